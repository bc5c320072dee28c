/*
 * Drives a claim-protector pillar through a live test world: place() puts the item in the client
 * player's slot 0 and uses it, and every test then inspects the block states, block entity,
 * packets, particles or render buffers that follow. Toggling goes through use(), which acts as the
 * client player via TestHost.useBlock, so the owner checks apply to it. All tests share BASE, and
 * removePillar clears it after each one, so every test starts from an empty spot whatever state
 * the previous one left.
 */
package net.zenvolix.blocks.monolith;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.zenvolix.TestHost;
import net.zenvolix.init.ModBlockEntities;
import net.zenvolix.init.ModBlocks;
import net.zenvolix.init.ModParticles;
import net.minecraft.*;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class MonolithTest {
    /**
     * Shared by every test in this class; removePillar clears it after each one.
     */
    static final class_2338 BASE = new class_2338(2000, 64, 0);

    /** The client's player, two blocks aside, places a monolith on a floor at base; returns its block entity. */
    static ClaimProtectorBlockEntity place(class_2338 base) {
        // The player stands at x + 2.5 and z + 0.5, the middle of the block two along x from base,
        // which is within reach of the use below.
        class_3222 player = TestHost.player(base.method_10263() + 2.5, base.method_10264(), base.method_10260() + 0.5);
        TestHost.floor(base, 3);
        // Slot 0 is selected before it is filled, so the protector is the held item when the use
        // fires.
        player.method_31548().field_7545 = 0;
        player.method_31548().method_5447(0, new class_1799(ModBlocks.CLAIM_PROTECTOR_ITEM));
        TestHost.tick(1);
        // The use targets base.method_10074(), but the block entity is read back at base itself.
        // When placement is refused the result is therefore null, which the placement test relies
        // on.
        use(base.method_10074());
        return (ClaimProtectorBlockEntity) TestHost.overworld().method_8321(base);
    }

    static void use(class_2338 pos) {
        TestHost.useBlock(class_1268.field_5808, pos);
    }

    private static class_4597.class_4598 render(ClaimProtectorBlockEntity be) {
        class_4597.class_4598 consumers = new class_4597.class_4598();
        // Builds a fresh renderer for the claim protector type and draws one frame with tick delta
        // 0 and a new matrix stack. Each layer the renderer writes to becomes an entry in
        // consumers.buffers.
        BlockEntityRendererRegistry.create(ModBlockEntities.CLAIM_PROTECTOR, new class_5614.class_5615()).method_3569(be, 0, new class_4587(), consumers, 0xF000F0, 0);
        return consumers;
    }

    private static List<class_4588.Vertex> drawn(class_4597.class_4598 consumers, String texture) {
        // Buffers are keyed by a layer built from the texture under the "bartenders-utility"
        // namespace, so a path here must match the one the renderer binds.
        return consumers.buffers.get(class_1921.method_23580(class_2960.method_60655("bartenders-utility", texture))).vertices;
    }

    @AfterEach
    void removePillar() {
        // The first test shows that removing one segment takes down the whole pillar, so clearing
        // BASE resets the spot.
        TestHost.overworld().method_22352(BASE, false);
    }

    @Test
    void placedPillarIsOwnedToggledOnlyByItsOwnerAndBreaksWhole() {
        ClaimProtectorBlockEntity be = place(BASE);
        class_3218 world = TestHost.overworld();
        // SEGMENT counts up from the placed block: 0, 1 and 2 for BASE and the two positions
        // offset from it.
        for (int i = 0; i < 3; i++) assertEquals(i, world.method_8320(BASE.method_10086(i)).method_11654(ClaimProtectorBlock.SEGMENT));
        assertEquals(Main.player.method_5667(), be.getOwner());
        assertTrue(Main.player.messages.contains("§aProtector deployed! 25-block radius secured."));

        // The placed field starts active. The owner toggles it via the top segment here and via
        // the middle one next, so any segment reaches the same block entity.
        use(BASE.method_10086(2));
        assertFalse(be.isActive());
        assertTrue(Main.player.messages.contains("Protection Field: §cDISABLED"));
        use(BASE.method_10084());
        assertTrue(be.isActive());
        assertTrue(Main.player.messages.contains("Protection Field: §aENABLED"));

        class_3222 other = TestHost.otherPlayer(BASE.method_10263() - 1.5, 64, 0.5);
        // Calls the block state's use directly for the second player, with a hit on BASE, because
        // TestHost.useBlock acts as the client player.
        world.method_8320(BASE).method_55781(world, other, new class_3965(class_243.method_24953(BASE), class_2350.field_11034, BASE, false));
        assertTrue(be.isActive());
        // The list must hold only the refusal, so a non-owner gets no toggle message and the field
        // stays active.
        assertEquals(List.of("§cYou do not own this claim field!"), other.messages);

        // Breaking the middle segment must clear all three positions and remove the block entity
        // at the bottom.
        world.method_22352(BASE.method_10084(), false);
        for (int i = 0; i < 3; i++) assertTrue(world.method_8320(BASE.method_10086(i)).method_26215());
        assertNull(world.method_8321(BASE));
    }

    @Test
    void placementNeedsTwoReplaceableBlocksAboveBelowTheTop() {
        class_3218 world = TestHost.overworld();
        // A solid block at BASE + 2 leaves too little free space, so placement must fail and leave
        // BASE empty.
        world.method_8501(BASE.method_10086(2), class_2246.field_10340.method_9564());
        assertNull(place(BASE));
        assertTrue(world.method_8320(BASE).method_26215());
        // Restores air so the shared spot is clear for later tests.
        world.method_8501(BASE.method_10086(2), class_2246.field_10124.method_9564());

        // Two below the value of method_31600 the pillar cannot be placed. The test expects
        // nothing to be left at top or above it.
        class_2338 top = new class_2338(2010, world.method_31600() - 2, 0);
        assertNull(place(top));
        assertTrue(world.method_8320(top).method_26215() && world.method_8320(top.method_10084()).method_26215());
    }

    @Test
    void ownerAndActiveAreSentSavedAndLoaded() {
        place(BASE);
        // A fresh entity with no owner, filled only from the update packets below.
        ClaimProtectorBlockEntity loaded = new ClaimProtectorBlockEntity(BASE, ModBlocks.CLAIM_PROTECTOR.method_9564());
        // The placed field starts active, so the first use turns it off and the second turns it
        // back on, matching false and then true.
        for (boolean active : new boolean[]{false, true}) {
            // Clearing the sent packets first means the update found below belongs to this toggle.
            Main.player.field_13987.sent.clear();
            use(BASE);
            // orElseThrow fails the test if a toggle sends no update for BASE. Each update must
            // carry both the owner and the active flag.
            class_2622 update = (class_2622) Main.player.field_13987.sent.stream().filter(p -> p instanceof class_2622 u && u.pos.equals(BASE)).findFirst().orElseThrow();
            loaded.method_58690(update.nbt, TestHost.server().method_30611());
            assertEquals(Main.player.method_5667(), loaded.getOwner());
            assertEquals(active, loaded.isActive());
        }
    }

    @Test
    void helixAndDisplayParticlesComeOnlyWhileActive() {
        place(BASE);
        class_3218 world = TestHost.overworld();
        for (boolean active : new boolean[]{true, false}) {
            world.particles.clear();
            Main.client.field_1687.particleManager.spawned().clear();
            TestHost.tick(1);
            // While active, one tick must emit 160 server particles within 26 blocks in x and 3.01
            // in y of height 64.5. While inactive it must emit none.
            assertEquals(active ? 160 : 0, world.particles.stream().filter(p -> Math.abs(p.x() - BASE.method_10263()) < 26 && Math.abs(p.y() - 64.5) <= 3.01).count());
            // The client side must spawn the riptide particle only while the field is active.
            assertEquals(active, Main.client.field_1687.particleManager.spawned().contains(ModParticles.RIPTIDE_PARTICLE));
            // Toggles at the end of each pass, so the second pass sees the inactive state.
            use(BASE);
        }
    }

    @Test
    void activeMonolithDrawsRingAndFieldLayerInactiveNeither() {
        ClaimProtectorBlockEntity be = place(BASE);
        class_4597.class_4598 consumers = render(be);
        List<class_4588.Vertex> ring = drawn(consumers, "textures/particle/expanding_ring.png");
        // Worked example: at world time 250, progress is 50 / 100 = 0.5. The first ring vertex
        // then sits at y 0.5 + 0.5 × (method_31600() − 64), with alpha (int) (0.5 × 255) = 127.
        float progress = (TestHost.overworld().method_8510() % 100) / 100f;
        assertEquals(4, ring.size());
        assertEquals(0.5 + progress * (TestHost.overworld().method_31600() - 64), ring.get(0).y, 1e-3);
        assertEquals((int) ((1 - progress) * 255), ring.get(0).a);
        // Expected vertex counts are 16 for the beam outline, 4 for the zone ring and more than 16
        // for the beam itself.
        assertEquals(16, drawn(consumers, "textures/entity/rendering/beam_outline.png").size());
        assertEquals(4, drawn(consumers, "textures/entity/rendering/zone_ring.png").size());
        assertTrue(drawn(consumers, "textures/entity/rendering/beam.png").size() > 16);

        use(BASE);
        // Once toggled off, only one buffer is touched, so none of the active layers are drawn.
        assertEquals(1, render(be).buffers.size());
    }
}
