/*
 * Returns false at the start of method_1536 on class_310, without running the original, when
 * field_1724 exists, its method_7261(1.0F) is below 1.0 and its main-hand stack is in SPEARS. Any
 * other case falls through to the original method.
 */
package me.dravatec.mixin;

import me.dravatec.items.SpearItems;

import net.minecraft.class_310;
import net.minecraft.class_746;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = class_310.class)
public class SpearAttackCooldownMixin {
    @Shadow @Nullable public class_746 field_1724;

    @Inject(method = "method_1536()Z", at = @At("HEAD"), cancellable = true)
    public void InjectAttack(CallbackInfoReturnable<Boolean> cir) {
        if (field_1724 != null && field_1724.method_7261(1.0F) < 1.0 && field_1724.method_6047().method_31573(SpearItems.SPEARS)) cir.setReturnValue(false);
    }
}
