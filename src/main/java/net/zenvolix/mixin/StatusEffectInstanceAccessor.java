/*
 * Generates a setter for class_1293.field_5895, which LivingEntityMixin uses to lengthen the
 * sickness duration.
 */
package net.zenvolix.mixin;

import net.minecraft.class_1293;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1293.class)
public interface StatusEffectInstanceAccessor {
    @Accessor("field_5895")
    void setDuration(int duration);
}
