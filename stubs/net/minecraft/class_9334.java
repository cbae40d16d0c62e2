package net.minecraft;

// Stand-in for Minecraft's DataComponentTypes.
public final class class_9334 {
	public static final class_9331<class_10124> field_53964 = new class_9331<>();
}
