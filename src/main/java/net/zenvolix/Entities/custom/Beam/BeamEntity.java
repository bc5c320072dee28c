/*
 * A timed beam entity whose size is driven by the server and shown by the client renderer. Each
 * server tick raises a private age counter: for the first 5 ticks the synced scale grows linearly
 * toward 1.5, it holds at 1.5 for 60 more ticks, and on tick 66 the entity removes itself. The
 * scale travels through the data tracker, so clients only read it through getAnimationScale.
 * Radius and age are saved to NBT, so a reloaded beam resumes its countdown.
 */
package net.zenvolix.Entities.custom.Beam;

import net.zenvolix.Entities.ModEntities;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

public class BeamEntity extends class_1297 {

    // Synced float for client to know the current animation scale
    private static final class_2940<Float> ANIM_SCALE = class_2945.method_12791(BeamEntity.class, class_2943.field_13320);

    // Configuration
    public float beam_radius = 1.0f;     // base/max
    /**
     * Radius of the second, outline beam; the renderer multiplies it by the animation scale just
     * as it does beam_radius.
     */
    public float outline_beam_radius = 1.0f;
    /**
     * Counts server ticks since spawn; the phase checks in the tick method compare against it.
     */
    private int age = 0;
    private final int growthDuration = 5; // ticks
    private final int stayDuration = 60; // ticks
    private final float targetScale = 1.5f; // final radius multiplier

    public BeamEntity(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public BeamEntity(class_1937 world) {
        super(ModEntities.BEAM, world);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // Starts at 0, so the renderer draws nothing until the first server tick sets a scale.
        builder.method_56912(ANIM_SCALE, 0.0f);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Only the server advances age and writes the scale; clients get the value through tracker
        // sync.
        if (!this.method_37908().field_9236) {
            age++;

            if (age <= growthDuration) {
                // Growing phase: 0 -> 1.5
                float progress = (float) age / growthDuration;
                // Linear growth, for example age 1 gives 1/5 * 1.5 = 0.3 and age 5 gives the full
                // 1.5.
                float currentScale = progress * targetScale;
                this.field_6011.method_12778(ANIM_SCALE, currentScale);

            } else if (age <= growthDuration + stayDuration) {
                // Staying phase: Hold at 1.5
                // Ensure it stays at max
                if (this.field_6011.method_12789(ANIM_SCALE) != targetScale) {
                    // Sets the target scale again at the start of the hold phase, so the held
                    // value is exactly 1.5.
                    this.field_6011.method_12778(ANIM_SCALE, targetScale);
                }

            } else {
                // Lifetime over: remove the beam
                this.method_31472();
            }
        }
    }

    public float getAnimationScale() {
        // Reads the synced value, which is correct on both the client and the server.
        return this.field_6011.method_12789(ANIM_SCALE);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        // Missing keys read back as 0, so a beam loaded without saved data starts its lifecycle
        // over.
        this.beam_radius = nbt.method_10583("BeamRadius");
        this.age = nbt.method_10550("BeamAge");
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        nbt.method_10548("BeamRadius", this.beam_radius);
        nbt.method_10569("BeamAge", this.age);
    }
}
