/*
 * Builds extra tooltip lines showing which effect an item would add to a brew. appendBrewTooltip
 * asks getRepresentativeEffectFor for a class_1293 built from a fixed per-item effect, a fixed
 * last argument and a duration from getBaseDurationFor. That method returns null for any other
 * item, and then nothing is appended. formatDuration turns the tick duration into minutes and
 * seconds. Every method is static and reads only its arguments, so the class keeps no state.
 */
package net.zenvolix.items.ZeroGeeBrew;

import java.util.List;

import net.zenvolix.init.ModEffects;
import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

public class FoodBrewTooltipHelper {
    /**
     * Adds nothing when the item has no representative effect; otherwise appends, in order, a
     * header, one coloured effect line and a fixed hint line.
     */
    public static void appendBrewTooltip(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        class_1792 item = stack.method_7909();
        class_1293 dummyEffect = getRepresentativeEffectFor(item);
        if (dummyEffect != null) {
            tooltip.add(class_2561.method_43470("Brewing Effect:").method_27692(class_124.field_1064));
            class_5250 effectText = class_2561.method_43471(dummyEffect.method_5586());
            // Only a value above 0 gets a suffix, whose translation key is built from the number,
            // so 1 gives the key potion.potency.1; 0 shows the bare effect name.
            if (dummyEffect.method_5578() > 0)
                effectText.method_27693(" ").method_10852(class_2561.method_43471("potion.potency." + dummyEffect.method_5578()));
            // The duration text comes from getBaseDurationFor rather than from the effect itself;
            // both match because getRepresentativeEffectFor builds the effect with that value. For
            // field_8071 this is 600 ticks, shown as (0:30).
            int baseTicks = FoodBrewTooltipHelper.getBaseDurationFor(item);
            effectText.method_27693(" (").method_27693(FoodBrewTooltipHelper.formatDuration(baseTicks)).method_27693(")");
            // The colour follows the boolean from method_5573 on the effect's entry: true gives
            // field_1078, false gives field_1061.
            if (dummyEffect.method_5579().comp_349().method_5573()) tooltip.add(effectText.method_27692(class_124.field_1078));
            else tooltip.add(effectText.method_27692(class_124.field_1061));
            tooltip.add(class_2561.method_43470("(+10s per 3 items)").method_27695(class_124.field_1063, class_124.field_1056));
        }
    }

    /**
     * Returns ticks: 600 for field_8071, 400 for the three items checked next, and 200 for
     * everything else, including items with no representative effect. At 20 ticks per second these
     * read as 0:30, 0:20 and 0:10.
     */
    private static int getBaseDurationFor(class_1792 item) {
        if (item.equals(class_1802.field_8071)) return 600;
        if (item.equals(class_1802.field_8479) || item.equals(class_1802.field_8176) || item.equals(class_1802.field_8551))
            return 400;
        return 200;
    }

