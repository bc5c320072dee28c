/*
 * A drinkable item whose stack stores a list of class_1293 in the ModDataComponents.BREW_EFFECTS
 * component, written by setEffects and read by getEffects. When use finishes, the side where
 * method_8608 is false applies each stored effect. That side also logs the drink time in a static
 * per-player map and adds two 600-tick effects once five drinks fall within 1200 ticks. One item
 * is then consumed and a field_8469 stack is returned or given, unless the player's
 * method_31549().field_7477 flag is set.
 */
package net.zenvolix.items.ZeroGeeBrew;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.zenvolix.init.ModDataComponents;
import net.zenvolix.init.ModEffects;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3468;
import net.minecraft.class_5250;
import net.minecraft.class_5328;

public class ZeroGeeBrew extends class_1792 {
    public ZeroGeeBrew(class_1792.class_1793 settings) {
        super(settings);
    }

    public static void setEffects(class_1799 stack, List<class_1293> effects) {
        stack.method_57379(ModDataComponents.BREW_EFFECTS, effects);
    }

    /**
     * When nothing is stored, callers get an empty list instead of null.
     */
    public static List<class_1293> getEffects(class_1799 stack) {
        return stack.method_57825(ModDataComponents.BREW_EFFECTS, List.of());
    }

    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
        List<class_1293> effects = ZeroGeeBrew.getEffects(stack);
        if (!effects.isEmpty()) {
            tooltip.add((class_2561.method_43470("When Drunk:").method_27692(class_124.field_1080)));
            for (class_1293 effect : effects) {
                class_5250 effectText = class_2561.method_43471(effect.method_5586());
                if (effect.method_5578() > 0)
                    effectText.method_27693(" ").method_10852(class_2561.method_43471("potion.potency." + effect.method_5578()));
                // Unlike FoodBrewTooltipHelper, this uses the effect's own duration and omits it
                // when it is 0 or less.
                int duration = effect.method_5584();
                if (duration > 0) effectText.method_27693(" (").method_27693(this.formatDuration(duration)).method_27693(")");
                if (effect.method_5579().comp_349().method_5573()) tooltip.add(effectText.method_27692(class_124.field_1078));
                else tooltip.add(effectText.method_27692(class_124.field_1061));
            }
        } else {
            tooltip.add((class_2561.method_43470("An empty uninfused brew.").method_27692(class_124.field_1063)));
        }
    }

    private String formatDuration(int ticks) {
        int seconds = ticks / 20;
        int minutes = seconds / 60;
        seconds %= 60;
        return minutes > 0 ? String.format("%d:%02d", minutes, seconds) : String.format("0:%02d", seconds);
    }


    // Recent drink times per player, in world ticks
    private static final Map<UUID, List<Long>> PLAYER_DRINK_TIMESTAMPS = new HashMap<>();

    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Non-players become null here, which both consume checks treat like a player without the
        // field_7477 flag, so their stack always shrinks.
        class_1657 playerEntity = user instanceof class_1657 ? (class_1657) user : null;
        // Read before the count drops: a used-up stack has no components left.
        List<class_1293> effects = ZeroGeeBrew.getEffects(stack);
        if (playerEntity == null || !playerEntity.method_31549().field_7477) {
            stack.method_7934(1);
        }
        if (!world.method_8608()) {
            if (!effects.isEmpty()) {
                for (class_1293 effect : effects) {
                    // A new class_1293 is built from each stored one instead of passing the stored
                    // instance to method_6092.
                    user.method_6092(new class_1293(effect));
                }
            }
            if (playerEntity != null) {
                UUID uuid = playerEntity.method_5667();
                long currentTime = world.method_8510();
                List<Long> timestamps = PLAYER_DRINK_TIMESTAMPS.computeIfAbsent(uuid, k -> new ArrayList<>());
                timestamps.add(currentTime);
                // The current drink is added before pruning, and only times more than 1200 ticks
                // old go. Drinks at ticks 0, 300, 600, 900 and 1200 therefore count as five and
                // trigger the penalty, while a fifth drink at 1201 would first drop the one at 0.
                timestamps.removeIf(time -> currentTime - time > 1200);// keep only drinks from the last 1200 ticks
                if (timestamps.size() >= 5) { // too many drinks in that span
                    user.method_6092(new class_1293(class_1294.field_5916, 600, 0, false, false, true));
                    user.method_6092(new class_1293(ModEffects.SICKNESS_ENTRY, 600, 0, false, false, true));
                    // After clearing, the next penalty needs five new drinks within the window.
                    timestamps.clear();//clear counter
                }
            }
        }
        // Outside the method_8608 check, so the stat is updated on either side.
        if (playerEntity != null) {
            playerEntity.method_7259(class_3468.field_15372.method_14956(this));
        }
        if (playerEntity == null || !playerEntity.method_31549().field_7477) {
            // An emptied stack is replaced in hand by the returned field_8469 stack; otherwise a
            // field_8469 stack goes to the inventory and the remaining brews are returned.
            if (stack.method_7960()) {
                return new class_1799(class_1802.field_8469);
            }
            if (playerEntity != null) {
                playerEntity.method_31548().method_7394(new class_1799(class_1802.field_8469));
            }
        }
        return stack;
    }

    public int method_7881(class_1799 stack, class_1309 user) {
        // Use time is a fixed 32 ticks for any stack or user.
        return 32;
    }

    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_5328.method_29282(world, user, hand);
    }
}
