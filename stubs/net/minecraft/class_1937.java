package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Minecraft's World.
public class class_1937 {
	private final boolean client;
	private final class_5455 registries = new class_5455();
	public final List<String> sounds = new ArrayList<>();

	public class_1937(boolean client) { this.client = client; }

	/**
	 * Only logs the sound; Minecraft plays or sends it.
	 */
	public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		sounds.add(sound.id() + " " + category + " " + pos);
	}

	public boolean method_8608() { return client; }
	public class_5455 method_30349() { return registries; }
}
