package net.minecraft;

import java.nio.ByteBuffer;

// Stand-in for Minecraft's RegistryByteBuf.
public class class_9129 {
	public final ByteBuffer buf = ByteBuffer.allocate(32767);
}
