/*
 * Registers three custom entity types in the game's entity type registry, each under an id in the
 * shared namespace. The registration calls sit in static field initializers, so they run once,
 * when the class is first loaded. Each type gets a constructor reference that the game uses to
 * build instances, plus a hitbox size. Other code uses these constants to create or spawn the
 * entities; the grenade, for example, spawns BEAM when it detonates.
 */
package net.zenvolix.Entities;

import net.zenvolix.Entities.custom.Beam.BeamEntity;
import net.zenvolix.Entities.custom.grenadeStrike.VerticalBlastGrenadeEntity;
import net.zenvolix.items.bartendersAxe.ThrownAxeEntity;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModEntities {

    /**
     * Namespace part of every id registered here, so all three ids read as namespace:path.
     */
    private static final String NAMESPACE = "bartenders-utility";

    /**
     * Thrown axe type with a 0.5 by 0.5 hitbox.
     */
    public static final class_1299<ThrownAxeEntity> THROWN_AXE = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655(NAMESPACE, "thrown_axe"),
            class_1299.class_1300.<ThrownAxeEntity>method_5903(ThrownAxeEntity::new, class_1311.field_17715)
                    .method_17687(0.5f, 0.5f)
                    .build()
    );

    /**
     * Beam type (0.8 wide, 1.5 tall), spawned by the vertical grenade when it detonates rather
     * than thrown by a player.
     */
    public static final class_1299<BeamEntity> BEAM = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655(NAMESPACE, "beam"),
            class_1299.class_1300.<BeamEntity>method_5903(BeamEntity::new, class_1311.field_17715)
                    .method_17687(0.8F, 1.5F)
                    .build()
    );

    /**
     * Small 0.25 hitbox; the two extra builder calls set how far away and how often clients are
     * sent updates for this projectile.
     */
    public static final class_1299<VerticalBlastGrenadeEntity> VERTICAL_GRENADE = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655(NAMESPACE, "vertical_grenade"),
            class_1299.class_1300.<VerticalBlastGrenadeEntity>method_5903(VerticalBlastGrenadeEntity::new, class_1311.field_17715)
                    .method_17687(0.25F, 0.25F)
                    .method_27299(4)
                    .method_27300(10)
                    .build()
    );

    /**
     * Empty on purpose: calling it forces the class to load, which runs the static registrations
     * above.
     */
    public static void registerModEntities() {
    }
}
