/*
 * Adds two pieces of per-player state to class_1657. The first is a one-slot back inventory, saved
 * to NBT under "BackSlotItem" and sent to clients with BackSyncPayload whenever it changes. The
 * second is a time-stamped damage history, fed by successful method_5643 calls and summed over a
 * caller-chosen window. Both are exposed through BackSlotProvider and PlayerDamageTracker.
 * ServerPlayerEntityMixin moves the back slot to the new player object on method_14203.
 */
package net.zenvolix.mixin;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.zenvolix.backslot.BackSlotProvider;
import net.zenvolix.backslot.BackSyncPayload;
import net.zenvolix.backslot.DamageEntry;
import net.zenvolix.items.BartendersLongsword.PlayerDamageTracker;
import net.minecraft.class_1277;
import net.minecraft.class_1282;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin implements BackSlotProvider, PlayerDamageTracker {

    /**
     * The anonymous class_1277 overrides method_5431 so that any change to the slot triggers a
     * sync. super runs first, and the sync only happens once the player is a class_3222 with a
     * non-null field_13987.
     */
    @Unique private final class_1277 bartenders_utility$backInventory = new class_1277(1) {
        @Override
        public void method_5431() {
            super.method_5431();
            class_1657 entity = (class_1657)(Object)PlayerEntityMixin.this;
            if (entity instanceof class_3222 serverPlayer && serverPlayer.field_13987 != null) {
                PlayerEntityMixin.this.bartenders_utility$syncToTrackingPlayers();
            }
        }
    };

    @Override
    public class_1277 bartenders_utility$getBackInventory() {
        return this.bartenders_utility$backInventory;
    }

    @Override
    public void bartenders_utility$syncToTrackingPlayers() {
        class_1657 entity = (class_1657)(Object)this;
        // The sync exits on a client world, on a non-class_3222 player and before field_13987 is
        // set, so only the server sends payloads.
        if (entity.method_37908().method_8608() || !(entity instanceof class_3222 serverPlayer)) return;
        if (serverPlayer.field_13987 == null) return;

        class_1799 stack = this.bartenders_utility$backInventory.method_5438(0);
        // One payload carries the player's method_5667 id and the slot stack. It goes to the
        // player first and then to each player from PlayerLookup.tracking.
        BackSyncPayload payload = new BackSyncPayload(serverPlayer.method_5667(), stack);
        ServerPlayNetworking.send(serverPlayer, payload);

        for (class_3222 trackingPlayer : PlayerLookup.tracking(serverPlayer)) {
            ServerPlayNetworking.send(trackingPlayer, payload);
        }
    }

    // --- Recent Damage Tracking ---
    @Unique private final List<DamageEntry> bartenders_utility$damageHistory = new ArrayList<>();

    @Inject(method = "method_5643", at = @At("RETURN"))
    private void bartenders_utility$onDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // Damage is recorded only when method_5643 returned true and amount is above zero, so
        // blocked hits and zero damage leave no entry.
        if (cir.getReturnValue() && amount > 0) {
            this.bartenders_utility$addDamage(amount);
        }
    }

    @Override
    public void bartenders_utility$addDamage(float amount) {
        // Entries use wall-clock milliseconds, so windows passed to getRecentDamage are in
        // milliseconds too.
        this.bartenders_utility$damageHistory.add(new DamageEntry(System.currentTimeMillis(), amount));
    }

    @Override
    public float bartenders_utility$getRecentDamage(long windowMillis) {
        long now = System.currentTimeMillis();
        // Pruning changes the stored list. For example, with window 5000, an entry from 6000 ms
        // ago is removed for good and one from 2000 ms ago still counts. A later call with a
        // larger window cannot see the removed entry.
        this.bartenders_utility$damageHistory.removeIf(entry -> (now - entry.timestamp()) > windowMillis);

        float total = 0;
        for (DamageEntry entry : this.bartenders_utility$damageHistory) {
            total += entry.amount();
        }
        return total;
    }

    // --- Base NBT Persistence ---
    @Inject(method = "method_5652", at = @At("RETURN"))
    private void bartenders_utility$writeBackSlot(class_2487 nbt, CallbackInfo ci) {
        class_1799 stack = this.bartenders_utility$backInventory.method_5438(0);
        // An empty slot writes no key, and the read side leaves the slot unchanged when the key is
        // absent.
        if (!stack.method_7960()) {
            nbt.method_10566("BackSlotItem", stack.method_57358(((class_1657)(Object)this).method_56673()));
        }
    }

    @Inject(method = "method_5749", at = @At("RETURN"))
    private void bartenders_utility$readBackSlot(class_2487 nbt, CallbackInfo ci) {
        if (nbt.method_10545("BackSlotItem")) {
            this.bartenders_utility$backInventory.method_5447(0, class_1799.method_57359(((class_1657)(Object)this).method_56673(), nbt.method_10562("BackSlotItem")));
        }
    }
}
