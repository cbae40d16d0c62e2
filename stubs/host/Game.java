package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

// Stand-in for Fabric Loader's start: the mod's entrypoints, then the integrated server, the client and a joined player.
public final class Game {
	public static MinecraftServer server;
	public static class_310 client;

	/** Once per JVM: the "main" entrypoints, the "client" ones, then the server and the client. */
	public static synchronized void start() throws Exception {
		if (server != null) return;
		JsonObject entrypoints = Agent.mod().getAsJsonObject("entrypoints");
		for (JsonElement entry : entrypoints.getAsJsonArray("main")) ((ModInitializer) Class.forName(entry.getAsString()).getConstructor().newInstance()).onInitialize();
		for (JsonElement entry : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) Class.forName(entry.getAsString()).getConstructor().newInstance()).onInitializeClient();
		server = new MinecraftServer();
		client = new class_310();
	}

	/** A fresh ServerPlayerEntity in the world and its ClientPlayerEntity, linked as a connection. */
	public static class_3222 join() {
		class_3222 player = new class_3222();
		server.world.spawn(player);
		client.field_1724 = player.client = new class_746();
		player.client.world = new class_1937(true);
		player.client.connection = player;
		client.field_1765 = null;
		return player;
	}

	public static void tick() {
		server.tick();
		client.tick();
	}
}
