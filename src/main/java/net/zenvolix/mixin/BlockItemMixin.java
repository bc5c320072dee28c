/*
 * Adds a cancellable hook at the head of class_1747.method_7712; the handler neither cancels nor
 * sets a return value, so placement proceeds unchanged.
 */
package net.zenvolix.mixin;

import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1750;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1747.class)
public class BlockItemMixin {

    @Inject(method = "method_7712", at = @At("HEAD"), cancellable = true)
    private void interceptPlacement(class_1750 context, CallbackInfoReturnable<class_1269> cir) {
    }
}
