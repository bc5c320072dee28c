package net.zenvolix.items.bartendersAxe;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class ThrownAxeModel extends GeoModel<ThrownAxeEntity> {

    @Override
    public class_2960 getModelResource(ThrownAxeEntity animatable) {
        // Points to the axe's geo model file
        return class_2960.method_60655("bartenders-utility", "geo/bartenders_axe.geo.json");
    }

    @Override
    public class_2960 getTextureResource(ThrownAxeEntity animatable) {
        // Points to the axe texture in the entity folder
        return class_2960.method_60655("bartenders-utility", "textures/entity/bartenders_axe.png");
    }

    @Override
    public class_2960 getAnimationResource(ThrownAxeEntity entity) {
        // The axe has no animation file
        return null;
    }
}
