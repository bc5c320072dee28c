/*
 * Replaces the heart sprites drawn by class_329.method_37299 while the local player has
 * ModEffects.SICKNESS_ENTRY. Every method_52706 call in that method passes through the redirect.
 * Sprites whose path contains "container" or "background" are drawn as given; other sprites are
 * swapped for one of the four bleed textures by path substrings. Without the effect, every call
 * draws its original texture.
 */
package net.zenvolix.mixin;

import net.zenvolix.init.ModEffects;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_329.class)
public abstract class InGameHudMixin {

    @Shadow @Final private class_310 field_2035;

    // Custom heart texture paths
    private static final class_2960 BLEED_FULL = class_2960.method_60655("bartenders-utility", "hud/heart/bleed_full");
    private static final class_2960 BLEED_HALF = class_2960.method_60655("bartenders-utility", "hud/heart/bleed_half");
    private static final class_2960 BLEED_BLINKING_FULL = class_2960.method_60655("bartenders-utility", "hud/heart/bleed_blinking_full");
    private static final class_2960 BLEED_BLINKING_HALF = class_2960.method_60655("bartenders-utility", "hud/heart/bleed_blinking_half");

    @Redirect(
            method = "method_37299",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_332;method_52706(Lnet/minecraft/class_2960;IIII)V")
    )
    private void redirectDrawHeartTexture(class_332 instance, class_2960 texture, int x, int y, int width, int height) {
        // The player is read on each draw call, and a null player simply leaves the texture
        // unchanged.
        class_1657 player = field_2035.field_1724;

        if (player != null && player.method_6059(ModEffects.SICKNESS_ENTRY)) {
            String path = texture.method_12832();

            if ((path.contains("container") || path.contains("background"))) {
                instance.method_52706(texture, x, y, width, height);
                return;
            }

            // "blinking" is tested before "half". For example, a path containing both maps to
            // BLEED_BLINKING_HALF, while one with neither maps to BLEED_FULL.
            if (path.contains("blinking")) {
                texture = path.contains("half") ? BLEED_BLINKING_HALF : BLEED_BLINKING_FULL;
            } else {
                texture = path.contains("half") ? BLEED_HALF : BLEED_FULL;
            }
        }

        instance.method_52706(texture, x, y, width, height);
    }
}
