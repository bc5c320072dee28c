/*
 * Tests the back slot that players carry through BackSlotProvider. Pressing B swaps the selected
 * hotbar stack with back slot 0 on both server and client. The back stack is saved in NBT only
 * when set, sent to watching players, read back and kept through a death respawn. back reads slot
 * 0 of any player cast to the provider.
 */
package net.zenvolix.backslot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.zenvolix.TestHost;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class BackSlotTest {
    private static class_1799 back(Object player) {
        return ((BackSlotProvider) player).bartenders_utility$getBackInventory().method_5438(0);
    }

    @Test
    void keyBSwapsTheHeldItemWithTheBackSlotOnServerAndClient() {
        class_3222 player = TestHost.player(0.5, 64, 0.5);
        player.method_31548().field_7545 = 0;
        player.method_31548().method_5447(0, new class_1799(class_1802.field_22022));
        // The tick lets the client see the sword before the key is pressed.
        TestHost.tick(1);

        TestHost.pressKey(GLFW.GLFW_KEY_B);
        TestHost.tick(1);
        assertTrue(back(player).method_31574(class_1802.field_22022));
        assertTrue(back(Main.client.field_1724).method_31574(class_1802.field_22022));
        assertTrue(player.method_6047().method_7960());

        TestHost.pressKey(GLFW.GLFW_KEY_B);
        TestHost.tick(1);
        assertTrue(player.method_6047().method_31574(class_1802.field_22022));
        assertTrue(back(player).method_7960());
        assertTrue(back(Main.client.field_1724).method_7960());
    }

    @Test
    void backItemIsSavedKeptOnRespawnAndSentToTrackingPlayers() {
        class_3222 owner = TestHost.otherPlayer(3, 64, 3);
        class_2487 empty = owner.method_5647(new class_2487());
        assertFalse(empty.method_10545("BackSlotItem"));

        class_3222 watcher = TestHost.otherPlayer(5, 64, 5);
        ((BackSlotProvider) owner).bartenders_utility$getBackInventory().method_5447(0, new class_1799(class_1802.field_8477, 3));
        // Only the owner's slot is set here. The payload reaching the watcher with the owner's
        // UUID and count 3 shows the change is sent without further calls.
        assertTrue(watcher.field_13987.sent.stream().anyMatch(p -> p instanceof BackSyncPayload s
                && s.playerUuid().equals(owner.method_5667()) && s.stack().method_7947() == 3));

        class_2487 saved = owner.method_5647(new class_2487());
        class_3222 loaded = TestHost.otherPlayer(7, 64, 7);
        loaded.method_5651(saved);
        assertEquals(3, back(loaded).method_7947());
        assertTrue(back(loaded).method_31574(class_1802.field_8477));

        // After a death respawn the new player holds the item and the old one's slot is empty, so
        // the item is moved, not copied.
        class_3222 respawned = TestHost.server().method_3760().method_14556(owner, false);
        assertTrue(back(respawned).method_31574(class_1802.field_8477));
        assertTrue(back(owner).method_7960());
    }
}
