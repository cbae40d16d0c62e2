/*
 * Registers the three spear payload types with Fabric, each under its own ID and codec. The
 * attack-back message goes from server to client, and the attack and velocity messages go from
 * client to server.
 */
package me.dravatec.networking;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

public class SpearPayloads {
	public static void registerPayloads() {
		PayloadTypeRegistry.playS2C().register(SpearAttackBackPayload.ID, SpearAttackBackPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(SpearAttackPayload.ID, SpearAttackPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(SpearVelocityPayload.ID, SpearVelocityPayload.CODEC);
	}
}
