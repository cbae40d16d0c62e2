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

    /** Starts the game once per JVM: "main" entrypoints, then "client" ones, then the server and the client. */
    public static synchronized void start() throws Exception {
        if (server != null) return;
        JsonObject entrypoints = Agent.mod().getAsJsonObject("entrypoints");
        for (JsonElement main : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(main)).onInitialize();
        for (JsonElement main : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(main)).onInitializeClient();
        server = new MinecraftServer();
        client = new class_310();
    }

    private static Object create(JsonElement name) throws Exception {
        return Class.forName(name.getAsString()).getConstructor().newInstance();
    }

    /** Joins a fresh player: a ServerPlayerEntity in the world and its ClientPlayerEntity, linked as a connection. */
    public static class_3222 join() {
        class_3222 player = new class_3222();
        server.world.spawn(player);
        player.client = new class_746();
        player.client.world = new class_1937(true);
        player.client.connection = player;
        client.field_1724 = player.client;
        client.field_1765 = null;
        return player;
    }

    /** One game tick: the server's, then the client's. */
    public static void tick() {
        server.tick();
        client.tick();
    }
}
