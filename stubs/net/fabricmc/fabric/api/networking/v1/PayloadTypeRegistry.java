/*
 * Keeps one codec per payload type and direction; registering a type again replaces its codec
 * here, while Fabric API throws.
 */
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

// Stand-in for Fabric API's PayloadTypeRegistry.
public final class PayloadTypeRegistry {
	private static final PayloadTypeRegistry C2S = new PayloadTypeRegistry(), S2C = new PayloadTypeRegistry();
	private final Map<class_8710.class_9154<?>, class_9139<? super class_9129, ?>> codecs = new HashMap<>();

	public static PayloadTypeRegistry playC2S() { return C2S; }
	public static PayloadTypeRegistry playS2C() { return S2C; }

	public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super class_9129, T> codec) { codecs.put(id, codec); }

	/** Writes the payload with its type's codec and reads it back, as the connection carries it. */
	@SuppressWarnings("unchecked")
	public <T extends class_8710> T carry(T payload) {
		class_9139<class_9129, T> codec = (class_9139<class_9129, T>) codecs.get(payload.method_56479());
		if (codec == null) throw new IllegalArgumentException("Payload type " + payload.method_56479().id() + " is not registered");
		class_9129 buf = new class_9129();
		codec.encode(buf, payload);
		buf.buf.flip();
		return codec.decode(buf);
	}
}
