/*
 * Points GeckoLib at one fixed geometry, texture and animation file in the "bartenders-utility"
 * namespace for every ClaimProtectorBlockEntity, ignoring the instance; the "idle" loop requested
 * in registerControllers is looked up in that animation file.
 */
package net.zenvolix.blocks.monolith;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class ClaimProtectorModel extends GeoModel<ClaimProtectorBlockEntity> {
    @Override
    public class_2960 getModelResource(ClaimProtectorBlockEntity animatable) {
        return class_2960.method_60655("bartenders-utility", "geo/bartenders_monolith.geo.json");
    }

    @Override
    public class_2960 getTextureResource(ClaimProtectorBlockEntity animatable) {
        return class_2960.method_60655("bartenders-utility", "textures/block/bartenders_monolith.png");
    }

    @Override
    public class_2960 getAnimationResource(ClaimProtectorBlockEntity animatable) {
        return class_2960.method_60655("bartenders-utility", "animations/bartenders_monolith.animation.json");
    }
}
