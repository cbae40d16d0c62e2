package net.minecraft;

// Stand-in for Minecraft's Input.
public class class_744 {
	public boolean forward;

	public boolean method_20622() { return forward; }
}
