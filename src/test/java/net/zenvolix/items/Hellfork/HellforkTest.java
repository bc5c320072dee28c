/*
 * Checks the hellfork's release. After a long enough hold, it spends one level, launches the
 * player along the look direction, sets fire on a neighbouring mob and sends the velocity packet.
 * An early release changes nothing, and a player with no levels takes damage and a cooldown
 * instead of a launch. It also checks that the riptide texture hook answers only for the hellfork.
 */
package net.zenvolix.items.Hellfork;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Optional;

import net.acoyt.acornlib.api.event.CustomRiptideEvent;
import net.zenvolix.TestHost;
import net.zenvolix.init.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2743;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class HellforkTest {
    @Test
    void releasingAfterFifteenTicksSpendsALevelLaunchesThePlayerAndIgnitesNeighbours() {
        class_3222 player = TestHost.player(-500.5, 64, 0.5);
        TestHost.floor(new class_2338(-501, 64, 0), 4);
        class_1309 mob = TestHost.mob(-499, 64, 0.5);
        // Three levels, so one can be spent.
        player.field_7520 = 3;
        // A pitch of −90 aims straight up, so the whole launch goes into y.
        player.method_36457(-90);
        player.method_6122(class_1268.field_5808, new class_1799(ModItems.HELLFORK));
        TestHost.tick(1);

        // Use starts the hold, fifteen ticks pass, and then the client releases.
        TestHost.useItem(class_1268.field_5808);
        TestHost.tick(15);
        Main.client.field_1761.stopUsingItem(Main.client.field_1724);
        assertEquals(2, player.field_7520);
        class_243 v = player.method_18798();
        assertEquals(0, v.field_1352, 1e-5);
        // The launch gives a speed of 3 straight up, with nothing in x or z.
        assertEquals(3, v.field_1351, 1e-5);
        assertEquals(0, v.field_1350, 1e-5);
        // The mob beside the player gets a fire value of 100.
        assertEquals(100, mob.method_20802());
        // The velocity packet must carry exactly the velocity set on the server.
        assertTrue(player.field_13987.sent.stream().anyMatch(p -> p instanceof class_2743 packet && packet.velocity.equals(v)));
    }

    @Test
    void earlyReleaseDoesNothingNoLevelHurtsAndRiptideTextureIsTheHellforks() {
        class_3222 player = TestHost.otherPlayer(-520.5, 64, 0.5);
        class_1799 fork = new class_1799(ModItems.HELLFORK);
        player.field_7520 = 1;
        // The two direct calls differ only in the count, 72000 − 5 here and 72000 − 15 below,
        // matching the early and full release of the test's name. This early one keeps the level
        // at 1, adds no motion and sends no velocity packet.
        fork.method_7930(player.method_37908(), player, 72000 - 5);
        assertEquals(1, player.field_7520);
        assertEquals(class_243.field_1353, player.method_18798());
        assertTrue(player.field_13987.sent.stream().noneMatch(p -> p instanceof class_2743));

        player.field_7520 = 0;
        // With zero levels, the full release costs one health (20 to 19) and sets a 20-tick
        // cooldown, with no launch.
        fork.method_7930(player.method_37908(), player, 72000 - 15);
        assertEquals(19, player.method_6032());
        assertEquals(20, player.method_7357().remaining(ModItems.HELLFORK));
        assertEquals(class_243.field_1353, player.method_18798());

        CustomRiptideEvent riptide = CustomRiptideEvent.EVENT.invoker();
        // Only the hellfork stack gets a texture; a stack of another item gets an empty result.
        assertEquals(Optional.of(class_2960.method_60655("bartenders-utility", "textures/entity/hellfork_riptide.png")), riptide.getTexture(player, fork));
        assertEquals(Optional.empty(), riptide.getTexture(player, new class_1799(class_1802.field_8547)));
    }
}
