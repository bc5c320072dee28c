/*
 * Tests how an active monolith field treats a non-owner's enchanted sword. Inside the field the
 * enchantments component is removed and kept under SuppressedEnchants in custom data; outside it
 * is put back. The owner and an inactive field change nothing. The monolith sits at BASE and is
 * removed after each test, and the other player is created once and reused.
 */
package net.zenvolix.blocks.monolith;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import net.zenvolix.TestHost;
import net.minecraft.*;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class EnchantmentSuppressionTest {
    private static final class_2338 BASE = new class_2338(4000, 64, 0);
    /**
     * Kept across tests, because each otherPlayer call joins a new player.
     */
    private static class_3222 other;

    private static class_9304 enchantments() {
        var registry = TestHost.server().method_30611().method_30530(class_7924.field_41265);
        // Built fresh on each call; the tests compare component values, not instances.
        return new class_9304(Map.of(registry.method_40264(class_1893.field_9118).orElseThrow(), 3, registry.method_40264(class_1893.field_9119).orElseThrow(), 1));
    }

    /** Places the monolith (owned by the client's player) and gives the other player, outside its field, an enchanted sword. */
    private static class_1799 placeAndArmOther() {
        MonolithTest.place(BASE);
        if (other == null) other = TestHost.otherPlayer(0, 64, 0);
        other.method_5814(BASE.method_10263() + 60, 64, 0.5);
        class_1799 sword = new class_1799(class_1802.field_22022);
        sword.method_57379(class_9334.field_49633, enchantments());
        other.method_31548().method_5447(0, sword);
        return sword;
    }

    private static void walk(class_3222 player, int dx) {
        player.method_5814(BASE.method_10263() + dx + 0.5, 64, 0.5);
        // The tick runs the check for the new position.
        TestHost.tick(1);
    }

    @AfterEach
    void removePillar() {
        TestHost.overworld().method_22352(BASE, false);
    }

    @Test
    void nonOwnersEnchantmentsAreStoredInsideTheFieldAndComeBackOutside() {
        class_1799 sword = placeAndArmOther();
        walk(other, 20);
        assertNull(sword.method_57824(class_9334.field_49633));
        walk(other, 60);
        assertEquals(enchantments(), sword.method_57824(class_9334.field_49633));
        // Restoring leaves no custom data component behind when the stack had none before.
        assertNull(sword.method_57824(class_9334.field_49628));
    }

    @Test
    void ownerAndInactiveFieldSuppressNothing() {
        class_1799 sword = placeAndArmOther();
        Main.player.method_31548().method_5447(1, sword.method_7972());
        TestHost.tick(1);
        // The owner's copy keeps its enchantments.
        assertEquals(enchantments(), Main.player.method_31548().method_5438(1).method_57824(class_9334.field_49633));

        // Using the block makes the field inactive, so even 5 blocks away the sword is untouched.
        MonolithTest.use(BASE);
        walk(other, 5);
        assertEquals(enchantments(), sword.method_57824(class_9334.field_49633));
    }

    @Test
    void anInactiveProtectorEarlierInScanOrderDoesNotHideAnActiveOne() {
        class_1799 sword = placeAndArmOther();
        class_2338 inactive = BASE.method_10069(-5, 0, -5);
        MonolithTest.place(inactive);
        MonolithTest.use(inactive);
        walk(other, 5);
        // Only BASE is removed after each test, so the second pillar is taken out here.
        TestHost.overworld().method_22352(inactive, false);
        assertNull(sword.method_57824(class_9334.field_49633));
    }

    @Test
    void customDataTheStackHadIsKeptThroughBothSteps() {
        class_1799 sword = placeAndArmOther();
        class_2487 nbt = new class_2487();
        nbt.method_10582("Engraving", "mine");
        sword.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        // Walking west covers the other side of the field at the same distances.
        walk(other, -20);
        class_2487 stored = sword.method_57824(class_9334.field_49628).method_57461();
        assertEquals("mine", stored.method_10558("Engraving"));
        assertTrue(stored.method_10545("SuppressedEnchants"));
        assertNull(sword.method_57824(class_9334.field_49633));
        walk(other, -60);
        // Afterwards the custom data equals the original exactly: Engraving is kept and the stored
        // key is gone.
        assertEquals(class_9279.method_57456(nbt), sword.method_57824(class_9334.field_49628));
        assertEquals(enchantments(), sword.method_57824(class_9334.field_49633));
    }
}
