/*
 * Runs on the server player at the start of method_6104 to charge a lunge cost and play spear
 * sounds. A main-hand stack with LUNGE first needs method_7261(1.0F) to reach 1.0, and method_6128
 * or method_5799 only plays SPEAR_ATTACK. Otherwise the LUNGE level is taken from method_7589 if
 * it is above zero, or else from method_7586 if it is above 6. Both subtractions are skipped while
 * method_56992 is true. If no cost was charged and the stack is in SPEARS, a full method_7261
 * charge plays SPEAR_ATTACK and calls method_7350.
 */
package me.dravatec.mixin;

import me.dravatec.AccurateSpears;
import me.dravatec.SpearEnchant;
import me.dravatec.items.SpearItems;
import me.dravatec.sounds.SpearSounds;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public abstract class ServerSpearLungeMixin {
    @Inject(at = @At("HEAD"), method = "method_6104(Lnet/minecraft/class_1268;)V")
    public void InjectAttack(class_1268 hand, CallbackInfo ci) {
        // Only field_5808 is handled; any other hand returns at once and the original method runs
        // untouched.
        if (!hand.equals(class_1268.field_5808)) return;
        class_3222 player = (class_3222)(Object)this;
        boolean success = false;
        class_1799 stack = player.method_6047();

        if (AccurateSpears.hasEnchantment(stack, SpearEnchant.LUNGE)) {
            if (player.method_7261(1.0F) < 1.0F) {
                return;
            }
            if (player.method_6128() || player.method_5799()) {
                player.method_51469().method_8396(null, player.method_24515(), SpearSounds.SPEAR_ATTACK, class_3419.field_15248, 1.0F, 1.0F);
                return;
            }
            // The first branch wins whenever this value is positive, so method_7586 is left alone
            // then. Example: with method_7589 at 3.0 and LUNGE level 2, the value is set to 1.0.
            if (player.method_7344().method_7589() > 0.0F) {
                if (!player.method_56992()) {
                    player.method_7344().method_7581(player.method_7344().method_7589() - AccurateSpears.getLevel(stack, SpearEnchant.LUNGE));
                }

                success = true;
            } else if (player.method_7344().method_7586() > 6) {
                if (!player.method_56992()) {
                    player.method_7344().method_7580(player.method_7344().method_7586() - AccurateSpears.getLevel(stack, SpearEnchant.LUNGE));
                }

                // The held stack gets method_61653(1, player) only in this branch, and the call
                // runs even when method_56992 skipped the subtraction.
                player.method_6047().method_61653(1, player);

                success = true;
            }

            if (success) {
                player.method_51469().method_8396(null, player.method_24515(), SpearSounds.SPEAR_LUNGE, class_3419.field_15248, 1.0F, 1.0F);
            }
        }

        // A LUNGE stack also reaches this check when it was fully charged but neither cost branch
        // applied, so it falls back to the plain attack sound and method_7350.
        if (!success && player.method_6047().method_31573(SpearItems.SPEARS)) {
            if (player.method_7261(1.0F) < 1.0F) {
                return;
            }
            player.method_51469().method_8396(null, player.method_24515(), SpearSounds.SPEAR_ATTACK, class_3419.field_15248, 1.0F, 1.0F);
            player.method_7350();
        }
    }
}
