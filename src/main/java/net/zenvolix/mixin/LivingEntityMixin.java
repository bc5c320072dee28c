/*
 * Applies two sickness rules to class_1309. Using an item is cancelled while
 * ModEffects.SICKNESS_ENTRY is active and the held stack's method_7976 equals
 * class_1839.field_8946. method_6012 is taken over on the server: the sickness entry is kept with
 * a longer duration, and every other active effect is removed.
 */
package net.zenvolix.mixin;

import java.util.Iterator;
import java.util.Map;

import net.zenvolix.init.ModEffects;
import net.minecraft.class_1268;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1839;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    @Shadow @Final private Map<class_1291, class_1293> field_6280;
    @Shadow protected abstract void method_6129(class_1293 effect);

    // for .use
    @Inject(method = "method_6019", at = @At("HEAD"), cancellable = true)
    private void blockDrinkingActions(class_1268 hand, CallbackInfo ci) {
        class_1309 entity = (class_1309) (Object) this;

        if (entity.method_6059(ModEffects.SICKNESS_ENTRY)) {
            class_1799 stack = entity.method_5998(hand);
            if (stack.method_7976() == class_1839.field_8946) {
                ci.cancel();
            }
        }
    }

    // Extend the time if the player try to remove the puke train
    @Inject(method = "method_6012", at = @At("HEAD"), cancellable = true)
    private void punishSicknessClearAttempt(CallbackInfoReturnable<Boolean> cir) {
        class_1309 entity = (class_1309) (Object) this;

        // On the client the hook returns without a value, so the original method_6012 runs there.
        if (entity.method_37908().method_8608()) return;

        if (field_6280.isEmpty()) return;

        boolean removedAny = false;
        Iterator<Map.Entry<class_1291, class_1293>> iterator = this.field_6280.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<class_1291, class_1293> entry = iterator.next();
            class_1293 effectInstance = entry.getValue();

            if (effectInstance.method_5579().equals(ModEffects.SICKNESS_ENTRY)) {
                // For example, a remaining duration of 600 becomes 800. The value is written
                // through StatusEffectInstanceAccessor and the instance is passed to method_6092.
                int newDuration = effectInstance.method_5584() + 200;
                ((StatusEffectInstanceAccessor) effectInstance).setDuration(newDuration);
                entity.method_6092(effectInstance);
            } else {
                // method_6129 runs for the effect before iterator.remove() takes it out of
                // field_6280.
                this.method_6129(effectInstance);
                iterator.remove();
                removedAny = true;
            }
        }
        // Setting the value cancels the original method. The result is true only if some
        // non-sickness effect was removed, so a map holding only sickness returns false.
        cir.setReturnValue(removedAny);
    }
}
