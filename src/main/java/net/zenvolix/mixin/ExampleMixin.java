package net.zenvolix.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public class ExampleMixin {
    /**
     * Runs at the head of method_3735 and does nothing.
     */
    @Inject(at = @At(value = "HEAD"), method = "method_3735")
    private void init(CallbackInfo info) {
    }
}
