/*
 * Tests the vertical blast grenade and the BeamEntity it leaves, each in a fresh world ticked by
 * hand. It checks the fuse length, a column of explosions from the grenade's height to the world
 * top, the beam's scale curve and lifetime, and saving and loading a beam.
 */
package net.zenvolix.Entities.custom.grenadeStrike;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.zenvolix.Entities.ModEntities;
import net.zenvolix.Entities.custom.Beam.BeamEntity;
import net.zenvolix.TestHost;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

import org.junit.jupiter.api.Test;

class VerticalBlastGrenadeTest {
    /** A world of its own whose top is 100, ticked by the test. */
    private static class_3218 world() {
        return new class_3218(TestHost.server(), class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("test", "grenade")), 0, 100);
    }

    private static void tick(class_3218 world, int ticks) {
        for (int i = 0; i < ticks; i++) world.tick();
    }

    @Test
    void grenadeBlastsAColumnToTheWorldTopAndLeavesABeamThatGrowsAndGoes() {
        class_3218 world = world();
        class_2338 pos = new class_2338(2, 64, 3);
        world.method_8501(pos.method_10074(), class_2246.field_10340.method_9564());
        VerticalBlastGrenadeEntity grenade = ModEntities.VERTICAL_GRENADE.method_47821(world, pos, class_3730.field_16461);

        // Nothing happens at tick 34 and every blast comes at tick 35, so the fuse is 35 ticks.
        tick(world, 34);
        assertTrue(world.explosions.isEmpty());
        tick(world, 1);
        // Blasts are 6 apart from y 64 up to the top at 100: (100 - 64) / 6 = 6 steps gives 7
        // blasts, the last exactly at the top. Each is centred on the block at x 2.5, z 3.5.
        assertEquals(List.of(64.0, 70.0, 76.0, 82.0, 88.0, 94.0, 100.0), world.explosions.stream().map(c -> c.field_1351).toList());
        assertTrue(world.explosions.stream().allMatch(c -> c.field_1352 == 2.5 && c.field_1350 == 3.5));
        assertTrue(grenade.method_31481());
        assertFalse(world.entities().contains(grenade));
        assertEquals(1022, world.worldEvents.get(0)[0]);
        BeamEntity beam = (BeamEntity) world.entities().get(0);
        assertEquals(pos, beam.method_24515());

        // Four ticks after the blast the scale is 1.2; after five it is 1.5, and it stays there.
        tick(world, 4);
        assertEquals(1.2f, beam.getAnimationScale(), 1e-5);
        tick(world, 1);
        assertEquals(1.5f, beam.getAnimationScale(), 1e-5);
        tick(world, 60);
        assertEquals(1.5f, beam.getAnimationScale(), 1e-5);
        assertFalse(beam.method_31481());
        // The beam is alive 65 ticks after the blast and gone on the 66th.
        tick(world, 1);
        assertTrue(world.entities().isEmpty());
    }

    @Test
    void savedAndLoadedBeamKeepsItsAgeAndRadius() {
        class_3218 world = world();
        BeamEntity beam = new BeamEntity(world);
        beam.beam_radius = 2.5f;
        world.method_8649(beam);
        tick(world, 3);
        class_2487 nbt = beam.method_5647(new class_2487());

        BeamEntity loaded = (BeamEntity) ModEntities.BEAM.method_5883(world);
        loaded.method_5651(nbt);
        assertEquals(2.5f, loaded.beam_radius);
        world.method_8649(loaded);
        world.removeEntity(beam);
        tick(world, 1);
        // 1.2 is the first test's value 4 ticks into a beam's life: 3 saved ticks plus 1 here, so
        // the age survived loading.
        assertEquals(1.2f, loaded.getAnimationScale(), 1e-5);
    }
}
