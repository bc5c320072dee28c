package net.zenvolix.StatusEffects;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.zenvolix.init.ModEffects;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

/**
 * Full-screen overlay while the local player has the sickness effect.
 */
public class SicknessOverlayRenderer implements HudRenderCallback {

    private static final class_2960 OVERLAY_TEXTURE = class_2960.method_60655("bartenders-utility", "textures/gui/sickness_overlay.png");

    public static void register() {
        HudRenderCallback.EVENT.register(new SicknessOverlayRenderer());
    }

    @Override
    public void onHudRender(class_332 drawContext, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();

        // If player doesn't exist, or if they hit F1 (Hide GUI)
        if (client.field_1724 == null || client.field_1690.field_1842) {
            // The player is null before a world is joined, such as in menus.
            return;
        }

        // Check if player has Sickness effect
        if (client.field_1724.method_6059(ModEffects.SICKNESS_ENTRY)) {

            // Get dimensions of the screen
            int width = drawContext.method_51421();
            // Scaled GUI size. Passing it as both region and texture size stretches the whole
            // texture once across the screen.
            int height = drawContext.method_51443();

            // Draw texture from u=0, v=0 up to u=width, v=height
            // This scales your texture to fill the whole screen
            drawContext.method_25290(OVERLAY_TEXTURE, 0, 0, 0.0F, 0.0F, width, height, width, height);
        }
    }
}