    // Effect a brew gains from this ingredient, or null if the item is not a brewing ingredient
    private static class_1293 getRepresentativeEffectFor(class_1792 item) {
        // Computed for every item, matched or not, and passed unchanged to whichever branch
        // matches, so each returned effect carries exactly the duration the tooltip prints.
        int duration = FoodBrewTooltipHelper.getBaseDurationFor(item);
        // Checks run top to bottom and the first equal item wins. Several items map to the same
        // effect. The last constructor argument is 0 for most entries and 1, 2 or 3 for a few.
        if (item.equals(class_1802.field_8071))
            return new class_1293(class_1294.field_5925, duration, 0);
        if (item.equals(class_1802.field_8479))
            return new class_1293(class_1294.field_5904, duration, 0);
        if (item.equals(class_1802.field_8176))
            return new class_1293(class_1294.field_5918, duration, 0);
        if (item.equals(class_1802.field_8551))
            return new class_1293(class_1294.field_5912, duration, 0);
        if (item.equals(class_1802.field_8680))
            return new class_1293(class_1294.field_5899, duration, 0);
        if (item.equals(class_1802.field_8279))
            return new class_1293(class_1294.field_5924, duration, 0);
        // The only entry whose effect comes from ModEffects instead of class_1294.
        if (item.equals(class_1802.field_8635))
            return new class_1293(ModEffects.SICKNESS_ENTRY, duration, 0);
        if (item.equals(class_1802.field_8512))
            return new class_1293(class_1294.field_5910, duration, 0);
        if (item.equals(class_1802.field_8389) || item.equals(class_1802.field_8261))
            return new class_1293(class_1294.field_5924, duration, 0);
        if (item.equals(class_1802.field_8046))
            return new class_1293(class_1294.field_5903, duration, 0);
        if (item.equals(class_1802.field_8748) || item.equals(class_1802.field_8347))
            return new class_1293(class_1294.field_5913, duration, 0);
        if (item.equals(class_1802.field_8726) || item.equals(class_1802.field_8544))
            return new class_1293(class_1294.field_5906, duration, 0);
        // Same effect as the field_8748 entry but with 1 as the last argument; field_8073 below
        // uses 2.
        if (item.equals(class_1802.field_8504) || item.equals(class_1802.field_8752))
            return new class_1293(class_1294.field_5913, duration, 1);
        if (item.equals(class_1802.field_8073))
            return new class_1293(class_1294.field_5913, duration, 2);
        if (item.equals(class_1802.field_8429) || item.equals(class_1802.field_8373))
            return new class_1293(class_1294.field_5923, duration, 0);
        if (item.equals(class_1802.field_8209) || item.equals(class_1802.field_8509))
            return new class_1293(class_1294.field_5900, duration, 0);
        if (item.equals(class_1802.field_8846))
            return new class_1293(class_1294.field_5923, duration, 1);
        if (item.equals(class_1802.field_8323))
            return new class_1293(class_1294.field_5916, duration, 0);
        if (item.equals(class_1802.field_8463))
            return new class_1293(class_1294.field_5924, duration, 1);
        if (item.equals(class_1802.field_8367))
            return new class_1293(class_1294.field_5924, duration, 3);
        if (item.equals(class_1802.field_8497))
            return new class_1293(class_1294.field_5915, duration, 0);
        if (item.equals(class_1802.field_8597))
            return new class_1293(class_1294.field_5924, duration, 0);
        if (item.equals(class_1802.field_16998) || item.equals(class_1802.field_28659))
            return new class_1293(class_1294.field_5904, duration, 0);
        if (item.equals(class_1802.field_8233))
            return new class_1293(class_1294.field_5902, duration, 0);
        if (item.equals(class_1802.field_8179))
            return new class_1293(class_1294.field_5925, duration, 0);
        if (item.equals(class_1802.field_8567))
            return new class_1293(class_1294.field_5911, duration, 0);
        if (item.equals(class_1802.field_8186))
            return new class_1293(class_1294.field_5917, duration, 0);
        if (item.equals(class_1802.field_8515) || item.equals(class_1802.field_8208) || item.equals(class_1802.field_8308))
            return new class_1293(class_1294.field_5922, duration, 0);
        if (item.equals(class_1802.field_8766))
            return new class_1293(class_1294.field_5919, duration, 0);
        if (item.equals(class_1802.field_8229))
            return new class_1293(class_1294.field_5907, duration, 0);
        if (item.equals(class_1802.field_8423))
            return new class_1293(class_1294.field_5904, duration, 1);
        if (item.equals(class_1802.field_17534))
            return new class_1293(class_1294.field_5922, duration, 1);
        if (item.equals(class_1802.field_8741))
            return new class_1293(class_1294.field_5898, duration, 0);
        if (item.equals(class_1802.field_8511))
            return new class_1293(class_1294.field_5903, duration, 1);
        if (item.equals(class_1802.field_8711))
            return new class_1293(class_1294.field_5905, duration, 0);
        if (item.equals(class_1802.field_8070))
            return new class_1293(class_1294.field_5924, duration, 0);
        if (item.equals(class_1802.field_8183))
            return new class_1293(class_1294.field_5910, duration, 1);
        if (item.equals(class_1802.field_8135))
            return new class_1293(class_1294.field_5918, duration, 0);
        if (item.equals(class_1802.field_8601))
            return new class_1293(class_1294.field_5912, duration, 0);
        if (item.equals(class_1802.field_8725))
            return new class_1293(class_1294.field_5917, duration, 0);
        if (item.equals(class_1802.field_8054))
            return new class_1293(class_1294.field_5921, duration, 0);
        if (item.equals(class_1802.field_8613))
            return new class_1293(class_1294.field_5902, duration, 1);
        if (item.equals(class_1802.field_8614))
            return new class_1293(class_1294.field_5906, duration, 0);
        // Unmatched items yield null, which appendBrewTooltip treats as having no lines to add.
        return null;
    }

    /**
     * Integer division drops partial seconds: 1250 ticks gives 62 seconds, then 1 minute and 2
     * seconds, shown as 1:02.
     */
    private static String formatDuration(int ticks) {
        int seconds = ticks / 20;
        int minutes = seconds / 60;
        seconds %= 60;
        // When minutes is 0 both branches produce the same text, for example 0:10 for 200 ticks.
        return minutes > 0 ? String.format("%d:%02d", minutes, seconds) : String.format("0:%02d", seconds);
    }
}
