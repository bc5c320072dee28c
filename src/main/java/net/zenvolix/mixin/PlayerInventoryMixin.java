/*
 * Adds a hook at the head of class_1661.method_7388; the handler body does nothing, so the
 * original method runs unchanged.
 */
package net.zenvolix.mixin;

import net.minecraft.class_1661;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1661.class)
public class PlayerInventoryMixin {

    @Inject(method = "method_7388", at = @At("HEAD"))
    private void bartenders_utility$protectBackSlotFromDropping(CallbackInfo ci) {
    }
}
