/*
 * Client-to-server message that holds a single velocity vector. It is sent on the
 * spear:spear_velocity channel registered in SpearPayloads.
 */
package me.dravatec.networking;

import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record SpearVelocityPayload(class_243 velocity) implements class_8710 {
	public static final class_2960 IDENTIFIER = class_2960.method_60655("spear", "spear_velocity");
	public static final class_8710.class_9154<SpearVelocityPayload> ID = new class_8710.class_9154<>(IDENTIFIER);
	/**
	 * Uses the vector type's own stream codec for the one field, then builds the record from the
	 * decoded vector.
	 */
	public static final class_9139<class_9129, SpearVelocityPayload> CODEC = class_9139.method_56434(
			class_243.field_52694,
			SpearVelocityPayload::velocity,
			SpearVelocityPayload::new
	);
	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
