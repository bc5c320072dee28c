/*
 * Checks the thrown axe. Used with an otherwise empty inventory, it leaves the hand, strikes its
 * target over several ticks and returns to the main hand. It comes back at once after meeting a
 * wall, and early once its target dies.
 */
package net.zenvolix.items.bartendersAxe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.zenvolix.TestHost;
import net.zenvolix.init.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class TomahawkTest {
    /** A player at (600.5, 64, 0.5) looking along +Z throws the axe from an otherwise empty inventory. */
    private static class_3222 throwAxe() {
        class_3222 player = TestHost.player(600.5, 64, 0.5);
        TestHost.floor(new class_2338(600, 64, 0), 8);
        // Yaw 0 and pitch 0 give a level throw toward the target spot at z 5.5.
        player.method_36456(0);
        player.method_36457(0);
        player.method_31548().field_7545 = 0;
        player.method_31548().method_5447(0, new class_1799(ModItems.BARTENDERS_AXE));
        TestHost.useItem(class_1268.field_5808);
        // An empty hand shows the axe has left.
        assertTrue(player.method_6047().method_7960());
        return player;
    }

    private static boolean axeBack(class_3222 player) {
        return player.method_6047().method_31574(ModItems.BARTENDERS_AXE);
    }

    @Test
    void thrownAxeStrikesItsTargetThreeTimesAndComesBack() {
        class_1309 target = TestHost.mob(600.5, 64, 5.5);
        class_3222 player = throwAxe();
        // By tick 12 the target is at 10 and the axe is still out. By tick 25 it is at 5 and the
        // axe is back.
        TestHost.tick(12);
        assertEquals(10, target.method_6032());
        assertTrue(player.method_6047().method_7960());
        TestHost.tick(13);
        assertEquals(5, target.method_6032());
        assertTrue(axeBack(player));
        target.method_31472();
    }

    @Test
    void axeReturnsAtOnceFromAWallAndEarlyWhenItsTargetDies() {
        class_2338 wall = new class_2338(600, 65, 3);
        // Stone at (600, 65, 3) lies in the throw's path, short of the target spot.
        TestHost.overworld().method_8501(wall, class_2246.field_10340.method_9564());
        class_3222 player = throwAxe();
        TestHost.tick(1);
        // One tick is enough for the axe to be back after meeting the wall.
        assertTrue(axeBack(player));
        // Clears the wall for the second throw.
        TestHost.overworld().method_8501(wall, class_2246.field_10124.method_9564());

        class_1309 target = TestHost.mob(600.5, 64, 5.5);
        // Health 5, so the target dies within three ticks, before the full run of strikes.
        target.method_6033(5);
        throwAxe();
        TestHost.tick(3);
        assertTrue(target.method_29504());
        assertTrue(axeBack(player));
        target.method_31472();
    }
}
