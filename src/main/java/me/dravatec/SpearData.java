/*
 * Static state used by both the client and server spear logic. It keeps, per UUID, how many ticks
 * each player has been using a spear, the last velocity each client reported, and a short cooldown
 * for entities that were just hit. Tier tables turn a spear item into a minimum hold time, cut-off
 * times after which damage, knockback or dismount stop, and a damage multiplier.
 * GetPlayerSpeedDamage turns the reported velocities into a closing speed that the attack handler
 * scales into damage.
 */
package me.dravatec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.dravatec.items.SpearItems;
import me.dravatec.sounds.SpearSounds;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3419;

public class SpearData {
    /**
     * Ticks of continuous spear use per player. tickPlayer increments this while a spear is in use
     * and resets it to 0 on any other tick.
     */
    public static Map<UUID, Integer> spearFrames = new HashMap<>();
    /**
     * Last velocity each player's client sent. GetPlayerVelocity returns the zero vector for
     * players with no entry.
     */
    public static Map<UUID, class_243> playerVelocity = new HashMap<>();

    /**
     * Entities hit recently, mapped to the ticks left before they can be targeted again.
     */
    public static Map<UUID, Integer> spearTargetFrames = new HashMap<>();

    /**
     * Puts a 10-tick cooldown on the entity only if it has none. A repeat call while the cooldown
     * runs does not restart it.
     */
    public static void AddSpearVictim(UUID entity) {
        if (CanSpearVictim(entity)) {
            spearTargetFrames.put(entity, 10);
        }
    }
    public static boolean CanSpearVictim(UUID entity) {
        return !spearTargetFrames.containsKey(entity);
    }

