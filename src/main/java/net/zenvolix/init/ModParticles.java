/*
 * Creates three simple particle types when the class loads, and gives them ids in the particle
 * registry only when register runs.
 */
package net.zenvolix.init;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModParticles {
    /**
     * Created here but unregistered until register() runs.
     */
    public static final class_2400 EXPANDING_RING = FabricParticleTypes.simple();

    public static final class_2400 VERTICAL_EXPANDING_RING = FabricParticleTypes.simple();

    public static final class_2400 RIPTIDE_PARTICLE = FabricParticleTypes.simple();
    /**
     * Each call pairs one field with its id, for example EXPANDING_RING with expanding_ring. The
     * fields are already set by class loading before this runs.
     */
    public static void register() {
        class_2378.method_10230(class_7923.field_41180,
                class_2960.method_60655("bartenders-utility", "expanding_ring"),
                EXPANDING_RING);
        class_2378.method_10230(class_7923.field_41180,
                class_2960.method_60655("bartenders-utility", "vertical_expanding_ring"),
                VERTICAL_EXPANDING_RING);
        class_2378.method_10230(class_7923.field_41180,
                class_2960.method_60655("bartenders-utility", "riptide_particle"),
                RIPTIDE_PARTICLE);
    }

}
