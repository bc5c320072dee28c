/*
 * Renders a thrown item projectile as its item stack, turned to face the camera and optionally
 * scaled and fully lit. The two-argument constructor gives scale 1 and normal lighting. The item
 * is drawn inside its own push/pop, and then the base renderer runs with the untouched matrices to
 * draw its own extras.
 */
package net.zenvolix.Entities.custom.grenadeStrike;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1723;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3857;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_897;
import net.minecraft.class_918;

@Environment(EnvType.CLIENT)
public class GrenadeItemRenderer<T extends class_3857> extends class_897<T> {

    private final class_918 itemRenderer;
    private final float scale;
    /**
     * When true, block light is reported as maximum, so the item looks bright even in dark places.
     */
    private final boolean lit;

    public GrenadeItemRenderer(class_5617.class_5618 context) {
        // Defaults: normal size and the world's light.
        this(context, 1.0f, false);
    }

    public GrenadeItemRenderer(class_5617.class_5618 context, float scale, boolean lit) {
        super(context);
        this.itemRenderer = context.method_32168();
        this.scale = scale;
        this.lit = lit;
    }

    @Override
    protected int method_24087(T entity, class_2338 pos) {
        // 15 is the highest block light level.
        return this.lit ? 15 : super.method_24087(entity, pos);
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();

        // Apply the custom scale
        matrices.method_22905(this.scale, this.scale, this.scale);

        // Turns the item to match the camera's rotation, so it always faces the viewer.
        matrices.method_22907(this.field_4676.method_24197());
        // Flips the item half a turn around the Y axis, applied after the camera rotation.
        matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F));

        // Draws the projectile's stack in ground-item style, using the entity id as the model
        // seed.
        this.itemRenderer.method_23178(
                entity.method_7495(),
                class_811.field_4318,
                light,
                class_4608.field_21444,
                matrices,
                vertexConsumers,
                entity.method_37908(),
                entity.method_5628()
        );

        matrices.method_22909();

        // Runs after the pop, so the base renderer's drawing is not affected by the scale or
        // rotation.
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    @Override
    public class_2960 method_3931(T entity) {
        // Block atlas texture, which item models are drawn from.
        return class_1723.field_21668;
    }
}
