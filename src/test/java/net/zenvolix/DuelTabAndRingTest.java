/*
 * Integration tests on the shared TestHost server and client. They cover lethal damage with and
 * without a duel session in the duel dimension, the item order of the mod's creative tab, and the
 * per-tick growth, fade and removal of the longsword's ring particle. The duel test puts an entry
 * in the static ACTIVE_SESSIONS map.
 */
package net.zenvolix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.zenvolix.init.ModBlocks;
import net.zenvolix.init.ModItems;
import net.zenvolix.particles.ExpandingRingParticle;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_703;
import net.minecraft.class_7923;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class DuelTabAndRingTest {
    @Test
    void lethalDamageKillsInTheOverworldButNotInTheDuelDimension() {
        class_3218 duel = TestHost.server().method_3847(BartendersUtility.DUEL_DIMENSION_KEY);
        class_3222 duelist = TestHost.otherPlayer(20, 64, 20);
        duelist.method_14251(duel, 0.5, 64, 0.5, 0, 0);
        // With no session registered, 1000 generic damage inside the duel dimension leaves the
        // player alive and where they were.
        duelist.method_5643(duel.method_48963().method_48830(), 1000);
        assertTrue(duelist.method_5805());
        assertSame(duel, duelist.method_37908());

        class_3222 other = TestHost.otherPlayer(40, 64, 40);
        // Control case: the same damage in the overworld kills.
        other.method_5643(TestHost.overworld().method_48963().method_48830(), 1000);
        assertFalse(other.method_5805());

        class_3222 winner = TestHost.otherPlayer(30, 64, 30);
        winner.method_14251(duel, 2.5, 64, 0.5, 0, 0);
        // The session is keyed by the loser's UUID and holds the winner's UUID plus the world and
        // position to return to.
        BartendersUtility.ACTIVE_SESSIONS.put(duelist.method_5667(), new BartendersUtility.PlayerDuelSession(winner.method_5667(), TestHost.overworld().method_27983(), new class_243(30, 70, 30)));
        // With the session in place, the lethal hit ends the duel: the loser is moved to the
        // overworld and dies, and the winner lands exactly on the stored (30, 70, 30).
        duelist.method_5643(duel.method_48963().method_48830(), 1000);
        assertSame(TestHost.overworld(), duelist.method_37908());
        assertFalse(duelist.method_5805());
        assertSame(TestHost.overworld(), winner.method_37908());
        assertEquals(new class_243(30, 70, 30), winner.method_19538());
    }

    @Test
    void creativeTabListsTheSixItems() {
        TestHost.server();
        List<class_1799> entries = class_7923.field_44687.method_10223(class_2960.method_60655("bartenders-utility", "mod_group")).method_47313();
        // Items are compared in order, so reordering or adding tab entries fails this test.
        assertEquals(List.of(ModItems.BARTENDERS_TRANSPORTER, ModItems.BARTENDERS_LONGSWORD, ModItems.BARTENDERS_AXE, ModItems.BARTENDERS_SCYTHE,
                ModBlocks.CLAIM_PROTECTOR_ITEM, ModItems.HELLFORK), entries.stream().map(class_1799::method_7909).toList());
    }

    @Test
    void longswordBlastRingReachesTheClientGrowsFadesAndIsGoneAfterItsAgeLimit() {
        class_3222 player = TestHost.player(0, 64, 0.5);
        player.method_6122(class_1268.field_5808, new class_1799(ModItems.BARTENDERS_LONGSWORD));
        player.method_5643(player.method_48923().method_48830(), 4);
        TestHost.useItem(class_1268.field_5808);
        List<class_703> particles = Main.client.field_1687.particleManager.particles();
        class_703 ring = assertInstanceOf(ExpandingRingParticle.class, particles.get(particles.size() - 1));
        int ticks = 0, alpha = 256;
        class_4588.Vertex corner;
        do {
            TestHost.tick(1);
            ticks++;
            class_4588.Recording quad = new class_4588.Recording();
            ring.method_3074(quad, new class_4184(), 1);
            corner = quad.vertices.get(0);
            // Corner x is -3 - 0.25 * ticks: -3.25 after 1 tick and -4.0 after 4, so the ring
            // widens by 0.25 per tick starting from 3.
            assertEquals(-3 - 0.25f * ticks, corner.x, 1e-4);
            assertTrue(corner.a < alpha);
            alpha = corner.a;
        } while (alpha > 0);
        // The loop stops when alpha reaches 0, which must happen at tick 35 to 39. The ring is
        // still in the list then and gone after one more tick.
        assertTrue(ticks >= 35 && ticks < 40, "age limit " + ticks);
        assertTrue(particles.contains(ring));
        TestHost.tick(1);
        assertFalse(particles.contains(ring));
    }
}
