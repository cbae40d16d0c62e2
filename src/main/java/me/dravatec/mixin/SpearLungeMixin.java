/*
 * Pushes the class_746 player horizontally on the client at the start of method_6104 for
 * field_5808. This needs a class_310 field_1765 that is present and not field_1332, and a
 * main-hand stack with LUNGE. The method_6128, method_5799 and method_7586 checks reproduce
 * conditions that ServerSpearLungeMixin also tests before charging a lunge.
 */
package me.dravatec.mixin;

import me.dravatec.AccurateSpears;
import me.dravatec.SpearEnchant;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_746.class)
public class SpearLungeMixin {
    @Inject(at = @At("HEAD"), method = "method_6104(Lnet/minecraft/class_1268;)V")
    public void InjectAttack(class_1268 hand, CallbackInfo ci) {
        if (!hand.equals(class_1268.field_5808)) return;
        if (class_310.method_1551().field_1765 == null) return;
        if (class_310.method_1551().field_1765.method_17783().equals(class_239.class_240.field_1332)) return;
        class_746 player = (class_746)(Object)this;
        class_1799 stack = player.method_6047();

        if (AccurateSpears.hasEnchantment(stack, SpearEnchant.LUNGE)) {
            if (player.method_6128() || player.method_5799())
                return;
            if (player.method_7344().method_7586() <= 6)
                return;

            // Example: LUNGE level 2 gives 0.916, so the normalised look vector is scaled to
            // length 0.916.
            double mult = 0.458 * AccurateSpears.getLevel(stack, SpearEnchant.LUNGE);

            class_243 vector = player.method_5720();
            // The look vector is normalised before scaling. Dropping its vertical part afterwards
            // means the push is shorter when looking up or down than when looking level.
            vector = vector.method_1029();
            vector = vector.method_1021(mult);

            // Horizontal push only
            player.method_60491(new class_243(vector.method_10216(), 0.0, vector.method_10215()));
        }
    }
}
