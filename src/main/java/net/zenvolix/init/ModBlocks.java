/*
 * Registers the claim protector block and its block item when the class loads. Both use the id
 * bartenders_monolith, each in its own registry. registerModBlocks only prints, so calling it
 * serves to load the class.
 */
package net.zenvolix.init;

import net.zenvolix.blocks.monolith.ClaimProtectorBlock;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {
    /**
     * The block's settings start as a copy of an existing block's settings, with method_22488
     * applied on top.
     */
    public static final class_2248 CLAIM_PROTECTOR = class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("bartenders-utility", "bartenders_monolith"),
            new ClaimProtectorBlock(class_4970.class_2251.method_9630(class_2246.field_10085).method_22488()));

    /**
     * The item wraps CLAIM_PROTECTOR, so the block field above must already be set when this field
     * initializes.
     */
    public static final class_1792 CLAIM_PROTECTOR_ITEM = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("bartenders-utility", "bartenders_monolith"),
            new class_1747( ModBlocks.CLAIM_PROTECTOR, new class_1792.class_1793()));

    public static void registerModBlocks() {
        System.out.println("Registered Claim Protector Blocks!");
    }

}
