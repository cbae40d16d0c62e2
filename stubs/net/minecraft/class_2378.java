package net.minecraft;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

// Stand-in for Minecraft's Registry.
public class class_2378<T> {
	private final class_5321<? extends class_2378<T>> key;
	private final Function<JsonObject, T> loader;
	private final Map<class_2960, T> entries = new HashMap<>();

	public class_2378(class_5321<? extends class_2378<T>> key, Function<JsonObject, T> loader) {
		this.key = key;
		this.loader = loader;
	}

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		if (registry.entries.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration for " + id);
		return value;
	}

	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) { return method_10230(registry, key.method_29177(), value); }

	/**
	 * Entries are read lazily from a classpath JSON on first lookup, not from data packs at world
	 * load as in Minecraft.
	 */
	public Optional<class_6880.class_6883<T>> method_10223(class_2960 id) {
		if (loader != null && !entries.containsKey(id)) {
			JsonObject json = data(id, key.method_29177().method_12832());
			if (json != null) entries.put(id, loader.apply(json));
		}
		return Optional.ofNullable(entries.get(id)).map(value -> new class_6880.class_6883<>(class_5321.method_29179(key, id), value));
	}

	public class_2960 method_10221(T value) {
		return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
	}

	static JsonObject data(class_2960 id, String directory) {
		InputStream in = class_2378.class.getResourceAsStream("/data/" + id.method_12836() + "/" + directory + "/" + id.method_12832() + ".json");
		return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
	}
}
