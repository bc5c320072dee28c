// Stand-in for the host's in-game HUD: health hearts, then the HUD callback
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_329 {
    private final class_310 field_2035;

    public class_329(class_310 client) {
        this.field_2035 = client;
    }

    /**
     * Draws only the health row, with no absorption, regenerating heart or blinking, where the
     * game draws every HUD element.
     */
    public void method_1753(class_332 context, class_9779 tickCounter) {
        class_746 player = field_2035.field_1724;
        if (field_2035.field_1690.field_1842) return;
        if (player != null) {
            int health = (int) Math.ceil(player.method_6032());
            method_37299(context, player, context.method_51421() / 2 - 91, context.method_51443() - 39, 10, -1,
                    player.method_6063(), health, health, 0, false);
        }
        HudRenderCallback.EVENT.invoker().onHudRender(context, tickCounter);
    }

    private void method_37299(class_332 context, class_1657 player, int x, int y, int lines, int regeneratingHeartIndex, float maxHealth, int lastHealth, int health, int absorption, boolean blinking) {
        int max = (int) Math.ceil(maxHealth / 2);
        for (int i = max + (absorption + 1) / 2 - 1; i >= 0; i--) {
            int hx = x + i % 10 * 8;
            int hy = y - i / 10 * lines - (i == regeneratingHeartIndex ? 2 : 0);
            String b = blinking ? "_blinking" : "";
            context.method_52706(class_2960.method_60656("hud/heart/container" + b), hx, hy, 9, 9);
            int half = i * 2, a = half - max * 2;
            if (a >= 0) {
                context.method_52706(sprite(a + 1 == absorption, "absorbing_", ""), hx, hy, 9, 9);
                continue;
            }
            if (blinking && half < lastHealth) context.method_52706(sprite(half + 1 == lastHealth, "", "_blinking"), hx, hy, 9, 9);
            if (half < health) context.method_52706(sprite(half + 1 == health, "", ""), hx, hy, 9, 9);
        }
    }

    private static class_2960 sprite(boolean half, String prefix, String suffix) {
        return class_2960.method_60656("hud/heart/" + prefix + (half ? "half" : "full") + suffix);
    }
}
