/*
 * Registers the claim protector's block entity type under the bartenders-utility namespace when
 * the class loads. Instances are built with ClaimProtectorBlockEntity's constructor and allowed
 * only on ModBlocks.CLAIM_PROTECTOR.
 */
package net.zenvolix.init;

import net.zenvolix.blocks.monolith.ClaimProtectorBlockEntity;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {
    public static final class_2591<ClaimProtectorBlockEntity> CLAIM_PROTECTOR =
            class_2378.method_10230(class_7923.field_41181,
                    class_2960.method_60655("bartenders-utility", "claim_protector_be"),
                    class_2591.class_2592.method_20528(ClaimProtectorBlockEntity::new, ModBlocks.CLAIM_PROTECTOR).method_11034(null));

    /**
     * This only prints. Registration happens in the static initializer, so calling this method
     * just forces the class to load.
     */
    public static void registerModBlockEntities() {
        System.out.println("Registered Claim Protector Block Entities!");
    }
}
