package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

// Stand-in for Minecraft's MinecraftClient.
public class class_310 {
	private static class_310 instance;
	public class_746 field_1724;
	public class_239 field_1765;
	public final class_636 interactionManager = new class_636();

	public class_310() { instance = this; }

	public static class_310 method_1551() { return instance; }

	/**
	 * Entity hits only, always false; Minecraft also handles block hits and misses.
	 */
	public boolean method_1536() {
		if (field_1765 instanceof class_3966 hit) interactionManager.method_2918(field_1724, hit.method_17782());
		field_1724.method_6104(class_1268.field_5808);
		return false;
	}

	public void tick() {
		ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(this);
		if (field_1724 != null) field_1724.tick();
	}
}
