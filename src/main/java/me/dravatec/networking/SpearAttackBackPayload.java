/*
 * Network message that carries one uuid string. SpearPayloads registers it for server-to-client
 * sending. ID names its channel, and CODEC turns the record into bytes and back.
 */
package me.dravatec.networking;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SpearAttackBackPayload(String uuid) implements class_8710 {
	public static final class_2960 IDENTIFIER = class_2960.method_60655("spear", "spear_attack_back");
	public static final class_8710.class_9154<SpearAttackBackPayload> ID = new class_8710.class_9154<>(IDENTIFIER);
	/**
	 * The codec writes and reads only the uuid string, then rebuilds the record by passing the
	 * decoded value to the record constructor.
	 */
	public static final class_9139<class_9129, SpearAttackBackPayload> CODEC = class_9139.method_56434(
			class_9135.field_48554,
			SpearAttackBackPayload::uuid,
			SpearAttackBackPayload::new
	);
	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
