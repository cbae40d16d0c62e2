/*
 * Creates five spear sound events as static constants and registers each one when the class is
 * loaded. Each sound's id is spear plus a short name. initialize() gives other code a way to force
 * that load.
 */
package me.dravatec.sounds;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class SpearSounds {
	private SpearSounds() {}

	/**
	 * Static fields run in declaration order on class load, and each one calls registerSound
	 * exactly once.
	 */
	public static final class_3414 SPEAR_ATTACK_HIT = registerSound("attack_hit");
	public static final class_3414 SPEAR_ATTACK = registerSound("attack");
	public static final class_3414 SPEAR_HIT = registerSound("hit");
	public static final class_3414 SPEAR_LUNGE = registerSound("lunge");
	public static final class_3414 SPEAR_USE = registerSound("use");

	private static class_3414 registerSound(String id) {
		// Builds the same spear:id identifier twice, once as the registry key and once inside the
		// sound event, so the two always match.
		return class_2378.method_10230(class_7923.field_41172, class_2960.method_60655("spear", id), class_3414.method_47908(class_2960.method_60655("spear", id)));
	}
	public static void initialize() {
		// Calling this loads the class, which registers the sounds above
	}
}
