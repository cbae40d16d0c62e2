package net.minecraft;

// Stand-in for Minecraft's StatusEffects.
public final class class_1294 {
	public static final class_6880<class_1291> field_5917 = of("haste");
	public static final class_6880<class_1291> field_5901 = of("mining_fatigue");
	public static final class_6880<class_1291> BLINDNESS = of("blindness");

	/**
	 * Unregistered here; Minecraft registers each effect.
	 */
	private static class_6880<class_1291> of(String id) {
		return new class_6880.class_6883<>(class_5321.method_29179(class_5321.method_29180(class_2960.method_60656("mob_effect")), class_2960.method_60656(id)), new class_1291());
	}
}
