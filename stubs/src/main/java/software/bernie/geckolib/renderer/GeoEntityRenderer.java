// Stand-in for GeckoLib's entity renderer
package software.bernie.geckolib.renderer;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_897;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class GeoEntityRenderer<T extends class_1297 & GeoAnimatable> extends class_897<T> implements GeoRenderer<T> {
    private final GeoModel<T> model;

    public GeoEntityRenderer(class_5617.class_5618 ctx, GeoModel<T> model) {
        super(ctx);
        this.model = model;
    }

    @Override
    public GeoModel<T> getGeoModel() {
        return model;
    }

    @Override
    public List<GeoRenderLayer<T>> getRenderLayers() {
        // Always empty here; GeckoLib keeps a list filled by addRenderLayer.
        return List.of();
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // Fixed overlay here; GeckoLib derives it from the entity's hurt state.
        renderGeo(matrices, entity, vertexConsumers, tickDelta, light, class_4608.field_21444, false);
    }

    @Override
    public class_2960 method_3931(T entity) {
        return model.getTextureResource(entity);
    }
}
