package net.minecraft;

// Stand-in for Minecraft's MathHelper.
public final class class_3532 {
	public static float method_15355(float f) { return (float) Math.sqrt(f); }
	public static float method_27285(float f) { return f * f; }
}
