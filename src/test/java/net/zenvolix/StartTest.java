/*
 * One smoke test: booting the host must load the mod and apply its mixins. The mixins show as the
 * mod's interfaces on the server player and the client player. Registration shows as each listed
 * id in the item, block, block entity, entity type, status effect, particle, item group and data
 * component registries, plus a renderer for the beam entity.
 */
package net.zenvolix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.zenvolix.backslot.BackSlotProvider;
import net.zenvolix.init.ModBlockEntities;
import net.zenvolix.init.ModEffects;
import net.zenvolix.items.BartendersLongsword.PlayerDamageTracker;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class StartTest {
    private static class_2960 id(String path) {
        return class_2960.method_60655("bartenders-utility", path);
    }

    @Test
    void hostLoadsTheModAppliesItsMixinsAndRegistersEverything() {
        TestHost.server();
        assertInstanceOf(BackSlotProvider.class, Main.player);
        assertInstanceOf(PlayerDamageTracker.class, Main.client.field_1724);
        for (String item : new String[]{"bartenders_transporter", "bartenders_longsword", "bartenders_axe", "bartenders_scythe", "hellfork",
                "netherite_siphonblade", "zero_gee_brew", "orbital", "mace_skin_1", "mace_skin_9", "bartenders_monolith"}) {
            // The id is the failure message, so a missing registration is named.
            assertTrue(class_7923.field_41178.method_10250(id(item)), item);
        }
        // The monolith is registered both as an item and as a block.
        assertTrue(class_7923.field_41175.method_10250(id("bartenders_monolith")));
        // Equality with the constant shows the id maps to the instance the mod holds.
        assertEquals(ModBlockEntities.CLAIM_PROTECTOR, class_7923.field_41181.method_10223(id("claim_protector_be")));
        for (String type : new String[]{"thrown_axe", "beam", "vertical_grenade"}) assertTrue(class_7923.field_41177.method_10250(id(type)), type);
        assertEquals(ModEffects.SICKNESS, class_7923.field_41174.method_10223(id("sickness")));
        assertNotNull(ModEffects.SICKNESS_ENTRY);
        for (String p : new String[]{"expanding_ring", "vertical_expanding_ring", "riptide_particle"}) assertTrue(class_7923.field_41180.method_10250(id(p)), p);
        assertTrue(class_7923.field_44687.method_10250(id("mod_group")));
        assertTrue(class_7923.field_49658.method_10250(id("mace_skin")));
        assertTrue(class_7923.field_49658.method_10250(id("brew_effects")));
        // The client entrypoint ran: it registered the renderers and the swap key.
        assertTrue(EntityRendererRegistry.all().containsKey(net.zenvolix.Entities.ModEntities.BEAM));
    }
}
