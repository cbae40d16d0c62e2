package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

// Stand-in for Minecraft's ServerWorld.
public class class_3218 extends class_1937 {
	private final Map<UUID, class_1297> entities = new LinkedHashMap<>();
	private final class_1928 gameRules = new class_1928();

	public class_3218() { super(false); }

	public void spawn(class_1297 entity) {
		entity.world = this;
		entities.put(entity.method_5667(), entity);
	}

	public List<class_3222> method_18456() {
		return entities.values().stream().filter(class_3222.class::isInstance).map(class_3222.class::cast).toList();
	}

	public class_1297 method_66347(UUID uuid) { return entities.get(uuid); }
	public class_1928 method_64395() { return gameRules; }
	/**
	 * Only ticks each entity; Minecraft's world tick does far more.
	 */
	public void tick() { entities.values().forEach(class_1297::tick); }
}
