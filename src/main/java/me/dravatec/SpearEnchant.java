/*
 * Holds a registry key for the enchantment with id lunge in the vanilla namespace. initialize does
 * nothing.
 */
package me.dravatec;

import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class SpearEnchant {
    public static final class_5321<class_1887> LUNGE = class_5321.method_29179(class_7924.field_41265, class_2960.method_60656("lunge"));

    public static void initialize() {}
}
