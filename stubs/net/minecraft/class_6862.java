package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

// Stand-in for Minecraft's TagKey.
public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
	private static final Map<class_6862<?>, JsonObject> LOADED = new HashMap<>();

	public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) { return new class_6862<>(registry, id); }

	boolean contains(class_2960 entry) {
		JsonObject tag = LOADED.computeIfAbsent(this, key -> class_2378.data(id, "tags/" + registry.method_29177().method_12832()));
		// Matches literal ids in values only; nested #tag entries are not expanded as Minecraft
		// does.
		return tag != null && tag.getAsJsonArray("values").contains(new JsonPrimitive(String.valueOf(entry)));
	}
}
