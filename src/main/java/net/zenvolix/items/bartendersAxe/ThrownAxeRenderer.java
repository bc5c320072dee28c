/*
 * Draws the thrown axe with GeckoLib: a textured trail while it flies, then the model turned to
 * its flight direction. A flying axe spins at 25 degrees per tick, while a stuck one keeps the
 * angle ThrownAxeEntity recorded at impact, which uses the same formula so the spin stops where it
 * was.
 */
package net.zenvolix.items.bartendersAxe;

import com.nitron.nitrogen.render.RenderUtils;

import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_7833;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ThrownAxeRenderer extends GeoEntityRenderer<ThrownAxeEntity> {
    private static final class_2960 TRAIL_TEXTURE = class_2960.method_60655("bartenders-utility", "textures/entity/axe_trail.png");

    public ThrownAxeRenderer(class_5617.class_5618 renderManager) { super(renderManager, new ThrownAxeModel()); }

    @Override
    public void method_3936(ThrownAxeEntity entity, float entityYaw, float partialTick, class_4587 poseStack, class_4597 bufferSource, int packedLight) {
        // Only draw trail if not stuck and not on ground
        if (entity.getStuckTarget() == null && !entity.method_24828()) {
            class_4588 trailBuffer = bufferSource.getBuffer(class_1921.method_23580(TRAIL_TEXTURE));
            // Uses the client-side position history kept by ThrownAxeEntity, newest first.
            RenderUtils.renderEntityTrail(poseStack, trailBuffer, this.field_4676.field_4686, entity, partialTick, entity.getTrailPositions(), 12, 0.4f, 0f, 0, 160, 1f, 1f, 1f, class_243.field_1353);
        }

        // The push here and the pop after super keep these rotations from leaking into later
        // rendering.
        poseStack.method_22903();
        // Yaw turns the model toward its heading and pitch tilts it; the -90 offsets the yaw for
        // the model's own orientation.
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(entity.method_36454() - 90f));
        poseStack.method_22907(class_7833.field_40718.rotationDegrees(entity.method_36455()));

        if (entity.getStuckTarget() == null) {
            // partialTick interpolates between ticks, e.g. age 4 and partialTick 0.5 give 112.5
            // degrees.
            float spin = (entity.field_6012 + partialTick) * 25f;
            poseStack.method_22907(class_7833.field_40718.rotationDegrees(spin));
        } else {
            poseStack.method_22907(class_7833.field_40718.rotationDegrees(entity.getStuckRotation()));
        }

        super.method_3936(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
        poseStack.method_22909();
    }
}
