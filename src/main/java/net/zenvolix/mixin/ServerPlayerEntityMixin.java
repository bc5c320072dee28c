/*
 * At the end of class_3222.method_14203, the back-slot stack moves from the old player object to
 * the new one and is synced to clients. This happens whatever the alive flag is. The casts to
 * BackSlotProvider rely on PlayerEntityMixin being applied to both objects.
 */
package net.zenvolix.mixin;

import net.zenvolix.backslot.BackSlotProvider;
import net.minecraft.class_1277;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public class ServerPlayerEntityMixin {

    @Inject(method = "method_14203", at = @At("TAIL"))
    private void bartenders_utility$preserveBackSlotOnDeath(class_3222 oldPlayer, boolean alive, CallbackInfo ci) {
        BackSlotProvider oldProvider = (BackSlotProvider) oldPlayer;
        BackSlotProvider newProvider = (BackSlotProvider) this;

        class_1277 oldInventory = oldProvider.bartenders_utility$getBackInventory();
        class_1277 newInventory = newProvider.bartenders_utility$getBackInventory();

        class_1799 backStack = oldInventory.method_5438(0);
        // With an empty old slot, nothing is copied, and the new inventory keeps its current
        // contents with no sync sent.
        if (!backStack.method_7960()) {
            class_1799 kept = backStack.method_7972();
            newInventory.method_5447(0, kept);
            // The new inventory gets a method_7972 copy, and the old slot is then set to
            // class_1799.field_8037, so the same stack is never held by both objects.
            oldInventory.method_5447(0, class_1799.field_8037);

            newProvider.bartenders_utility$syncToTrackingPlayers();
        }
    }
}
