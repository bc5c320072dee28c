/*
 * Builds and registers the mod's creative item group when the class loads. It has the claim
 * protector item as its icon, a literal display name and six listed entries. registerItemGroups
 * only prints, so calling it forces that load.
 */
package net.zenvolix.init;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItemGroups {
    public static final class_1761 MOD_GROUP = class_2378.method_10230(
            class_7923.field_44687,
            class_2960.method_60655("bartenders-utility", "mod_group"),
            FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(ModBlocks.CLAIM_PROTECTOR_ITEM))
                    .method_47321(class_2561.method_43470("Bartenders Utility Items"))
                    .method_47317((displayContext, entries) -> {
                        // Entries are added in this order, which sets their order in the group.
                        // Most come from ModItems fields that are assigned only in
                        // registerModItems, so that method must have run before the group's
                        // contents are built. The claim protector item is a static final field,
                        // set once ModBlocks loads.
                        entries.method_45421(ModItems.BARTENDERS_TRANSPORTER);
                        entries.method_45421(ModItems.BARTENDERS_LONGSWORD);
                        entries.method_45421(ModItems.BARTENDERS_AXE);
                        entries.method_45421(ModItems.BARTENDERS_SCYTHE);
                        entries.method_45421(ModBlocks.CLAIM_PROTECTOR_ITEM);
                        entries.method_45421(ModItems.HELLFORK);
                    })
                    .method_47324()
    );

    public static void registerItemGroups() {
        System.out.println("Registering Item Groups for Bartenders Utility");
    }
}
