/*
 * Turns the ingredients thrown into a brew into status effects. Stacks are merged by item with
 * their counts summed. Each distinct item gets a base duration, lengthened by its count. A fixed
 * item-to-effect table then picks the effect and its amplifier. Items with no table entry add
 * nothing, and the returned list follows HashMap order rather than input order.
 */
package net.zenvolix.items.ZeroGeeBrew;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.zenvolix.init.ModEffects;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

public class BrewEffectHelper {

    /**
     * An empty input list yields an empty effects list.
     */
    public static List<class_1293> getEffectsFromItems(List<class_1799> items) {
        // Keyed by item type only, so stacks that differ in other data still merge into one entry.
        Map<class_1792, Integer> itemCounts = new HashMap<>();
        for (class_1799 stack : items) {
            // Two stacks of the same item, say 2 and 3, merge into one entry with count 5, so
            // duplicates lengthen one effect instead of producing several.
            itemCounts.put(stack.method_7909(), itemCounts.getOrDefault(stack.method_7909(), 0) + stack.method_7947());
        }

        List<class_1293> effects = new ArrayList<>();

        for (Map.Entry<class_1792, Integer> entry : itemCounts.entrySet()) {
            class_1792 item = entry.getKey();
            int count = entry.getValue();

            // 1. Determine Base Duration (ticks)
            int baseDuration = getBaseDurationFor(item);

            // 2. Increase Duration with Extra Items
            // Every 3 extra items add 200 ticks
            int scaledTicks = baseDuration + Math.max(0, (count - 1) / 3) * 200;

            // Example of the duration rule above: a count of 1 or 3 gives the base (0 or 2 divided
            // by 3 is 0), 4 gives base + 200, and 7 gives base + 400. A 400-tick ingredient with
            // count 7 therefore lasts 800 ticks.
            class_1293 effect = createEffectFor(item, scaledTicks);
            // Unmapped items still get a duration computed, but they are skipped here.
            if (effect != null) {
                effects.add(effect);
            }
        }

        return effects;
    }

    /**
     * 600 ticks is 30 seconds and 400 is 20. One item gets 600, three get 400, and every other
     * item, mapped or not, starts at 200 (10 seconds).
     */
    private static int getBaseDurationFor(class_1792 item) {
        if (item.equals(class_1802.field_8071)) return 600;
        if (item.equals(class_1802.field_8479) || item.equals(class_1802.field_8176) || item.equals(class_1802.field_8551)) return 400;
        return 200;
    }

