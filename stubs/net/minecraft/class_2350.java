package net.minecraft;

// Stand-in for Minecraft's Direction.
public enum class_2350 {
	/**
	 * Horizontal only; Minecraft also has UP and DOWN.
	 */
	SOUTH(0, 1), WEST(-1, 0), NORTH(0, -1), EAST(1, 0);

	private final int x, z;

	class_2350(int x, int z) {
		this.x = x;
		this.z = z;
	}

	public class_243 method_62676() { return new class_243(x, 0.0, z); }
}
