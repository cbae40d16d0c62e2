package net.minecraft.server;

import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;

// Stand-in for Minecraft's integrated server.
public class MinecraftServer {
	public final class_3218 world = new class_3218();

	public Iterable<class_3218> method_3738() { return List.of(world); }

	/**
	 * Fires only the end-tick event; Fabric also fires a start-tick event.
	 */
	public void tick() {
		world.tick();
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}
}
