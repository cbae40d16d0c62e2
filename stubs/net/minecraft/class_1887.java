package net.minecraft;

// Stand-in for Minecraft's Enchantment, as loaded from data/<ns>/enchantment/<path>.json.
public record class_1887(int maxLevel) {}
