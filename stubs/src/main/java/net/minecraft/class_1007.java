// Stand-in for the host's player renderer; building it fires the feature renderer registration event
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;

public class class_1007 extends class_922<class_742, class_591<class_742>> {
    private final boolean slim;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public class_1007(class_5617.class_5618 ctx, boolean slim) {
        super(ctx, new class_591<>());
        this.slim = slim;
        LivingEntityFeatureRendererRegistrationCallback.EVENT.invoker().registerRenderers(class_1299.field_6097, this, f -> addFeature((class_3887) f), ctx);
    }

    @Override
    public class_2960 method_3931(class_742 player) {
        // Always a default skin; the game's renderer uses each player's own skin texture.
        return class_2960.method_60656(slim ? "textures/entity/player/slim/alex.png" : "textures/entity/player/wide/steve.png");
    }
}
