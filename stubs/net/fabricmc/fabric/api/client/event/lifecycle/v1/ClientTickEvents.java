package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;

// Stand-in for Fabric API's ClientTickEvents.
public final class ClientTickEvents {
	public static final Event<StartTick> START_CLIENT_TICK = new Event<>(listeners -> client -> listeners.forEach(l -> l.onStartTick(client)));

	public interface StartTick {
		void onStartTick(class_310 client);
	}
}
