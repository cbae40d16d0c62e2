/*
 * Client-side spear loop, run at the start of every client tick. It counts down local victim
 * cooldowns and sends the player's movement to the server. While a spear is in use and the
 * crosshair is on a living entity with no cooldown, it asks the server to attack that entity. When
 * the server confirms a hit, the client starts an 8-tick timer and puts the victim on a 10-tick
 * cooldown, so requests for that entity pause.
 */
package me.dravatec.events;

import java.util.UUID;

import me.dravatec.SpearData;
import me.dravatec.items.SpearItems;
import me.dravatec.networking.SpearAttackBackPayload;
import me.dravatec.networking.SpearAttackPayload;
import me.dravatec.networking.SpearVelocityPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1309;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3966;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public class SpearClientEvents implements ClientModInitializer {
    /**
     * Ticks left after a confirmed hit. It is set to 8 and decremented once per tick, down to 0.
     */
    public static int attackFrames = 0;
    /**
     * Recomputed every tick: true when the active item carries the spear tag.
     */
    public static boolean spearPressed = false;
    /**
     * Last movement vector sent to the server.
     */
    public static class_243 _velocity = class_243.field_1353;

    @Override
    public void onInitializeClient() {
        ClientTickEvents.START_CLIENT_TICK.register(SpearClientEvents::ClientTick);
        ClientPlayNetworking.registerGlobalReceiver(SpearAttackBackPayload.ID, (payload, context) -> {
           AfterSpearAttack();
           SpearData.AddSpearVictim(UUID.fromString(payload.uuid()));
        });
    }
    /**
     * Does nothing until a local player exists, for example before a world is joined.
     */
    public static void ClientTick(class_310 client) {
        if (client.field_1724 != null) {
            PlayerTick(client.field_1724);
        }
    }

    public static void AfterSpearAttack() {
        attackFrames = 8;
    }

    public static void PlayerTick(class_746 player) {
        // Victim cooldowns tick here on the client. This mirrors the cooldown the server's
        // confirmation starts.
        SpearData.TickSpearVictims();

        PlayerVelocitySend(player);

        if (attackFrames > 0) {
            attackFrames--;
        }
        spearPressed = player.method_6115() && player.method_6030().method_31573(SpearItems.SPEARS);

        class_239 hit = class_310.method_1551().field_1765;

        // Nothing is sent when there is no crosshair target this tick.
        if (hit == null) return;
        if (hit instanceof class_3966 result) {
            if (spearPressed && result.method_17782() instanceof class_1309 livingEntity) {
                // Skips entities still on cooldown, so a confirmed victim is not requested again
                // for 10 ticks.
                if (SpearData.CanSpearVictim(livingEntity.method_5667())) {
                    ClientPlayNetworking.send(new SpearAttackPayload(livingEntity.method_5845()));
                }
            }
        }
    }

    private static void PlayerVelocitySend(class_746 player) {
        // Movement is the difference between the current position and the previous tick's
        // position, in blocks per tick.
        var velocity = new class_243(player.method_23317() - player.field_6014, player.method_23318() - player.field_6036, player.method_23321() - player.field_5969);
        velocity.method_1021(20.0D);
        _velocity = velocity;
        ClientPlayNetworking.send(new SpearVelocityPayload(velocity));
    }
}
