/*
 * While the local player has ModEffects.SICKNESS_ENTRY, this mixin reverses both movement axes
 * that class_743 computes.
 */
package net.zenvolix.mixin;

import net.zenvolix.init.ModEffects;
import net.minecraft.class_310;
import net.minecraft.class_743;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_743.class)
public class KeyboardInputMixin {

    /**
     * The hook is at TAIL so it flips the values after method_3129 has set them. For example, 1
     * becomes -1, and 0 stays 0.
     */
    @Inject(method = "method_3129", at = @At("TAIL"))
    private void invertControls(boolean slowDown, float slowDownMultiplier, CallbackInfo ci) {
        class_310 client = class_310.method_1551();

        if (client.field_1724 != null && client.field_1724.method_6059(ModEffects.SICKNESS_ENTRY)) {
            class_743 input = (class_743) (Object) this;

            input.field_3907 = -input.field_3907;

            input.field_3905 = -input.field_3905;

        }
    }
}
