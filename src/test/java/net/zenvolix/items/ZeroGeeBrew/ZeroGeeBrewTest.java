/*
 * Tests the cauldron brew. Items dropped into a cauldron are recorded, and using bottles on it
 * draws one level as a brew carrying their effects. atCauldron sets up any level and set of items
 * and performs that use. The tests then check the cauldron, its CauldronMixData record, the held
 * stack, the effects after drinking, the penalty for drinking too often, and the tooltips.
 */
package net.zenvolix.items.ZeroGeeBrew;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.IntStream;

import net.zenvolix.TestHost;
import net.zenvolix.init.ModEffects;
import net.zenvolix.init.ModItems;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class ZeroGeeBrewTest {
    private static final class_1268 MAIN = class_1268.field_5808;

    private static class_3222 atCauldron(class_2338 pos, int level, int bottles, class_1792... thrown) {
        TestHost.floor(pos, 3);
        // Places the cauldron with its level property set to the given level.
        TestHost.overworld().method_8501(pos, class_2246.field_27097.method_9564().method_11657(class_5556.field_27206, level));
        // Drops each item as an entity over the cauldron's centre at y 65.
        for (class_1792 item : thrown) TestHost.overworld().method_8649(new class_1542(TestHost.overworld(), pos.method_10263() + 0.5, 65, pos.method_10260() + 0.5, new class_1799(item)));
        // Twenty ticks let the dropped items fall in before the bottle is used.
        TestHost.tick(20);
        // The player stands two blocks off in z, close enough to use the cauldron.
        class_3222 player = TestHost.player(pos.method_10263() + 0.5, 64, pos.method_10260() + 2.5);
        player.method_6122(MAIN, new class_1799(class_1802.field_8469, bottles));
        TestHost.tick(1);
        TestHost.useBlock(MAIN, pos);
        return player;
    }

    @Test
    void itemsThrownIntoACauldronBrewAndTheBrewGivesTheirEffects() {
        class_2338 pos = new class_2338(20, 64, 20);
        class_3222 player = atCauldron(pos, 3, 1, class_1802.field_8071, class_1802.field_8479);
        // No entity is left in the cauldron's box, so the thrown items were taken in.
        assertTrue(TestHost.overworld().method_8335(null, new class_238(pos)).isEmpty());
        assertTrue(player.method_6047().method_31574(ModItems.ZERO_GEE_BREW));
        // One bottle took one level, from 3 to 2.
        assertEquals(2, TestHost.overworld().method_8320(pos).method_11654(class_5556.field_27206));

        TestHost.useItem(MAIN);
        // Drinking completes within the 32 ticks waited here.
        TestHost.tick(32);
        // The effects last 600 and 400 ticks, within 1 tick. The empty bottle then returns to the
        // hand.
        assertEquals(600, player.method_6088().get(class_1294.field_5925).method_5584(), 1);
        assertEquals(400, player.method_6088().get(class_1294.field_5904).method_5584(), 1);
        assertTrue(player.method_6047().method_31574(class_1802.field_8469));
    }

    @Test
    void theLastLevelEmptiesTheCauldronAndClearsItsRecord() {
        class_2338 pos = new class_2338(30, 64, 20);
        class_3222 player = atCauldron(pos, 1, 2, class_1802.field_8479);
        // Level 1 was the last, so the block becomes field_10593's default state and the record
        // for pos is emptied.
        assertEquals(class_2246.field_10593.method_9564(), TestHost.overworld().method_8320(pos));
        assertTrue(CauldronMixData.getState(pos).thrownItems.isEmpty());
        // Of two bottles one stays in the hand, so the brew went elsewhere in the 36 inventory
        // slots.
        assertEquals(1, player.method_6047().method_7947());
        assertTrue(IntStream.range(0, 36).anyMatch(i -> player.method_31548().method_5438(i).method_31574(ModItems.ZERO_GEE_BREW)));
    }

    @Test
    void fiveDrinksWithin1200TicksAddNauseaAndSickness() {
        class_3222 player = TestHost.player(40.5, 64, 20.5);
        TestHost.floor(new class_2338(40, 64, 20), 1);
        TestHost.tick(1201);
        // Worked example: drink i starts at T + 301·i for i up to 4 (32 ticks of drinking plus 269
        // of waiting), and the sixth starts at T + 1236. The fifth starts 1204 ticks after the
        // first, outside 1200, so there is no nausea yet. Drinks two to six fall within 935 ticks,
        // so the sixth adds nausea.
        for (int i = 0; i < 6; i++) {
            // Checked before every drink, including the sixth, so five drinks alone must not
            // trigger it.
            assertFalse(player.method_6059(class_1294.field_5916));
            if (i > 0 && i < 5) TestHost.tick(269);
            player.method_6122(MAIN, new class_1799(ModItems.ZERO_GEE_BREW));
            TestHost.useItem(MAIN);
            TestHost.tick(32);
        }
        // Nausea lasts 600 ticks, within 1, and sickness is added as well.
        assertEquals(600, player.method_6088().get(class_1294.field_5916).method_5584(), 1);
        assertTrue(player.method_6059(ModEffects.SICKNESS_ENTRY));
    }

    private static List<String> tooltip(class_1799 stack) {
        // Flattens the tooltip into plain strings for comparison.
        return stack.method_7950(class_1792.class_9635.field_51353, null, class_1836.field_41070).stream().map(class_2561::getString).toList();
    }

    @Test
    void brewAndIngredientTooltips() {
        class_1799 brew = new class_1799(ModItems.ZERO_GEE_BREW);
        assertEquals(List.of("zero_gee_brew", "An empty uninfused brew."), tooltip(brew));
        ZeroGeeBrew.setEffects(brew, List.of(new class_1293(class_1294.field_5904, 1500, 1)));
        // 1500 ticks is 75 s, shown as 1:15. Amplifier 1 shows as potion.potency.1.
        assertEquals(List.of("zero_gee_brew", "When Drunk:", "effect.minecraft.speed potion.potency.1 (1:15)"), tooltip(brew));
        // An ingredient's tooltip shows the effect it brews, 0:20, and the note about more items.
        assertEquals(List.of("item_8479", "Brewing Effect:", "effect.minecraft.speed (0:20)", "(+10s per 3 items)"),
                tooltip(new class_1799(class_1802.field_8479)));
    }
}
