package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

// Stand-in for Minecraft's Item.
public class class_1792 implements class_1935 {
	final int maxDamage;
	private final Map<class_9331<?>, Object> components;

	public class_1792(class_1793 settings) {
		Objects.requireNonNull(settings.key, "Item id not set");
		maxDamage = settings.maxDamage;
		components = settings.components;
	}

	public class_1792 method_8389() { return this; }

	/**
	 * Reads the component from the item rather than the held stack, and skips Minecraft's
	 * can-consume check.
	 */
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		if (!components.containsKey(class_9334.field_53964)) return class_1269.PASS;
		user.method_6019(hand);
		return class_1269.CONSUME;
	}

	public static class class_1793 {
		private class_5321<class_1792> key;
		private int maxDamage;
		private final Map<class_9331<?>, Object> components = new HashMap<>();

		public class_1793 method_63686(class_5321<class_1792> key) { this.key = key; return this; }
		public class_1793 method_7895(int maxDamage) { this.maxDamage = maxDamage; return this; }
		public <T> class_1793 method_57349(class_9331<T> type, T value) { components.put(type, value); return this; }
	}
}