    /**
     * Counts every cooldown down by one per call. Expired UUIDs are removed after the loop,
     * because removing keys while iterating the key set would throw
     * ConcurrentModificationException. An entry added with 10 is dropped on the 10th call.
     */
    public static void TickSpearVictims() {
        List<UUID> toRemove = new ArrayList<UUID>();
        for (UUID uuid : spearTargetFrames.keySet()) {
            spearTargetFrames.put(uuid, spearTargetFrames.get(uuid) - 1);
            if (spearTargetFrames.get(uuid) <= 0) {
                toRemove.add(uuid);
            }
        }
        for (UUID uuid : toRemove) {
            spearTargetFrames.remove(uuid);
        }
    }
    public static void PlayerVelocity(class_3222 player, class_243 velocity) {
        playerVelocity.put(player.method_5667(), velocity);
    }
    public enum Tiers {
        Wooden,
        Golden,
        Stone,
        Iron,
        Diamond,
        Netherite,
        Copper,
    }
    /**
     * Matches the item against each spear. Any other item falls back to Wooden.
     */
    public static Tiers fromSpear(class_1792 spear) {
        if (spear.equals(SpearItems.NETHERITE_SPEAR)) return Tiers.Netherite;
        if (spear.equals(SpearItems.DIAMOND_SPEAR)) return Tiers.Diamond;
        if (spear.equals(SpearItems.IRON_SPEAR)) return Tiers.Iron;
        if (spear.equals(SpearItems.STONE_SPEAR)) return Tiers.Stone;
        if (spear.equals(SpearItems.GOLDEN_SPEAR)) return Tiers.Golden;
        if (spear.equals(SpearItems.COPPER_SPEAR)) return Tiers.Copper;
        if (spear.equals(SpearItems.WOODEN_SPEAR)) return Tiers.Wooden;


        return Tiers.Wooden;
    }
    /**
     * Ticks a spear must be held before an attack counts. Better tiers need fewer, e.g. Netherite
     * needs 8 and Wooden needs 15.
     */
    public static int GetHoldFrames(Tiers tier) {
        return switch (tier) {
            case Wooden -> 15;
            case Golden, Stone -> 14;
            case Iron -> 12;
            case Diamond -> 10;
            case Netherite -> 8;
            case Copper -> 13;
        };
    }
    /**
     * Hold length at which a hit stops dismounting the target. The attack handler returns once
     * frame >= this value.
     */
    public static int GetNoDismountFrames(Tiers tier) {
        return switch (tier) {
            case Wooden -> 100;
            case Golden -> 70;
            case Stone -> 90;
            case Iron, Netherite -> 50;
            case Diamond -> 60;
            case Copper -> 80;
        };
    }
    /**
     * Hold length at which a hit stops applying knockback.
     */
    public static int GetNoKbFrames(Tiers tier) {
        return switch (tier) {
            case Wooden -> 120;
            case Golden, Stone -> 110;
            case Iron -> 90;
            case Diamond -> 80;
            case Netherite -> 70;
            case Copper -> 100;
        };
    }
    /**
     * Hold length at which hits stop entirely. For example, a Wooden spear can hit only while the
     * frame count is between 15 and 299.
     */
    public static int GetNoDamageFrames(Tiers tier) {
        return switch (tier) {
            case Wooden -> 300;
            case Golden, Stone -> 275;
            case Iron -> 230;
            case Diamond -> 200;
            case Netherite -> 175;
            case Copper -> 250;
        };
    }
    /**
     * Tier scaling applied to the speed-based damage, from 0.7 for Wooden and Golden up to 1.2 for
     * Netherite.
     */
    public static float GetMultiplier(Tiers tier) {
        return switch (tier) {
            case Wooden, Golden -> 0.7f;
            case Stone, Copper -> 0.82f;
            case Iron -> 0.95f;
            case Diamond -> 1.075f;
            case Netherite -> 1.2f;
        };
    }
    /**
     * A player with no entry is only given 0. Otherwise the amount is added, and the use sound
     * plays when the count becomes exactly 1. tickPlayer writes 0 on non-use ticks, so this is
     * normally the first tick of a new hold.
     */
    public static void IncreaseSpearFrames(class_1657 player, int amount) {
        if (spearFrames.containsKey(player.method_5667())) {
            spearFrames.put(player.method_5667(), spearFrames.get(player.method_5667()) + amount);
            if (spearFrames.get(player.method_5667()) == 1) {
                player.method_73183().method_8396(null, player.method_24515(), SpearSounds.SPEAR_USE, class_3419.field_15248, 1.0f, 1.0f);
            }
        } else {
            spearFrames.put(player.method_5667(), 0);
        }
    }
    public static void SetSpearFrames(class_1657 player, int amount) {
        spearFrames.put(player.method_5667(), amount);
    }
    /**
     * Returns the zero vector when the client has sent nothing yet.
     */
    public static class_243 GetPlayerVelocity(class_3222 player) {
        if (playerVelocity.containsKey(player.method_5667())) {
            return playerVelocity.get(player.method_5667());
        }

        return class_243.field_1353;
    }
    /**
     * Returns the attacker's speed relative to the victim, measured along forward, with negative
     * results clamped to 0. A non-player victim's own velocity is multiplied by 4, while a player
     * victim's reported velocity is used as is. Example: attacker (4,0,0), still mob, forward
     * (1,0,0): the relative vector has length 4 and the dot product is 1, giving 4. Moving away
     * gives a negative dot product and so 0. Zero relative velocity also gives 0, since its length
     * is 0.
     */
    public static double GetPlayerSpeedDamage(class_3222 player, class_1309 entity) {
        class_243 playerVelocity = GetPlayerVelocity(player);
        class_243 victimVelocity = entity.method_18798().method_1021(4);
        class_243 forward = player.method_58149().method_62676();

        if (entity instanceof class_3222 playerEntity) {
            victimVelocity = GetPlayerVelocity(playerEntity);
        }

        class_243 relativeVelocity = playerVelocity.method_1020(victimVelocity);
        double length = relativeVelocity.method_1033();
        relativeVelocity = relativeVelocity.method_1029();

        double dot = relativeVelocity.method_1026(forward);

        return Math.max(length * dot, 0.0D);
    }
}
