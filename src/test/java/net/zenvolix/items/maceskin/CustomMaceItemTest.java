/*
 * Checks mace skin cycling. Each sneaking main-hand use of an anvil swaps the held mace for the
 * next entry in ModItems.MACE_SKINS, and after the last returns it to field_49814. Each swap keeps
 * the count and components and sends one message per step. Not sneaking, using another block, or
 * holding the mace in the off hand changes nothing and sends no message.
 */
package net.zenvolix.items.maceskin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.zenvolix.TestHost;
import net.zenvolix.init.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class CustomMaceItemTest {
    /**
     * ANVIL and STONE are two blocks apart, both close to the player at (51.5, 64, 21.5).
     */
    private static final class_2338 ANVIL = new class_2338(50, 64, 20);
    private static final class_2338 STONE = new class_2338(52, 64, 20);

    private static class_3222 playerAtAnvil(boolean sneaking) {
        TestHost.floor(ANVIL, 3);
        TestHost.overworld().method_8501(ANVIL, class_2246.field_10535.method_9564());
        TestHost.overworld().method_8501(STONE, class_2246.field_10340.method_9564());
        class_3222 player = TestHost.player(51.5, 64, 21.5);
        player.method_5660(sneaking);
        // Messages are cleared so each check sees only output from this test's uses.
        player.messages.clear();
        return player;
    }

    @Test
    void sneakUsesOnAnAnvilCycleTheMaceThroughItsSkinsAndBack() {
        class_3222 player = playerAtAnvil(true);
        // A count of 2 and the two set components must survive every swap.
        class_1799 mace = new class_1799(class_1802.field_49814, 2);
        mace.method_57379(class_9334.field_49631, "Smasher");
        mace.method_57379(class_9334.field_49629, 17);
        player.method_6122(class_1268.field_5808, mace);

        // Ten uses: uses 0 to 8 give skins 0 to 8, and use 9 returns field_49814, so the cycle
        // holds nine skins.
        for (int i = 0; i <= 9; i++) {
            TestHost.tick(1);
            TestHost.useBlock(class_1268.field_5808, ANVIL);
            class_1799 held = player.method_6047();
            assertSame(i < 9 ? ModItems.MACE_SKINS[i] : class_1802.field_49814, held.method_7909());
            assertEquals(2, held.method_7947());
            assertEquals("Smasher", held.method_57824(class_9334.field_49631));
            assertEquals(17, (int) held.method_57824(class_9334.field_49629));
        }
        // The first message names Mace Skin 1 for index 0, and the tenth ends with Standard Mace.
        assertEquals("§6Mace Transformed into: Mace Skin 1", player.messages.get(0));
        assertEquals(10, player.messages.size());
        assertTrue(player.messages.get(9).endsWith("Standard Mace"));
    }

    @Test
    void noSneakTheOffHandOrAnotherBlockLeaveTheMaceAsItWas() {
        // Runs for field_49814 and for a skin, so both kinds must ignore these uses.
        for (class_1792 item : new class_1792[]{class_1802.field_49814, ModItems.MACE_SKIN_3}) {
            class_3222 player = playerAtAnvil(false);
            class_1799 stack = new class_1799(item);
            player.method_6122(class_1268.field_5808, stack);
            TestHost.tick(1);
            // Not sneaking, on the anvil.
            TestHost.useBlock(class_1268.field_5808, ANVIL);

            player.method_5660(true);
            TestHost.tick(1);
            // Sneaking, but on stone rather than the anvil.
            TestHost.useBlock(class_1268.field_5808, STONE);
            // assertSame requires the very same stack object, so this also covers the use without
            // sneaking above.
            assertSame(stack, player.method_6047());

            player.method_6122(class_1268.field_5808, class_1799.field_8037);
            // Moves the stack to the off hand and uses the anvil from there.
            player.method_6122(class_1268.field_5810, stack);
            TestHost.tick(1);
            TestHost.useBlock(class_1268.field_5810, ANVIL);
            assertSame(stack, player.method_5998(class_1268.field_5810));
            // None of the three uses sent a message.
            assertTrue(player.messages.isEmpty());
        }
    }
}
