/*
 * Tests the sickness effect on the host's player. It checks the damage over time and its type,
 * inverted movement on the client, blocked drinking, how clearing effects lengthens sickness, and
 * the HUD hearts and overlay. sick applies the effect with the default amplifier for a given
 * number of ticks; sprites and textures filter the draw calls the host's draw context records.
 */
package net.zenvolix.StatusEffects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static net.zenvolix.init.ModEffects.SICKNESS_ENTRY;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.zenvolix.TestHost;
import net.zenvolix.init.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_315;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_743;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class SicknessTest {
    private static class_3222 sick(class_3222 player, int ticks) {
        player.method_6092(new class_1293(SICKNESS_ENTRY, ticks));
        return player;
    }

    @Test
    void sicknessOneFor50TicksDeals2OfItsOwnDamageType() {
        TestHost.floor(new class_2338(20, 64, 20), 1);
        class_3222 player = sick(TestHost.player(20.5, 64, 20.5), 50);
        List<class_1282> sources = new ArrayList<>();
        // Damage to other entities passes untouched. For this player the source is recorded, and
        // since add returns true the damage is still allowed.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> entity != player || sources.add(source));
        TestHost.tick(60);
        // Health 20 minus two hits over the 50 ticks gives 18, so each hit deals 1. The 60 ticks
        // outlast the effect, which is gone at the end.
        assertEquals(18, player.method_6032());
        assertEquals(2, sources.stream().filter(s -> s.method_49708(SicknessStatusEffect.SICKNESS_DAMAGE_TYPE)).count());
        assertFalse(player.method_6059(SICKNESS_ENTRY));
    }

    @Test
    void movementKeysAreInvertedOnlyWhileSick() {
        class_3222 player = TestHost.player(0.5, 64, 0.5);
        class_315 keys = Main.client.field_1690;
        class_743 input = Main.client.field_1724.field_3913;
        keys.field_1894.method_23481(true);
        keys.field_1913.method_23481(true);
        // One tick lets the client turn the pressed keys into input.
        TestHost.tick(1);
        assertTrue(input.field_3905 > 0 && input.field_3907 > 0);
        sick(player, 100);
        TestHost.tick(1);
        // Keys are released before the check so they do not stay held in later tests; the tick has
        // already set the input values.
        keys.field_1894.method_23481(false);
        keys.field_1913.method_23481(false);
        assertTrue(input.field_3905 < 0 && input.field_3907 < 0);
    }

    @Test
    void aDrinkCannotBeStartedWhileSick() {
        class_3222 player = sick(TestHost.player(0.5, 64, 0.5), 100);
        player.method_31548().field_7545 = 0;
        player.method_31548().method_5447(0, new class_1799(ModItems.ZERO_GEE_BREW));
        // The tick brings the new slot contents to the client before the use.
        TestHost.tick(1);
        TestHost.useItem(class_1268.field_5808);
        assertFalse(player.method_6123());
        player.method_6016(SICKNESS_ENTRY);
        TestHost.useItem(class_1268.field_5808);
        assertTrue(player.method_6123());
        // Ends the drink so it does not carry on into later tests.
        player.method_6021();
    }

    @Test
    void clearingEffectsAdds200ToSicknessAndRemovesTheOthers() {
        class_3222 player = sick(TestHost.player(0.5, 64, 0.5), 300);
        player.method_6092(new class_1293(class_1294.field_5904, 100));
        // Worked: clearing returns true for the removed second effect and raises sickness from 300
        // to 500. A second clear removes nothing and returns false, yet still adds 200, giving
        // 700.
        assertTrue(player.method_6012());
        assertEquals(500, player.method_6112(SICKNESS_ENTRY).method_5584());
        assertFalse(player.method_6059(class_1294.field_5904));
        assertFalse(player.method_6012());
        assertEquals(700, player.method_6112(SICKNESS_ENTRY).method_5584());
    }

    private static Set<String> sprites(class_332 context) {
        return context.calls.stream().filter(c -> c.kind().equals("sprite")).map(c -> c.texture().toString()).collect(Collectors.toSet());
    }

    private static List<String> textures(class_332 context) {
        // Texture calls keep their drawn size, so the full-screen overlay shows up at the host
        // screen size of 400x300.
        return context.calls.stream().filter(c -> c.kind().equals("texture")).map(c -> c.texture() + " " + c.x2() + "x" + c.y2()).toList();
    }

    @Test
    void hudDrawsBleedHeartsAndTheOverlayOnlyWhileSick() {
        class_3222 player = TestHost.player(0.5, 64, 0.5);
        TestHost.tick(1);
        class_332 healthy = Main.client.render();
        assertEquals(Set.of("minecraft:hud/heart/container", "minecraft:hud/heart/full"), sprites(healthy));
        assertEquals(List.of(), textures(healthy));

        sick(player, 100);
        TestHost.tick(1);
        class_332 sick = Main.client.render();
        assertEquals(Set.of("minecraft:hud/heart/container", "bartenders-utility:hud/heart/bleed_full"), sprites(sick));
        assertEquals(List.of("bartenders-utility:textures/gui/sickness_overlay.png 400x300"), textures(sick));
    }
}
