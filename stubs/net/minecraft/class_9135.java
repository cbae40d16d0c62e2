package net.minecraft;

import java.nio.charset.StandardCharsets;

// Stand-in for Minecraft's PacketCodecs.
public final class class_9135 {
	/**
	 * Writes an int length prefix; Minecraft writes a VarInt and caps the length.
	 */
	public static final class_9139<class_9129, String> field_48554 = class_9139.of((buf, s) -> {
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		buf.buf.putInt(bytes.length).put(bytes);
	}, buf -> {
		byte[] bytes = new byte[buf.buf.getInt()];
		buf.buf.get(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	});
}