    // Maps an ingredient item to its effect; null if the item has none
    private static class_1293 createEffectFor(class_1792 item, int duration) {
        if (item.equals(class_1802.field_8071)) return new class_1293(class_1294.field_5925, duration, 0);
        if (item.equals(class_1802.field_8479)) return new class_1293(class_1294.field_5904, duration, 0);
        if (item.equals(class_1802.field_8176)) return new class_1293(class_1294.field_5918, duration, 0);
        if (item.equals(class_1802.field_8551)) return new class_1293(class_1294.field_5912, duration, 0);
        if (item.equals(class_1802.field_8680)) return new class_1293(class_1294.field_5899, duration, 0);
        if (item.equals(class_1802.field_8279)) return new class_1293(class_1294.field_5924, duration, 0);
        if (item.equals(class_1802.field_8635)) return new class_1293(ModEffects.SICKNESS_ENTRY, duration, 0);
        if (item.equals(class_1802.field_8512)) return new class_1293(class_1294.field_5910, duration, 0);

        if (item.equals(class_1802.field_8389) || item.equals(class_1802.field_8261)) return new class_1293(class_1294.field_5924, duration, 0);
        if (item.equals(class_1802.field_8046)) return new class_1293(class_1294.field_5903, duration, 0);
        if (item.equals(class_1802.field_8748) || item.equals(class_1802.field_8347)) return new class_1293(class_1294.field_5913, duration, 0);
        if (item.equals(class_1802.field_8726) || item.equals(class_1802.field_8544)) return new class_1293(class_1294.field_5906, duration, 0);
        // Some effects come at several strengths depending on the ingredient: here amplifier 1,
        // and amplifier 2 on the next line for the same effect.
        if (item.equals(class_1802.field_8504) || item.equals(class_1802.field_8752)) return new class_1293(class_1294.field_5913, duration, 1);
        if (item.equals(class_1802.field_8073)) return new class_1293(class_1294.field_5913, duration, 2);
        if (item.equals(class_1802.field_8429) || item.equals(class_1802.field_8373)) return new class_1293(class_1294.field_5923, duration, 0);
        if (item.equals(class_1802.field_8209) || item.equals(class_1802.field_8509)) return new class_1293(class_1294.field_5900, duration, 0);
        if (item.equals(class_1802.field_8846)) return new class_1293(class_1294.field_5923, duration, 1);
        if (item.equals(class_1802.field_8323)) return new class_1293(class_1294.field_5916, duration, 0);
        // This effect is also given at amplifier 0 by several other items, and at amplifier 3 on
        // the next line.
        if (item.equals(class_1802.field_8463)) return new class_1293(class_1294.field_5924, duration, 1);
        if (item.equals(class_1802.field_8367)) return new class_1293(class_1294.field_5924, duration, 3);
        if (item.equals(class_1802.field_8497)) return new class_1293(class_1294.field_5915, duration, 0);
        if (item.equals(class_1802.field_8597)) return new class_1293(class_1294.field_5924, duration, 0);
        if (item.equals(class_1802.field_16998) || item.equals(class_1802.field_28659)) return new class_1293(class_1294.field_5904, duration, 0);
        if (item.equals(class_1802.field_8233)) return new class_1293(class_1294.field_5902, duration, 0);
        if (item.equals(class_1802.field_8179)) return new class_1293(class_1294.field_5925, duration, 0);
        if (item.equals(class_1802.field_8567)) return new class_1293(class_1294.field_5911, duration, 0);
        if (item.equals(class_1802.field_8186)) return new class_1293(class_1294.field_5917, duration, 0);
        if (item.equals(class_1802.field_8515) || item.equals(class_1802.field_8208) || item.equals(class_1802.field_8308)) return new class_1293(class_1294.field_5922, duration, 0);
        if (item.equals(class_1802.field_8766)) return new class_1293(class_1294.field_5919, duration, 0);
        if (item.equals(class_1802.field_8229)) return new class_1293(class_1294.field_5907, duration, 0);
        if (item.equals(class_1802.field_8423)) return new class_1293(class_1294.field_5904, duration, 1);
        if (item.equals(class_1802.field_17534)) return new class_1293(class_1294.field_5922, duration, 1);
        if (item.equals(class_1802.field_8741)) return new class_1293(class_1294.field_5898, duration, 0);
        if (item.equals(class_1802.field_8511)) return new class_1293(class_1294.field_5903, duration, 1);
        if (item.equals(class_1802.field_8680)) return new class_1293(class_1294.field_5899, duration, 0);
        if (item.equals(class_1802.field_8711)) return new class_1293(class_1294.field_5905, duration, 0);
        if (item.equals(class_1802.field_8070)) return new class_1293(class_1294.field_5924, duration, 0);
        if (item.equals(class_1802.field_8183)) return new class_1293(class_1294.field_5910, duration, 1);
        if (item.equals(class_1802.field_8135)) return new class_1293(class_1294.field_5918, duration, 0);
        if (item.equals(class_1802.field_8601)) return new class_1293(class_1294.field_5912, duration, 0);
        if (item.equals(class_1802.field_8725)) return new class_1293(class_1294.field_5917, duration, 0);
        if (item.equals(class_1802.field_8054)) return new class_1293(class_1294.field_5921, duration, 0);
        if (item.equals(class_1802.field_8613)) return new class_1293(class_1294.field_5902, duration, 1);
        if (item.equals(class_1802.field_8614)) return new class_1293(class_1294.field_5906, duration, 0);

        // No match, so the caller adds nothing for this item.
        return null;
    }
}
