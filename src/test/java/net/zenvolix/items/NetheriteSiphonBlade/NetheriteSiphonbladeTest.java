/*
 * Checks the siphon blade. Use drains one entity in line of sight, heals the player and starts an
 * 80-tick cooldown. With no entity in range, it returns field_5811 with no heal and no cooldown.
 */
package net.zenvolix.items.NetheriteSiphonBlade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import net.zenvolix.TestHost;
import net.zenvolix.init.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class NetheriteSiphonbladeTest {
    @Test
    void drainsTheVisibleEntityNotTheOneBehindAWallAndHeals() {
        class_3222 player = TestHost.player(600.5, 64, 0.5);
        TestHost.floor(new class_2338(600, 64, 0), 5);
        // The visible mob is 3 blocks one way. The hidden one is 3 blocks the other way, behind
        // the stone set at (602, 65, 0).
        class_1309 visible = TestHost.mob(597.5, 64, 0.5);
        class_1309 hidden = TestHost.mob(603.5, 64, 0.5);
        TestHost.overworld().method_8501(new class_2338(602, 65, 0), class_2246.field_10340.method_9564());
        // Health at 10 leaves room to see the heal.
        player.method_6033(10);
        player.method_6122(class_1268.field_5808, new class_1799(ModItems.NETHERITE_SIPHONBLADE));
        TestHost.tick(1);

        TestHost.useItem(class_1268.field_5808);
        // Six is taken from the visible mob (20 to 14) and two is given back to the player (10 to
        // 12). The hidden mob keeps 20.
        assertEquals(14, visible.method_6032());
        assertEquals(20, hidden.method_6032());
        assertEquals(12, player.method_6032());
        assertEquals(80, player.method_7357().remaining(ModItems.NETHERITE_SIPHONBLADE));
    }

    @Test
    void nobodyInRangeCostsNothing() {
        // Alone at x 700.5 with no mob spawned in this test, so nothing is in range.
        class_3222 player = TestHost.otherPlayer(700.5, 64, 0.5);
        player.method_6033(10);
        class_1799 blade = new class_1799(ModItems.NETHERITE_SIPHONBLADE);
        player.method_6122(class_1268.field_5808, blade);
        assertEquals(class_1269.field_5811, blade.method_7913(player.method_37908(), player, class_1268.field_5808).method_5467());
        assertEquals(10, player.method_6032());
        assertFalse(player.method_7357().method_7904(ModItems.NETHERITE_SIPHONBLADE));
    }
}
