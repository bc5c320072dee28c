/*
 * Drives the transporter's waypoint screen with clicks at fixed points in a 400x300 window: naming
 * and saving a waypoint, choosing its icon in IconPickerScreen, and clicking a list row to travel.
 * Waypoints live both in the static WaypointScreen.SAVED_WAYPOINTS list and in a JSON file read
 * back by WaypointStorage, so open clears the list first. The tests expect travel to require the
 * transporter in hand and to land on the block centre, also across dimensions. In the first test,
 * travel adds 200 ticks of sickness.
 */
package net.zenvolix.items.bartendersTransporter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.zenvolix.BartendersUtility;
import net.zenvolix.TestHost;
import net.zenvolix.init.ModEffects;
import net.zenvolix.init.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_7923;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class TransporterTest {
    /**
     * One opaque fill over the full 400x300 window. The tests count it to check that each screen
     * draws its background exactly once.
     */
    private static final class_332.Call OPAQUE_BACKGROUND = new class_332.Call("fill", null, null, null, 0, 0, 400, 300, 0xFF000000);

    /** Uses the transporter as the player stands; the window is 400x300, so the form starts at x 220. */
    private static WaypointScreen open(class_3222 player) {
        // The list is static and shared between tests, so it is emptied first.
        WaypointScreen.SAVED_WAYPOINTS.clear();
        player.method_31548().field_7545 = 0;
        player.method_31548().method_5447(0, new class_1799(ModItems.BARTENDERS_TRANSPORTER));
        TestHost.tick(1);
        TestHost.useItem(class_1268.field_5808);
        return (WaypointScreen) Main.client.field_1755;
    }

    private static class_1799 drawnItemAt(int x, int y) {
        // orElseThrow fails the test when no item is drawn at exactly that point.
        return Main.client.render().calls.stream().filter(c -> c.kind().equals("item") && c.x() == x && c.y() == y)
                .findFirst().orElseThrow().stack();
    }

    @Test
    void savedWaypointTeleportsWithSicknessAndIsLoadedAgain() throws Exception {
        TestHost.floor(new class_2338(10, 64, -4), 1);
        class_3222 player = TestHost.player(10.3, 64, -3.7);
        WaypointScreen screen = open(player);
        // A click at x 230 falls inside the form, which starts at x 220, and precedes the typed
        // name.
        screen.method_25402(230, 70, 0);
        for (char c : "Bar".toCharArray()) screen.method_25400(c, 0);
        screen.method_25402(300, 120, 0);
        // The click at y 200 saves; the third test shows that it saves nothing without a name.
        screen.method_25402(300, 200, 0);

        String icon = class_7923.field_41178.method_10221(class_1802.field_8895).toString();
        // The waypoint keeps the block under the player, (10, 64, -4) from 10.3 and −3.7. It also
        // stores the overworld key, the id of field_8895 as its icon, and colour 0xFFFF7F00.
        WaypointData saved = new WaypointData("Bar", new class_2338(10, 64, -4), "minecraft:overworld", icon, 0xFFFF7F00);
        assertEquals(List.of(saved), WaypointStorage.loadWaypoints());
        // Saving also writes the JSON file in the game directory.
        assertTrue(Files.readString(FabricLoader.getInstance().getGameDir().resolve("bartenders-utility-waypoints.json")).contains("\"Bar\""));
        class_332 drawn = Main.client.render();
        // The rendered frame shows the name once, the save label, and a single background fill.
        assertEquals(1, Collections.frequency(drawn.texts(), "Bar"));
        assertTrue(drawn.texts().contains("Save Waypoint"));
        assertEquals(1, Collections.frequency(drawn.calls, OPAQUE_BACKGROUND));

        TestHost.player(0.5, 64, 0.5).method_31548().method_5447(0, new class_1799(ModItems.BARTENDERS_TRANSPORTER));
        TestHost.tick(1);
        // y 25 hits the first list row. The screen closes and the expected landing point (10.5,
        // 64, −3.5) is the centre of the saved block.
        screen.method_25402(100, 25, 0);
        assertNull(Main.client.field_1755);
        assertEquals(new class_243(10.5, 64, -3.5), player.method_19538());
        assertEquals(200, player.method_6112(ModEffects.SICKNESS_ENTRY).method_5584());
    }

    @Test
    void aWaypointTakesAPlayerHoldingTheTransporterToItsOwnWorld() {
        class_3222 player = TestHost.player(0.5, 64, 0.5);
        class_3218 duel = TestHost.server().method_3847(BartendersUtility.DUEL_DIMENSION_KEY);
        // Starts the player in the duel dimension, so the waypoint crosses worlds.
        player.method_14251(duel, 0.5, 64, 0.5, 0, 0);
        WaypointScreen screen = open(player);
        WaypointScreen.SAVED_WAYPOINTS.add(new WaypointData("Home", new class_2338(7, 64, 7), "minecraft:overworld", "minecraft:compass", -1));
        // Replaces slot 0 with field_8037, so the first click finds no transporter and must not
        // move the player or add sickness.
        player.method_31548().method_5447(0, class_1799.field_8037);
        screen.method_25402(100, 25, 0);
        assertSame(duel, player.method_51469());
        assertNull(player.method_6112(ModEffects.SICKNESS_ENTRY));

        player.method_31548().method_5447(0, new class_1799(ModItems.BARTENDERS_TRANSPORTER));
        screen.method_25402(100, 25, 0);
        // Holding the transporter again, the same click moves the player to the overworld at the
        // block centre (7.5, 64, 7.5).
        assertSame(TestHost.overworld(), player.method_51469());
        assertEquals(new class_243(7.5, 64, 7.5), player.method_19538());
    }

    @Test
    void saveWithoutANameSavesNothing() {
        WaypointScreen screen = open(TestHost.player(0.5, 64, 0.5));
        screen.method_25402(300, 200, 0);
        assertTrue(WaypointScreen.SAVED_WAYPOINTS.isEmpty());
        // No empty-named entry may reach the file either.
        assertTrue(WaypointStorage.loadWaypoints().stream().noneMatch(w -> w.name().isEmpty()));
    }

    @Test
    void iconPickerClickSetsTheIconAndReturns() {
        WaypointScreen screen = open(TestHost.player(0.5, 64, 0.5));
        // The click at (300, 175) opens the picker.
        screen.method_25402(300, 175, 0);
        class_437 picker = Main.client.field_1755;
        assertInstanceOf(IconPickerScreen.class, picker);
        assertEquals(1, Collections.frequency(Main.client.render().calls, OPAQUE_BACKGROUND));
        // The item drawn at (53, 41) is the second grid cell, and the click at (60, 48) lands
        // inside it.
        class_1799 second = drawnItemAt(53, 41);
        picker.method_25402(60, 48, 0);
        assertSame(screen, Main.client.field_1755);
        // Back on the form, the icon preview at (292, 45) shows that same item.
        assertSame(second.method_7909(), drawnItemAt(292, 45).method_7909());
        screen.method_25419();
    }
}
