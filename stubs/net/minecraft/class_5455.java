package net.minecraft;

import java.util.Map;

// Stand-in for Minecraft's DynamicRegistryManager.
public class class_5455 {
	private final Map<class_5321<?>, class_2378<?>> registries = Map.of(
			class_7924.field_42534, new class_2378<>(class_7924.field_42534, json -> new class_8110(json.get("message_id").getAsString())),
			class_7924.field_41265, new class_2378<>(class_7924.field_41265, json -> new class_1887(json.get("max_level").getAsInt())));

	/**
	 * An unknown key gives null here, where Minecraft throws.
	 */
	@SuppressWarnings("unchecked")
	public <E> class_2378<E> method_30530(class_5321<class_2378<E>> key) { return (class_2378<E>) registries.get(key); }
}
