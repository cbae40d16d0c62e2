/*
 * Replaces method_6028 on class_1309 at its start. Every branch sets a result, so the original
 * body never runs. A main-hand stack in SPEARS gets 20 divided by the field_23723 attribute value,
 * truncated to int. Otherwise the duration comes from class_1292 or from the field_5901 effect
 * amplifier.
 */
package me.dravatec.mixin;

import me.dravatec.items.SpearItems;

import net.minecraft.class_1291;
import net.minecraft.class_1292;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_5131;
import net.minecraft.class_5134;
import net.minecraft.class_6880;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class SpearSwingMixin {
    @Shadow public abstract boolean method_6059(class_6880<class_1291> effect);
    @Shadow @Nullable
    public abstract class_1293 method_6112(class_6880<class_1291> effect);
    @Shadow public abstract class_1799 method_6047();

    @Shadow public abstract class_5131 method_6127();

    @Inject(at = @At("HEAD"), method = "method_6028()I", cancellable = true)
    private void getHandSwingDuration(CallbackInfoReturnable<Integer> cir) {
        // Spears swing once per attack cooldown
        if (this.method_6047().method_31573(SpearItems.SPEARS)) cir.setReturnValue((int) (1.0 / this.method_6127().method_26852(class_5134.field_23723) * 20.0));
        else if (class_1292.method_5576((class_1309)(Object)this)) cir.setReturnValue(6 - (1 + class_1292.method_5575((class_1309)(Object)this)));
        else cir.setReturnValue(this.method_6059(class_1294.field_5901) ? 6 + (1 + this.method_6112(class_1294.field_5901).method_5578()) * 2 : 6);
    }
}
