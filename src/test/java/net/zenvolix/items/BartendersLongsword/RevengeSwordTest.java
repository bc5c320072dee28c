/*
 * Checks the longsword's use. It hits a nearby entity for 1 plus a quarter of the damage the
 * player took recently, moves it away, and starts a 300-tick cooldown. Recent damage is read
 * through PlayerDamageTracker, cast onto the player, so the tests can add entries and query a time
 * window directly.
 */
package net.zenvolix.items.BartendersLongsword;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.zenvolix.TestHost;
import net.zenvolix.init.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class RevengeSwordTest {
    @Test
    void hurtPlayerBlastsANearbyEntityAwayAndCoolsDownUntilANewHitPowersANewBlast() {
        class_3222 player = TestHost.player(-400.5, 64, 0.5);
        TestHost.floor(new class_2338(-401, 64, 0), 4);
        class_1309 mob = TestHost.mob(-398.5, 64, 0.5);
        player.method_6122(class_1268.field_5808, new class_1799(ModItems.BARTENDERS_LONGSWORD));
        TestHost.tick(1);

        // Four damage on the player powers the blast: 1 + 4 × 0.25 = 2, taking the mob from 20 to
        // 18.
        player.method_5643(player.method_48923().method_48830(), 4);
        TestHost.useItem(class_1268.field_5808);
        assertEquals(18, mob.method_6032());
        assertEquals(300, player.method_7357().remaining(ModItems.BARTENDERS_LONGSWORD));
        TestHost.tick(1);
        // One tick later the mob's x has grown past its start, away from the player at −400.5.
        assertTrue(mob.method_23317() > -398.5);

        // Used again during the cooldown, the sword leaves health at 18.
        TestHost.useItem(class_1268.field_5808);
        assertEquals(18, mob.method_6032());
        // With the tick above, this makes 300, so the cooldown is over.
        TestHost.tick(299);
        // 300 ticks are 15 s in play: the first hit has left the 10 s window.
        ((PlayerDamageTracker) player).bartenders_utility$getRecentDamage(-1);
        // Puts the mob back in reach after it was pushed away.
        mob.method_5814(-398.5, 64, 0.5);
        player.method_5643(player.method_48923().method_48830(), 4);
        TestHost.useItem(class_1268.field_5808);
        // A fresh 4 damage gives another 2, from 18 to 16, so the earlier hit added nothing.
        assertEquals(16, mob.method_6032());
    }

    @Test
    void noRecentDamageDoesNothingOldEntriesDropAndStoredDamageIsCappedAtSix() throws InterruptedException {
        class_3222 player = TestHost.otherPlayer(-420.5, 64, 0.5);
        class_1309 mob = TestHost.mob(-418.5, 64, 0.5);
        class_1799 sword = new class_1799(ModItems.BARTENDERS_LONGSWORD);
        player.method_6122(class_1268.field_5808, sword);
        PlayerDamageTracker tracker = (PlayerDamageTracker) player;

        // With nothing recorded, use returns field_5811, deals no damage and sets no cooldown.
        assertEquals(class_1269.field_5811, sword.method_7913(player.method_37908(), player, class_1268.field_5808).method_5467());
        assertEquals(20, mob.method_6032());
        assertFalse(player.method_7357().method_7904(ModItems.BARTENDERS_LONGSWORD));

        tracker.bartenders_utility$addDamage(3);
        // After the sleep, the first entry is about 80 ms older than the second.
        Thread.sleep(80);
        tracker.bartenders_utility$addDamage(2);
        // A window of 40 sees only the 2. A window of 10000 then also sees only 2, so the earlier
        // query dropped the 3 for good rather than just skipping it.
        assertEquals(2, tracker.bartenders_utility$getRecentDamage(40));
        assertEquals(2, tracker.bartenders_utility$getRecentDamage(10000));

        tracker.bartenders_utility$addDamage(20);
        // Stored damage of 2 + 20 = 22 is capped at 6, so the hit is 1 + 6 × 0.25 = 2.5, leaving
        // 17.5.
        assertEquals(class_1269.field_5812, sword.method_7913(player.method_37908(), player, class_1268.field_5808).method_5467());
        assertEquals(20 - (1 + 6 * 0.25f), mob.method_6032());
    }
}
