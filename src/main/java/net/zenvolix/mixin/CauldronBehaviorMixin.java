/*
 * Turns items thrown into a cauldron into a brew. When a class_1802.field_8469 stack is used on a
 * class_2246.field_27097 block whose CauldronMixData state holds thrown items, the server takes
 * one of that stack and gives back a ZERO_GEE_BREW. The brew's effects come from BrewEffectHelper,
 * and the cauldron level then drops by one. ItemEntityMixin fills the shared per-position state
 * that this hook reads and finally clears.
 */
package net.zenvolix.mixin;

import java.util.List;

import net.zenvolix.init.ModItems;
import net.zenvolix.items.ZeroGeeBrew.BrewEffectHelper;
import net.zenvolix.items.ZeroGeeBrew.CauldronMixData;
import net.zenvolix.items.ZeroGeeBrew.ZeroGeeBrew;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2275;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_5556;
import net.minecraft.class_9062;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2275.class)
public class CauldronBehaviorMixin {
    @Inject(method = "method_55765", at = @At("HEAD"), cancellable = true)
    private void customBottleInteraction(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit, CallbackInfoReturnable<class_9062> cir){
        // Any other block or item returns without setting a value, so the vanilla interaction runs
        // as normal.
        if (!state.method_27852(class_2246.field_27097) || !stack.method_31574(class_1802.field_8469)){
            return;
        }

        CauldronMixData.CauldronState cauldronState = CauldronMixData.getState(pos);

        // A matching cauldron with no thrown items also falls through to vanilla behaviour.
        if (cauldronState.thrownItems.isEmpty()){
            return;
        }

        if (!world.field_9236) {
            stack.method_7934(1);

            class_1799 resultBrew = new class_1799(ModItems.ZERO_GEE_BREW);

            List<class_1293> brewedEffects = BrewEffectHelper.getEffectsFromItems(cauldronState.thrownItems);
            ZeroGeeBrew.setEffects(resultBrew, brewedEffects);

            // method_7934 runs first, so a stack of exactly one is already empty here and the brew
            // goes straight into that hand. Otherwise it goes to the inventory, or is dropped if
            // method_7394 reports no room.
            if (stack.method_7960()){
                player.method_6122(hand, resultBrew);
            }else if (!player.method_31548().method_7394(resultBrew)){
                player.method_7328(resultBrew, false);
            }

            // For example, level 3 becomes 2. At level 1 the block becomes class_2246.field_10593
            // and the position's mix state is removed, so later items start a fresh mix.
            int level = state.method_11654(class_5556.field_27206);
            if (level > 1) {
                world.method_8501(pos, state.method_11657(class_5556.field_27206, level - 1));
            } else {
                world.method_8501(pos, class_2246.field_10593.method_9564());
                CauldronMixData.removeState(pos);
            }

            world.method_8396(null, pos, class_3417.field_14779, class_3419.field_15245, 1.0f, 1.0f);
        }

        // The return value is set on both sides, which cancels the original method even on the
        // client, where no world changes were made.
        cir.setReturnValue(class_9062.method_55644(world.field_9236));
    }
}
