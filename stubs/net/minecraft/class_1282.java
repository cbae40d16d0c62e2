package net.minecraft;

// Stand-in for Minecraft's DamageSource: a damage type and the attacker.
public record class_1282(class_6880<class_8110> type, class_1297 attacker) {}
