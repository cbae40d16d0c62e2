/*
 * Runs at RETURN of method_74025 on class_1657, so the original logic still runs first. Its result
 * is then replaced with true whenever the main-hand stack is in SPEARS. Other stacks keep the
 * original value.
 */
package me.dravatec.mixin;

import me.dravatec.items.SpearItems;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public class SpearCritDisableMixin {
    @Inject(method = "method_74025()Z", at = @At("RETURN"), cancellable = true)
    private void InjectCrit(CallbackInfoReturnable<Boolean> cir) {
        if (((class_1657)(Object)this).method_6047().method_31573(SpearItems.SPEARS))
            cir.setReturnValue(true);
    }
}
