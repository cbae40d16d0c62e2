/*
 * Client-to-server message that carries one string named victim. It is sent on the
 * spear:spear_attack channel that SpearPayloads registers.
 */
package me.dravatec.networking;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SpearAttackPayload(String victim) implements class_8710 {
	public static final class_2960 IDENTIFIER = class_2960.method_60655("spear", "spear_attack");
	public static final class_8710.class_9154<SpearAttackPayload> ID = new class_8710.class_9154<>(IDENTIFIER);
	/**
	 * Encoding reads the victim field through its accessor. Decoding hands the string straight to
	 * the constructor, so the record holds exactly what was sent.
	 */
	public static final class_9139<class_9129, SpearAttackPayload> CODEC = class_9139.method_56434(
			class_9135.field_48554,
			SpearAttackPayload::victim,
			SpearAttackPayload::new
	);
	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
