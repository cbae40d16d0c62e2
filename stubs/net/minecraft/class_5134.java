package net.minecraft;

// Stand-in for Minecraft's EntityAttributes.
public final class class_5134 {
	public static final class_6880<Double> field_23723 = of("attack_speed", 4.0);
	/**
	 * Minecraft's own attack damage attribute defaults to 2.0.
	 */
	public static final class_6880<Double> field_23721 = of("attack_damage", 1.0);
	public static final class_6880<Double> field_51584 = of("sneaking_speed", 0.3);

	private static class_6880<Double> of(String id, double base) {
		return new class_6880.class_6883<>(class_5321.method_29179(class_5321.method_29180(class_2960.method_60656("attribute")), class_2960.method_60656(id)), base);
	}
}
