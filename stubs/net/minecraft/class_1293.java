package net.minecraft;

// Stand-in for Minecraft's StatusEffectInstance: an effect's amplifier.
public record class_1293(int method_5578) {}
