/*
 * While the block entity is active, draws over its GeckoLib model two textured sky beams, a sphere
 * raised to the block's centre, and a flat square textured with ZONE_RING_TEXTURE that turns about
 * Y with world time. All drawing happens inside one push at the horizontal block centre. Inner
 * push/pop pairs cover the sphere and the ring, so the matrix stack is left as it came. The
 * inactive case returns before any push.
 */
package net.zenvolix.blocks.monolith;

import com.nitron.nitrogen.render.RenderUtils;

import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_7833;

import org.joml.Matrix4f;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class ClaimProtectorFieldLayer extends GeoRenderLayer<ClaimProtectorBlockEntity> {
    /**
     * All three textures sit under the "bartenders-utility" namespace and are drawn through
     * method_23580 render layers taken from vertexConsumers.
     */
    private static final class_2960 BEAM_TEXTURE = class_2960.method_60655("bartenders-utility", "textures/entity/rendering/beam.png");
    private static final class_2960 OUTLINE_TEXTURE = class_2960.method_60655("bartenders-utility", "textures/entity/rendering/beam_outline.png");
    private static final class_2960 ZONE_RING_TEXTURE = class_2960.method_60655("bartenders-utility", "textures/entity/rendering/zone_ring.png");

    public ClaimProtectorFieldLayer(GeoRenderer<ClaimProtectorBlockEntity> entityRendererIn) {
        super(entityRendererIn);
    }

    @Override
    public void render(class_4587 matrices, ClaimProtectorBlockEntity animatable, BakedGeoModel bakedModel, class_1921 renderType, class_4597 vertexConsumers, class_4588 buffer, float partialTick, int light, int overlay) {
        // Returning here, before the first push, keeps the matrix stack balanced when the block is
        // inactive.
        if (!animatable.isActive()) return;

        class_2338 pos = animatable.method_11016();

        matrices.method_22903();
        // Centres X and Z on the block while keeping Y at its base; both beams and the later
        // offsets start from this point.
        matrices.method_22904(0.5D, 0.0D, 0.5D);

        // 1. Render the sky beams (core and outline)
        RenderUtils.renderSkyBeam(
                matrices,
                vertexConsumers.getBuffer(class_1921.method_23580(BEAM_TEXTURE)),
                pos,
                1.5f, // Core beam radius
                300,
                1.0f
        );

        RenderUtils.renderSkyBeam(
                matrices,
                vertexConsumers.getBuffer(class_1921.method_23580(OUTLINE_TEXTURE)),
                pos,
                2.2f, // Outline beam radius
                300,
                1.0f
        );

        // 2. Render central energy sphere
        matrices.method_22903();
        matrices.method_22904(0.0D, 0.5D, 0.0D); // Raise to the block's center
        
        RenderUtils.renderTexturedSphere(
                matrices,
                vertexConsumers.getBuffer(class_1921.method_23580(BEAM_TEXTURE)),
                class_2338.field_10980, // Renders at the translation pivot point
                4.0f,
                90,
                0.0f
        );
        // Pops only the sphere's raise, so the ring below is offset from the block's base rather
        // than its centre.
        matrices.method_22909();

        // 3. Render the spinning zone ring
        matrices.method_22903();
        matrices.method_22904(0.0D, 0.05D, 0.0D); // Lift slightly above the ground

        // World time falls back to 0 when no world is set, which holds the ring at its start
        // angle.
        long worldTime = animatable.method_10997() != null ? animatable.method_10997().method_8510() : 0;
        // Turns 0.8 degrees per tick, and adding partialTick smooths motion between ticks; a full
        // turn takes 360/0.8 = 450 ticks.
        float rotationTime = (worldTime + partialTick) * 0.8f;

        // Half of 50 is 25, the same as maxRadius in ClaimProtectorBlockEntity.tick, so the ring
        // spans the area the particle spiral reaches toward.
        float zoneDiameter = 50.0f;

        // Rotate around the Y axis
        matrices.method_22907(class_7833.field_40716.rotationDegrees(rotationTime));
        renderFlatHorizontalDisc(
                matrices,
                vertexConsumers.getBuffer(class_1921.method_23580(ZONE_RING_TEXTURE)),
                zoneDiameter,
                light
        );

        matrices.method_22909();
        
        // Closes the push made at the top of render.
        matrices.method_22909();
    }

    /**
     * Horizontal surface disc plane generator.
     */
    private void renderFlatHorizontalDisc(class_4587 matrices, class_4588 consumer, float diameter, int light) {
        // Vertices use the current pose matrix, so the rotation and lift applied in render
        // position the quad.
        class_4587.class_4665 entry = matrices.method_23760();
        Matrix4f modelMatrix = entry.method_23761();

        // Emits one square quad from -radius to +radius in X and Z at y 0. Its corners run (-,-),
        // (-,+), (+,+), (+,-) with UVs from 0 to 1 across the texture. Each vertex gets white
        // opaque colour, 0 for method_22922, the given light and an upward normal (0,1,0).
        float radius = diameter / 2.0f;

        consumer.method_22918(modelMatrix, -radius, 0.0f, -radius)
                .method_1336(255, 255, 255, 255)
                .method_22913(0.0f, 0.0f)
                .method_22922(0)
                .method_60803(light)
                .method_22914(0.0f, 1.0f, 0.0f);

        consumer.method_22918(modelMatrix, -radius, 0.0f, radius)
                .method_1336(255, 255, 255, 255)
                .method_22913(0.0f, 1.0f)
                .method_22922(0)
                .method_60803(light)
                .method_22914(0.0f, 1.0f, 0.0f);

        consumer.method_22918(modelMatrix, radius, 0.0f, radius)
                .method_1336(255, 255, 255, 255)
                .method_22913(1.0f, 1.0f)
                .method_22922(0)
                .method_60803(light)
                .method_22914(0.0f, 1.0f, 0.0f);

        consumer.method_22918(modelMatrix, radius, 0.0f, -radius)
                .method_1336(255, 255, 255, 255)
                .method_22913(1.0f, 0.0f)
                .method_22922(0)
                .method_60803(light)
                .method_22914(0.0f, 1.0f, 0.0f);
    }
}
