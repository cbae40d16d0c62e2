/*
 * Registers seven spear items and a spear tag key in static field initialisers, so loading the
 * class, which initialize() forces, does all the registration. Each item comes from register with
 * its own maximum damage and a use component whose use time never runs out; itemGroupsEdit
 * separately adds the spears to one item group's entries.
 */
package me.dravatec.items;

import me.dravatec.AccurateSpears;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_10124;
import net.minecraft.class_1792;
import net.minecraft.class_1839;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9334;

public class SpearItems {
    /**
     * Only a key, named MOD_ID:spears, in the item registry; nothing here puts items into the tag.
     */
    public static final class_6862<class_1792> SPEARS = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655(AccurateSpears.MOD_ID, "spears"));

    /**
     * Initialisers run top to bottom, so the items register in this order; each number becomes
     * that spear's maximum damage.
     */
    public static final class_1792 WOODEN_SPEAR = register("wooden_spear", 59);
    public static final class_1792 GOLDEN_SPEAR = register("golden_spear", 32);
    public static final class_1792 STONE_SPEAR = register("stone_spear", 131);
    public static final class_1792 IRON_SPEAR = register("iron_spear", 250);
    public static final class_1792 DIAMOND_SPEAR = register("diamond_spear", 1561);
    public static final class_1792 NETHERITE_SPEAR = register("netherite_spear", 2031);
    public static final class_1792 COPPER_SPEAR = register("copper_spear", 190);

    /**
     * One key, such as MOD_ID:iron_spear, goes to both the item settings and the registry call, so
     * the item and its registry entry share one id.
     */
    private static class_1792 register(String id, int durability) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(AccurateSpears.MOD_ID, id));
        // Holding use keeps the player using the spear: its use time never runs out.
        class_10124 use = class_10124.method_62850().method_62852(Float.MAX_VALUE).method_62853(class_1839.field_8951).method_62856(false).method_62851();
        return class_2378.method_39197(class_7923.field_41178, key, new SpearItem(new class_1792.class_1793().method_63686(key).method_7895(durability).method_57349(class_9334.field_53964, use)));
    }

    public static void initialize() {
        // Calling this loads the class, which registers the spears above
    }

    /**
     * Each call adds another listener, and each listener appends all seven spears in this order,
     * which is not the declaration order.
     */
    public static void itemGroupsEdit() {
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.method_45421(WOODEN_SPEAR);
            entries.method_45421(STONE_SPEAR);
            entries.method_45421(COPPER_SPEAR);
            entries.method_45421(IRON_SPEAR);
            entries.method_45421(GOLDEN_SPEAR);
            entries.method_45421(DIAMOND_SPEAR);
            entries.method_45421(NETHERITE_SPEAR);
        });
    }
}
