/*
 * Collects dropped items into a cauldron on the server. At the head of each class_1542.method_5773
 * call, an item entity in a class_3218 world that sits in a class_2246.field_27097 block has its
 * stack recorded in CauldronMixData for that position. The entity is then removed with a sound.
 * CauldronBehaviorMixin later turns the recorded items into a brew.
 */
package net.zenvolix.mixin;

import net.zenvolix.items.ZeroGeeBrew.CauldronMixData;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1542.class)
public abstract class ItemEntityMixin {

    @Shadow public abstract class_1799 method_6983();

    @Inject(method = "method_5773", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        class_1542 itemEntity = (class_1542) (Object) this;
        class_1937 itemWorld = itemEntity.method_37908();
        if (!(itemWorld instanceof class_3218 world)) return;

        // The entity continues only if at least one of method_5869, field_5976 or method_24828 is
        // true.
        if (!itemEntity.method_5869() && !itemEntity.field_5976 && !itemEntity.method_24828()) return;

        class_2338 pos = itemEntity.method_24515();
        class_2680 state = world.method_8320(pos);

        if (state.method_27852(class_2246.field_27097)) {
            class_1799 stack = method_6983();
            if (stack.method_7960()) return;

            CauldronMixData.CauldronState cauldronState = CauldronMixData.getState(pos);
            // The stack is recorded before method_31472 is called on the entity, so the cauldron
            // state holds it once the entity is gone.
            cauldronState.addItem(stack);

            world.method_8396(null, pos, class_3417.field_14737, class_3419.field_15245, 0.5f, 1.0f);
            itemEntity.method_31472();
        }
    }
}
