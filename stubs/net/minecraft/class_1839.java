package net.minecraft;

// Stand-in for Minecraft's UseAction: none and spear.
public enum class_1839 { field_8952, field_8951 }
