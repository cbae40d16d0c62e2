/*
 * Replaces movement-input scaling and two sprint checks on class_746. InjectMovementSpear always
 * sets a result for method_67270. The input is scaled by 0.98, and then by 0.2 only when
 * method_6115 is true, method_5765 is false and the method_6030 stack is outside SPEARS. Next it
 * is scaled by the field_51584 attribute when method_20303 is true, and last by a direction
 * factor. InjectCanSprint replaces method_48300 only for SPEARS, while InjectSprint replaces
 * method_74047 in every case.
 */
package me.dravatec.mixin;

import me.dravatec.items.SpearItems;

import net.minecraft.class_1297;
import net.minecraft.class_241;
import net.minecraft.class_3532;
import net.minecraft.class_5134;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_746.class)
public abstract class SpearMovementMixin {
    @Shadow protected abstract boolean method_46743();

    @Shadow protected abstract boolean method_48301(class_1297 vehicle);

    @Inject(at = @At("HEAD"), method = "method_67270(Lnet/minecraft/class_241;)Lnet/minecraft/class_241;", cancellable = true)
    private void InjectMovementSpear(class_241 input, CallbackInfoReturnable<class_241> cir) {
        // Only method_35587 of the input is tested. When it is zero the input is returned
        // unscaled.
        if (input.method_35587() == 0.0F) {
            cir.setReturnValue(input);
        } else {
            class_241 vec2f = input.method_35582(0.98F);
            // Using a spear does not slow the player down
            if (((class_746)(Object)this).method_6115() && !((class_746)(Object)this).method_5765() && !((class_746)(Object)this).method_6030().method_31573(SpearItems.SPEARS))
                vec2f = vec2f.method_35582(0.2F);
            if (((class_746)(Object)this).method_20303()) {
                float sneakingSpeed = (float)((class_746)(Object)this).method_45325(class_5134.field_51584);
                vec2f = vec2f.method_35582(sneakingSpeed);
            }
            cir.setReturnValue(applyDirectionalMovementSpeedFactors(vec2f));
        }
    }

    @Unique
    private static class_241 applyDirectionalMovementSpeedFactors(class_241 vec) {
        // The vector is split into a direction and its length. A length at or below zero returns
        // the input unchanged, which also avoids dividing by zero.
        float length = vec.method_35584();
        if (length <= 0.0F) return vec;

        // Dividing by the length gives a unit direction. For example, (0.6, 0.8) has length 1.0
        // and stays (0.6, 0.8).
        class_241 direction = vec.method_35582(1.0F / length);
        float multiplier = getDirectionalMovementSpeedMultiplier(direction);
        // The length times the multiplier is capped at 1.0 before being applied to the direction.
        float scaledLength = Math.min(length * multiplier, 1.0F);

        // Example: with length 0.9 and a multiplier of 1.2, 1.08 is capped to 1.0, so the returned
        // vector has length 1.0 along the same direction.
        return direction.method_35582(scaledLength);
    }

    @Unique
    private static float getDirectionalMovementSpeedMultiplier(class_241 vec) {
        float absX = Math.abs(vec.field_1343);
        float absY = Math.abs(vec.field_1342);
        // The smaller absolute component is divided by the larger, so the ratio stays in 0..1.
        float ratio = absY > absX ? absX / absY : absY / absX;
        // The caller passes a unit vector, so the larger component is non-zero and the division
        // never divides by zero. Example: (0.6, 0.8) gives ratio 0.75, and (1, 0) gives 0.
        return class_3532.method_15355(1.0F + class_3532.method_27285(ratio));
    }

    @Inject(at = @At("HEAD"), method = "method_48300()Z", cancellable = true)
    private void InjectCanSprint(CallbackInfoReturnable<Boolean> cir) {
        // Applies only when the method_6030 stack is in SPEARS; otherwise the original
        // method_48300 runs. The replacement conjunction has no method_6115 check, so using a
        // spear does not by itself make it false.
        if (((class_746)(Object)this).method_6030().method_31573(SpearItems.SPEARS)) cir.setReturnValue(!((class_746)(Object)this).method_5624() && ((class_746)(Object)this).field_3913.method_20622() && this.method_46743() && (!((class_746)(Object)this).method_5765() || this.method_48301(((class_746)(Object)this).method_5854())) && (!((class_746)(Object)this).method_6128() || ((class_746)(Object)this).method_5869()) && (!((class_746)(Object)this).method_20303() || ((class_746)(Object)this).method_5869()) && (!((class_746)(Object)this).method_5799() || ((class_746)(Object)this).method_5869()));
    }

    @Inject(at = @At("HEAD"), method = "method_74047(Z)Z", cancellable = true)
    private void InjectSprint(boolean allowTouchingWater, CallbackInfoReturnable<Boolean> cir) {
        // The original method_74047 never runs. A true allowTouchingWater skips the method_74016
        // test.
        cir.setReturnValue(this.method_46743() && (!((class_746)(Object)this).method_5765() || this.method_48301(((class_746)(Object)this).method_5854())) && (allowTouchingWater || !((class_746)(Object)this).method_74016()));
    }
}
