/*
 * Sets up the mod at startup in a fixed order: network payloads, spear items and their
 * creative-tab entries, server tick and packet handlers, then sounds. Payloads are registered
 * before the handlers that receive them. It also registers a world game rule that scales spear
 * damage by a percentage, and offers helpers for sending a player a text message and for reading
 * enchantments off an item stack.
 */
package me.dravatec;

import me.dravatec.events.SpearEvents;
import me.dravatec.items.SpearItems;
import me.dravatec.networking.SpearPayloads;
import me.dravatec.sounds.SpearSounds;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleFactory;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleRegistry;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1928;
import net.minecraft.class_2561;
import net.minecraft.class_5321;
import net.minecraft.class_6880;

public class AccurateSpears implements ModInitializer {
    public static final String MOD_ID = "spear";
    /**
     * Integer game rule, default 100. The attack handler multiplies damage by value * 0.01, so a
     * value of 50 halves the damage and 0 removes it.
     */
    public static final class_1928.class_4313<class_1928.class_4312> SPEAR_MULTIPLIER = GameRuleRegistry.register("spear_damage_percentage", class_1928.class_5198.field_24094, GameRuleFactory.createIntRule(100));
    @Override
    public void onInitialize() {
        SpearPayloads.registerPayloads();

        SpearItems.initialize();
        SpearItems.itemGroupsEdit();

        SpearEvents.init();

        SpearSounds.initialize();
    }

    /**
     * Wraps the string as literal text and sends it to the player as a message.
     */
    public static void Debug( class_1657 player, String data) {
        player.method_7353(class_2561.method_30163(data), false);
    }
    /**
     * Succeeds when the id string appears anywhere inside the string form of the stack's
     * enchantment set.
     */
    public static boolean hasEnchantment(class_1799 stack, class_5321<class_1887> enchantment) {
        // Matches enchantments by the string form of their id
        return stack.method_58657().method_57534().toString().contains(enchantment.method_29177().toString());
    }
    /**
     * Walks the stack's enchantment entries and returns the level of the first entry whose string
     * form contains the key's id. Returns 0 when nothing matches, including on an unenchanted
     * stack.
     */
    public static int getLevel(class_1799 stack, class_5321<class_1887> enchantment) {
        for (class_6880<class_1887> entry : stack.method_58657().method_57534()) {
            if (entry.toString().contains(enchantment.method_29177().toString())) {
                return stack.method_58657().method_57536(entry);
            }
        }

        return 0;
    }
}
