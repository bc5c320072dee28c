// Stand-in for GeckoLib's render layer, drawn after the model
package software.bernie.geckolib.renderer.layer;

import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;

/**
 * Offers only render; GeckoLib's layer also has preRender and renderForBone hooks.
 */
public abstract class GeoRenderLayer<T extends GeoAnimatable> {
    protected final GeoRenderer<T> renderer;

    public GeoRenderLayer(GeoRenderer<T> renderer) {
        this.renderer = renderer;
    }

    public void render(class_4587 matrices, T animatable, BakedGeoModel bakedModel, class_1921 renderType, class_4597 vertexConsumers, class_4588 buffer, float partialTick, int light, int overlay) {
    }
}
