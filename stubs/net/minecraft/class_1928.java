package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

// Stand-in for Minecraft's GameRules: one world's rule values, made from the registered rule types.
public class class_1928 {
	private static final Map<class_4313<?>, class_4314<?>> TYPES = new LinkedHashMap<>();
	private final Map<String, class_4315<?>> rules = new HashMap<>();

	public class_1928() { TYPES.forEach((key, type) -> rules.put(key.method_20771(), type.factory().get())); }

	/**
	 * A name registered twice replaces the earlier type here; Minecraft throws on a duplicate
	 * rule.
	 */
	public static <T extends class_4315<T>> class_4313<T> register(String name, class_5198 category, class_4314<T> type) {
		class_4313<T> key = new class_4313<>(name, category);
		TYPES.put(key, type);
		return key;
	}

	/** As `/gamerule NAME VALUE` does. */
	public void set(String name, String value) { rules.get(name).set(value); }

	@SuppressWarnings("unchecked")
	public <T extends class_4315<T>> T method_20746(class_4313<T> key) { return (T) rules.get(key.method_20771()); }
	public int method_8356(class_4313<class_4312> key) { return method_20746(key).value; }

	public record class_4313<T extends class_4315<T>>(String method_20771, class_5198 category) {}
	public record class_4314<T extends class_4315<T>>(Supplier<T> factory) {}
	public abstract static class class_4315<T extends class_4315<T>> { abstract void set(String value); }

	public static class class_4312 extends class_4315<class_4312> {
		private int value;

		public class_4312(int value) { this.value = value; }
		public int method_20763() { return value; }
		void set(String value) { this.value = Integer.parseInt(value); }
	}

	public enum class_5198 { field_24094 }
}
