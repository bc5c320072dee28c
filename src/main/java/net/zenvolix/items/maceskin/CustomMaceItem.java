/*
 * Lets a player cycle a mace through a fixed series of skin items. When player.method_5715() is
 * true, the hand is class_1268.field_5808 and the clicked block is a class_2199, a sound plays and
 * the server swaps the held stack for the next item in the cycle, keeping its count and
 * components. getNextMaceSkin defines the cycle and is public static, so callers elsewhere can
 * reuse it.
 */
package net.zenvolix.items.maceskin;

import net.zenvolix.init.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1832;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2199;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9362;

public class CustomMaceItem extends class_9362 {
    public CustomMaceItem(class_1832 toolMaterial, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_1657 player = context.method_8036();
        class_1268 hand = context.method_20287();

        // A null player is possible on this context, so it is checked before method_5715; if any
        // condition fails, the default behaviour at the end runs instead.
        if (player != null && player.method_5715() && hand == class_1268.field_5808) {
            class_2680 state = world.method_8320(pos);

            if (state.method_26204() instanceof class_2199) {

                world.method_8396(player, pos, class_3417.field_14785, class_3419.field_15245, 0.5f, 1.5f);

                // Only the server replaces the stack and sends the message, but both sides return
                // field_5812 below, so they agree the use was handled.
                if (!world.field_9236) {

                    class_1799 currentStack = player.method_5998(hand);
                    class_1792 nextItem = getNextMaceSkin(currentStack.method_7909());
                    class_1799 newStack = new class_1799(nextItem, currentStack.method_7947());

                    // Copying the old stack's components means data on the old mace carries over
                    // to the new skin rather than being lost in the swap.
                    if (currentStack.method_57353() != null) {
                        newStack.method_57365(currentStack.method_57353());
                    }

                    player.method_6122(hand, newStack);

                    // For example, an item whose toString is "mace_3" is shown as "Mace 3", while
                    // class_1802.field_49814 gets its own fixed label.
                    String cleanName = nextItem == class_1802.field_49814 ? "Standard Mace" : nextItem.toString().replace("mace_", "Mace ");
                    player.method_7353(class_2561.method_43470("§6Mace Transformed into: " + cleanName), true);
                }

                return class_1269.field_5812;
            }
        }

        return super.method_7884(context);
    }

    /**
     * Cycle order is field_49814, then MACE_SKIN_1, then the following MACE_SKINS entries up to
     * MACE_SKIN_9, then back to field_49814. An item found at index 2 returns index 3, and an item
     * not in the array leaves currentIndex at 0 and returns index 1.
     */
    public static class_1792 getNextMaceSkin(class_1792 currentItem) {
        if (currentItem == class_1802.field_49814) return ModItems.MACE_SKIN_1;
        if (currentItem == ModItems.MACE_SKIN_9) return class_1802.field_49814;

        int currentIndex = 0;
        for (int i = 0; i < ModItems.MACE_SKINS.length; i++) {
            if (ModItems.MACE_SKINS[i] == currentItem) {
                currentIndex = i;
                break;
            }
        }
        return ModItems.MACE_SKINS[currentIndex + 1];
    }
}
