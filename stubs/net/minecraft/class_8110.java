package net.minecraft;

// Stand-in for Minecraft's DamageType, as loaded from data/<ns>/damage_type/<path>.json.
public record class_8110(String messageId) {}
