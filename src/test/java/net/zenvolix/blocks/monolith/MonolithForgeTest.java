/*
 * Tests the monolith forge. Sneak-using the block above the monolith opens ClaimProtectorScreen,
 * which shows held and needed counts per recipe box and forges on a click. MonolithForgePayload
 * sent from the client forges on the server directly. Forging takes materials only when every one
 * is present and the player is close enough. count sums an item over all slots, and cleanUp stops
 * sneaking and removes the monolith.
 */
package net.zenvolix.blocks.monolith;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.zenvolix.TestHost;
import net.zenvolix.init.ModItems;
import net.minecraft.*;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class MonolithForgeTest {
    private static final class_2338 BASE = new class_2338(3000, 64, 0);

    /** Places the monolith, then fills the placer's slots 1, 2, ... with the given stacks. */
    private static class_3222 placeAndHold(class_1799... stacks) {
        MonolithTest.place(BASE);
        class_3222 player = Main.player;
        // Slots start at 1, leaving slot 0 as it was.
        for (int i = 0; i < stacks.length; i++) player.method_31548().method_5447(i + 1, stacks[i]);
        return player;
    }

    private static int count(class_3222 player, class_1792 item) {
        int n = 0;
        for (int i = 0; i < player.method_31548().method_5439(); i++)
            if (player.method_31548().method_5438(i).method_31574(item)) n += player.method_31548().method_5438(i).method_7947();
        return n;
    }

    private static class_1799 potion(class_6880<class_1842> contents) {
        class_1799 bottle = new class_1799(class_1802.field_8574);
        bottle.method_57379(class_9334.field_49651, new class_1844(contents));
        return bottle;
    }

    @AfterEach
    void cleanUp() {
        Main.player.method_5660(false);
        TestHost.overworld().method_22352(BASE, false);
    }

    @Test
    void sneakUseOpensTheForgeAndItsLongswordBoxForgesTheLongsword() {
        class_3222 player = placeAndHold(new class_1799(class_1802.field_22022), new class_1799(class_1802.field_27063, 2), potion(class_1847.field_8991));
        player.method_5660(true);
        TestHost.tick(1);
        MonolithTest.use(BASE.method_10084());
        ClaimProtectorScreen screen = assertInstanceOf(ClaimProtectorScreen.class, Main.client.field_1755);
        class_332 drawn = Main.client.render();
        // Green 2/2 means both of the two needed field_27063 are held.
        assertTrue(drawn.texts().contains("§a2/2"));
        // Exactly one full-screen 400x300 fill is drawn behind the screen.
        assertEquals(1, Collections.frequency(drawn.calls, new class_332.Call("fill", null, null, null, 0, 0, 400, 300, 0xC0101010)));

        // The click point is (270, 98): 75 + 250 - 65 + 10 and 40 + 42 + 6 + 10, inside the
        // longsword box.
        screen.method_25402(75 + 250 - 65 + 10, 40 + 42 + 6 + 10, 0);
        assertNull(Main.client.field_1755);
        assertEquals(1, count(player, ModItems.BARTENDERS_LONGSWORD));
        for (class_1792 gone : new class_1792[]{class_1802.field_22022, class_1802.field_27063, class_1802.field_8574}) assertEquals(0, count(player, gone));
        // Once the potion is used, one field_8469 item is in the inventory.
        assertEquals(1, count(player, class_1802.field_8469));
        assertTrue(player.messages.contains("§aThe Altar has forged your weapon!"));
    }

    @Test
    void scytheRowWaitsForTheTwoAmethystTheAltarTakes() {
        class_3222 player = placeAndHold(new class_1799(class_1802.field_22026), new class_1799(class_1802.field_8477, 3), potion(class_1847.field_8991));
        player.method_5660(true);
        TestHost.tick(1);
        MonolithTest.use(BASE.method_10084());
        ClaimProtectorScreen screen = assertInstanceOf(ClaimProtectorScreen.class, Main.client.field_1755);
        class_332 drawn = Main.client.render();
        assertTrue(drawn.texts().contains("§c0/2"));
        // The scythe box at (260, 168)-(310, 188) is filled dark while its materials are short.
        assertTrue(drawn.calls.contains(new class_332.Call("fill", null, null, null, 260, 168, 310, 188, 0xFF404040)));

        player.method_31548().method_5447(4, new class_1799(class_1802.field_27063, 2));
        // The shards are added after drawing, and the click at (270, 178) inside the box still
        // forges, so the check happens at click time.
        screen.method_25402(270, 178, 0);
        assertEquals(1, count(player, ModItems.BARTENDERS_SCYTHE));
        // Both materials are used up entirely, all 3 of field_8477 included.
        assertEquals(0, count(player, class_1802.field_27063) + count(player, class_1802.field_8477));
    }

    @Test
    void missingResourceOrDistanceLeavesTheInventoryUntouched() {
        class_3222 player = placeAndHold(new class_1799(class_1802.field_22025), new class_1799(class_1802.field_27063, 1), potion(class_1847.field_8991));
        // The payload skips the screen. With only 1 of the 2 field_27063, nothing is taken and the
        // player is told.
        ClientPlayNetworking.send(new MonolithForgePayload("axe", BASE));
        assertEquals(List.of(1, 1, 1), List.of(count(player, class_1802.field_22025), count(player, class_1802.field_27063), count(player, class_1802.field_8574)));
        assertEquals(0, count(player, ModItems.BARTENDERS_AXE));
        assertTrue(player.messages.contains("§cMissing required materials in inventory!"));

        player.method_31548().method_5447(2, new class_1799(class_1802.field_27063, 2));
        // The potion is swapped for a field_8994 one; the axe is still forged, and one potion item
        // is still counted afterwards.
        player.method_31548().method_5447(3, potion(class_1847.field_8994));
        ClientPlayNetworking.send(new MonolithForgePayload("axe", BASE));
        assertEquals(List.of(0, 1), List.of(count(player, ModItems.BARTENDERS_AXE), count(player, class_1802.field_8574)));

        player.method_31548().method_5447(3, potion(class_1847.field_8991));
        // At 9.5 blocks from the pillar the request is ignored without a message; messages are
        // cleared first so only this attempt is checked.
        player.method_5814(BASE.method_10263() + 9.5, 64, 0.5);
        player.messages.clear();
        ClientPlayNetworking.send(new MonolithForgePayload("axe", BASE));
        assertEquals(0, count(player, ModItems.BARTENDERS_AXE));
        assertEquals(2, count(player, class_1802.field_27063));
        assertEquals(List.of(), player.messages);
    }

    @Test
    void resourcesSplitOverStacksAreTakenEarlierStacksFirst() {
        class_3222 player = placeAndHold(new class_1799(class_1802.field_8802), new class_1799(class_1802.field_8687, 5),
                new class_1799(class_1802.field_8687, 10), new class_1799(class_1802.field_22020));
        ClientPlayNetworking.send(new MonolithForgePayload("siphoning_sword", BASE));
        assertEquals(1, count(player, ModItems.NETHERITE_SIPHONBLADE));
        assertTrue(player.method_31548().method_5438(2).method_7960());
        // Worked: 5 + 10 = 15 held and 3 left means 12 taken, all 5 from slot 2 first, then 7 from
        // slot 3.
        assertEquals(3, player.method_31548().method_5438(3).method_7947());
        assertEquals(0, count(player, class_1802.field_22020) + count(player, class_1802.field_8802));
    }
}
