package net.minecraft;

// Stand-in for Minecraft's DamageSource.
public record class_1282(class_6880<class_8110> type, class_1297 attacker) {}
