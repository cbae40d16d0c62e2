package net.minecraft;

// Stand-in for Minecraft's DefaultedRegistry.
public class class_7922<T> extends class_2378<T> {
	public class_7922(class_5321<? extends class_2378<T>> key) { super(key, null); }
}
