package net.minecraft;

// Stand-in for Minecraft's RegistryEntry and its Reference.
public interface class_6880<T> {
	T value();

	record class_6883<T>(class_5321<T> key, T value) implements class_6880<T> {
		@Override
		public String toString() { return "Reference{" + key + "=" + value + "}"; }
	}
}
