/*
 * Server half of spear combat. At the end of each server tick, every player's spear-use count is
 * advanced or reset. Velocity packets store client-reported motion, and attack packets are checked
 * and turned into damage. A hit needs an active spear, enough hold ticks for the tier, a living
 * target found by UUID, and a distance above 2.2 and at most 6. Damage is the closing speed times
 * 15, multiplied by the tier factor and the game-rule percentage. It is followed by a confirmation
 * packet, 1 point of wear on the main-hand item, and knockback and dismount while still within
 * their windows.
 */
package me.dravatec.events;

import java.util.UUID;

import me.dravatec.AccurateSpears;
import me.dravatec.SpearData;
import me.dravatec.items.SpearItems;
import me.dravatec.networking.SpearAttackBackPayload;
import me.dravatec.networking.SpearAttackPayload;
import me.dravatec.networking.SpearVelocityPayload;
import me.dravatec.sounds.SpearSounds;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public class SpearEvents {
    /**
     * Damage type key spear:spear. It is looked up in the world's damage type registry on each
     * hit, and the Optional get there throws if the type is absent.
     */
    public static final class_5321<class_8110> SPEAR_DAMAGE = class_5321.method_29179(class_7924.field_42534, class_2960.method_60655(AccurateSpears.MOD_ID, "spear"));

    public static void init() {
        // Visits every player in every loaded world once per server tick.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3218 world : server.method_3738()) {
                for (class_3222 player : world.method_18456()) {
                    tickPlayer(player);
                }
            }
        });
        ServerPlayNetworking.registerGlobalReceiver(SpearAttackPayload.ID, SpearEvents::attackPayload);
        ServerPlayNetworking.registerGlobalReceiver(SpearVelocityPayload.ID, (payload, context) -> {
            SpearData.PlayerVelocity(context.player(), payload.velocity());
        });
    }
    public static void attackPayload(SpearAttackPayload payload, ServerPlayNetworking.Context context) {
        // Ignores requests unless the sender is actively using an item tagged as a spear.
        if (!context.player().method_6115() || !context.player().method_6030().method_31573(SpearItems.SPEARS)) return;

        // Unboxing relies on tickPlayer having already stored an entry for this player.
        int frame = SpearData.spearFrames.get(context.player().method_5667());
        SpearData.Tiers tier = SpearData.fromSpear(context.player().method_6030().method_7909());
        int holdFrames = SpearData.GetHoldFrames(tier);
        int noDismountFrames = SpearData.GetNoDismountFrames(tier);
        int noKbFrames = SpearData.GetNoKbFrames(tier);
        int noDamageFrames = SpearData.GetNoDamageFrames(tier);
        // Resolves the victim by the UUID string in the payload within the attacker's world.
        // UUID.fromString rejects malformed strings, and unknown entities end the handler.
        class_1297 entity = context.player().method_51469().method_66347(UUID.fromString(payload.victim()));
        if (entity == null) return;

        // Example: an Iron spear needs at least 12 ticks of holding, so a request at frame 11 does
        // nothing.
        if (frame >= holdFrames) {
            if (entity instanceof class_1309 livingEntity) {

                // Targets this close, or beyond 6 blocks (past any attack reach), are not hit
                float distance = context.player().method_5739(livingEntity);
                if (distance <= 2.2f || distance > 6.0f) {
                    return;
                }

                class_1282 source = new class_1282(
                        context.player().method_51469().method_30349()
                                .method_30530(class_7924.field_42534)
                                .method_10223(SPEAR_DAMAGE.method_29177()).get(),
                        context.player()
                );
                // Past the tier's damage window the hit is dropped before any sound, damage or
                // knockback.
                if (frame >= noDamageFrames) return;

                // Example: closing speed 4 gives 60. An Iron multiplier of 0.95 then gives 57, and
                // the default rule of 100 keeps it at 57.
                double amount = SpearData.GetPlayerSpeedDamage(context.player(), livingEntity) * 15.0D;

                // Closing speeds below about 0.053 produce no hit at all.
                if (amount < 0.8F) return;

                if (!context.player().method_51469().method_8608()) {
                    context.player().method_51469().method_8396(null, context.player().method_24515(), SpearSounds.SPEAR_HIT, class_3419.field_15248, 1.0f, 1.0f);
                }
                amount *= SpearData.GetMultiplier(tier);
                amount *= context.player().method_51469().method_64395().method_8356(AccurateSpears.SPEAR_MULTIPLIER) * 0.01f;
                livingEntity.method_64397(context.player().method_51469(), source, (float) amount);
                // Confirms the hit so the client starts its attack timer and victim cooldown.
                ServerPlayNetworking.send(context.player(), new SpearAttackBackPayload(livingEntity.method_5845()));
                context.player().method_6047().method_61653(1, context.player());

                // Knockback and Dismount
                if (frame >= noKbFrames) return;
                // Direction from the victim toward the attacker, normalized. Only its x and z
                // parts feed knockback of strength 1, pushing the victim away from the attacker.
                class_243 dir = context.player().method_43390().method_1020(livingEntity.method_43390());
                dir = dir.method_1029();
                livingEntity.method_6005(1.0, dir.method_10216(), dir.method_10215());

                if (frame >= noDismountFrames) return;
                // Within the dismount window, a target that is riding something is taken off it.
                if (livingEntity.method_5765()) {
                    livingEntity.method_29239();
                }
            }
        }
    }

    /**
     * Keeps frame equal to the length of the current uninterrupted spear use. Any tick without it
     * resets the count to 0.
     */
    public static void tickPlayer(class_3222 player) {
        if (player.method_6115() && player.method_6030().method_31573(SpearItems.SPEARS)) {
            SpearData.IncreaseSpearFrames(player, 1);
        } else {
            SpearData.SetSpearFrames(player, 0);
        }
    }
}
