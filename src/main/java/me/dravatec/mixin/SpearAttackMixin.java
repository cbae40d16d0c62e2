/*
 * Handles a player holding a stack in SPEARS at the start of method_2918 on class_636. Unless
 * field_3719 is field_9219, it calls method_7324 on the target and then method_7350. Separately,
 * in every field_3719 mode, a target whose method_43390 point is under 2 from method_33571 cancels
 * the original method.
 */
package me.dravatec.mixin;

import me.dravatec.items.SpearItems;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1934;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = class_636.class)
public class SpearAttackMixin {
    @Shadow
    private class_1934 field_3719;

    @Inject(method = "method_2918(Lnet/minecraft/class_1657;Lnet/minecraft/class_1297;)V", at = @At("HEAD"), cancellable = true)
    public void InjectedAttack(class_1657 player, class_1297 target, CallbackInfo ci) {
        if (player.method_6047().method_31573(SpearItems.SPEARS)) {
            // The shadowed field is read at call time. In field_9219 only the distance check below
            // runs.
            if (field_3719 != class_1934.field_9219) {
                player.method_7324(target);
                player.method_7350();
            }

            // Cancel the vanilla attack when the target is too close to the eyes
            if (player.method_33571().method_1022(target.method_43390()) < 2)
                ci.cancel();
        }
    }
}
