/*
 * Draws a square quad lying flat in the X–Z plane just above its spawn point. Each method_3070
 * call widens it by a fixed step and lowers field_3841 linearly toward 0, until the counter
 * field_3866 passes field_3847 and method_3085 is called. method_3074 turns that state into four
 * camera-relative corners, using method_18132 for the half-width and the method_3068 override for
 * light.
 */
package net.zenvolix.particles;

import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.joml.Vector3f;

public class ExpandingRingParticle extends class_4003 {
    protected ExpandingRingParticle(class_638 world, double x, double y, double z, class_4002 spriteProvider) {
        super(world, x, y, z);
        method_18140(spriteProvider);
        // The tick counter must reach this bound: 35 plus method_43048(5), so the length can
        // differ per instance.
        this.field_3847 = 35 + world.field_9229.method_43048(5);
        this.field_17867 = 3.0F;
        this.field_3841 = 1.0F;
        this.field_3852 = this.field_3869 = this.field_3850 = 0;
    }

    @Override
    public void method_3070() {
        // The current position fields are copied into the previous ones first, so the method_16436
        // calls in method_3074 run between matching pairs; this class never changes the current
        // fields.
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;

        // The post-increment compares the old counter. Example with field_3847 = 37: old value 36
        // passes, the counter becomes 37, progress is 1 and field_3841 becomes 0; on the next call
        // the old value 37 meets the bound and method_3085 runs.
        if (this.field_3866++ >= this.field_3847) {
            this.method_3085();
        } else {
            // Expand the ring outward
            this.field_17867 += 0.25F;

            // The float cast avoids integer division: with the counter at 10 of 37, progress is
            // about 0.27 and field_3841 about 0.73.
            float progress = (float) this.field_3866 / this.field_3847;
            this.field_3841 = class_3532.method_15363(1.0F - progress, 0.0F, 1.0F);
        }
    }

    @Override
    public void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta) {
        class_243 cameraPos = camera.method_19326();
        float particleX = (float) (class_3532.method_16436(tickDelta, this.field_3858, this.field_3874) - cameraPos.method_10216());
        float particleY = (float) (class_3532.method_16436(tickDelta, this.field_3838, this.field_3854) - cameraPos.method_10214());
        float particleZ = (float) (class_3532.method_16436(tickDelta, this.field_3856, this.field_3871) - cameraPos.method_10215());

        float currentScale = this.method_18132(tickDelta);

        // Raise it up slightly above the ground
        float yOffset = particleY + 0.02f;

        // Flat ring: the quad lies in the X and Z plane (Y=0)
        Vector3f[] vertices = new Vector3f[]{
                new Vector3f(-currentScale, 0, -currentScale),
                new Vector3f(-currentScale, 0, currentScale),
                new Vector3f(currentScale, 0, currentScale),
                new Vector3f(currentScale, 0, -currentScale)
        };

        float minU = this.method_18133();
        float maxU = this.method_18134();
        float minV = this.method_18135();
        float maxV = this.method_18136();
        int light = this.method_3068(tickDelta);

        for (int i = 0; i < 4; ++i) {
            Vector3f vertex = vertices[i];
            vertex.add(particleX, yOffset, particleZ);
        }

        // The corners go round the square in order, and each takes the U/V pair opposite to its
        // X/Z signs: (-s,-s) gets (maxU,maxV), and (s,s) gets (minU,minV).
        vertexConsumer.method_22912(vertices[0].x(), vertices[0].y(), vertices[0].z()).method_22915(this.field_3861, this.field_3842, this.field_3859, this.field_3841).method_22913(maxU, maxV).method_60803(light);
        vertexConsumer.method_22912(vertices[1].x(), vertices[1].y(), vertices[1].z()).method_22915(this.field_3861, this.field_3842, this.field_3859, this.field_3841).method_22913(maxU, minV).method_60803(light);
        vertexConsumer.method_22912(vertices[2].x(), vertices[2].y(), vertices[2].z()).method_22915(this.field_3861, this.field_3842, this.field_3859, this.field_3841).method_22913(minU, minV).method_60803(light);
        vertexConsumer.method_22912(vertices[3].x(), vertices[3].y(), vertices[3].z()).method_22915(this.field_3861, this.field_3842, this.field_3859, this.field_3841).method_22913(minU, maxV).method_60803(light);
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    @Override
    public int method_3068(float tint) {
        // The argument is ignored, and method_3074 reads light through this override, so every vertex
        // gets this value.
        return 0xF000F0; // Max light (Full brightness)
    }

    /**
     * Each method_3090 call builds a new particle at the given position, ignoring parameters and
     * the three speed values; all particles from one Factory share its spriteProvider.
     */
    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 parameters, class_638 world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new ExpandingRingParticle(world, x, y, z, this.spriteProvider);
        }
    }
}
