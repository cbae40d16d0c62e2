package net.minecraft;

// Stand-in for Minecraft's Registries.
public final class class_7923 {
	public static final class_2378<class_3414> field_41172 = new class_2378<>(class_5321.method_29180(class_2960.method_60656("sound_event")), null);
	/**
	 * Unknown items give a null id here, not the default id as in Minecraft.
	 */
	public static final class_7922<class_1792> field_41178 = new class_7922<>(class_7924.field_41197);
}
