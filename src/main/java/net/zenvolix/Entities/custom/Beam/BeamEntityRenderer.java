/*
 * Draws a beam entity as two textured sky beams (the main one plus an outline) and a sphere at the
 * base, all sized by the entity's synced animation scale. The matrix stack is shifted back by the
 * entity's position, so the block position passed to the drawing helpers is used in world
 * coordinates. Culling is turned off, so the tall beam stays visible even when its base is off
 * screen.
 */
package net.zenvolix.Entities.custom.Beam;

import com.nitron.nitrogen.render.RenderUtils;

import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4604;
import net.minecraft.class_5617;
import net.minecraft.class_897;

public class BeamEntityRenderer extends class_897<BeamEntity> {

    private static final class_2960 TEXTURE = class_2960.method_60655("bartenders-utility", "textures/entity/rendering/beam.png");
    private static final class_2960 OUTLINE_TEXTURE = class_2960.method_60655("bartenders-utility", "textures/entity/rendering/beam_outline.png");

    public BeamEntityRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public void method_3936(BeamEntity entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        float scale = entity.getAnimationScale();
        // Skips near-zero scales, such as the initial 0 before the first server update, and
        // entities already removed.
        if (scale <= 0.001f || entity.method_31481()) return;

        // Outer push, matched by the final pop at the end of the method.
        matrices.method_22903();

        // Cancels the renderer's translation to the entity, so coordinates from here on are
        // absolute world positions.
        matrices.method_22904(-entity.method_19538().method_10216(), -entity.method_19538().method_10214(), -entity.method_19538().method_10215());

        // Block position of the entity; both beams and the sphere are placed relative to it.
        class_2338 pos = entity.method_24515();

        // Base Beam
        // Apply scale to the radius logic
        RenderUtils.renderSkyBeam(
                matrices,
                vertexConsumers.getBuffer(class_1921.method_23580(TEXTURE)),
                pos,
                entity.beam_radius * scale,
                300,
                1.0F
        );

        // Outline Beam
        RenderUtils.renderSkyBeam(
                matrices,
                vertexConsumers.getBuffer(class_1921.method_23580(OUTLINE_TEXTURE)),
                pos,
                entity.outline_beam_radius * scale,
                300,
                1.0F
        );

        // Bottom Sphere
        matrices.method_22903();
        // Moves to the center of the block in x and z before drawing the sphere; this only applies
        // inside the inner push.
        matrices.method_22904(0.5, 0.0, 0.5);
        // Scale the sphere too
        RenderUtils.renderTexturedSphere(
                matrices,
                vertexConsumers.getBuffer(class_1921.method_23580(TEXTURE)),
                pos,
                4.0f * scale, // Multiply by scale
                90,
                0.0f
        );
        // Pops the sphere's offset first, then the outer shift, so the stack is left as it was
        // received.
        matrices.method_22909();
        matrices.method_22909();
    }

    /**
     * Always rendered regardless of the view frustum.
     */
    @Override public boolean method_3933(BeamEntity entity, class_4604 frustum, double x, double y, double z) { return true; }
    /**
     * No default texture; every draw call above picks its own render layer directly.
     */
    @Override public class_2960 method_3931(BeamEntity entity) { return null; }
}
