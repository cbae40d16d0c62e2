/*
 * Spear item type that only passes its settings to the class_1792 constructor.
 */
package me.dravatec.items;

import net.minecraft.class_1792;

public class SpearItem extends class_1792 {
    public SpearItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
