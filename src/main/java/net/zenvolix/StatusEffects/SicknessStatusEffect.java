/*
 * A harmful status effect that deals damage from a custom damage type at intervals that get
 * shorter with the amplifier. The update check picks the ticks: the interval is 25 shifted right
 * by the amplifier. On each of those ticks the effect looks up the registered sickness damage
 * type, falling back to a built-in source if it is absent, and deals 1 + amplifier damage. It only
 * does this while the entity has more than 1 health.
 */
package net.zenvolix.StatusEffects;

import java.util.Optional;

import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public class SicknessStatusEffect extends class_1291 {

    /**
     * Registry key that the damage type entry must be registered under in the damage type
     * registry.
     */
    public static final class_5321<class_8110> SICKNESS_DAMAGE_TYPE =
            class_5321.method_29179(class_7924.field_42534, class_2960.method_60655("bartenders-utility", "sickness"));

    public SicknessStatusEffect() {
        super(class_4081.field_18272, 0x990000); // Dark red color
    }

    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        // Dead entities are left alone, and the effect stays active.
        if (entity.method_29504()) {
            return true;
        }

        Optional<class_6880.class_6883<class_8110>> damageTypeEntry = entity.method_37908().method_30349()
                .method_30530(class_7924.field_42534)
                .method_40264(SICKNESS_DAMAGE_TYPE);

        class_1282 customDamage;
        if (damageTypeEntry.isPresent()) {
            customDamage = new class_1282(damageTypeEntry.get());
        } else {
            // Used when the sickness damage type is not in the world's registry.
            customDamage = entity.method_48923().method_48831(); // Safety fallback
        }

        // The check is on current health, not on the damage size: at amplifier 0, health 1.5 drops
        // to 0.5 and stops there, but at amplifier 2, health 2 takes 3 damage.
        if (entity.method_6032() > 1.0f) {
            entity.method_5643(customDamage, 1.0f + amplifier);
        }

        // Returning true keeps the effect active.
        return true;
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        // Base interval of 25 ticks, halved per amplifier level
        // Level 0 (I): Hurts every 25 ticks
        // Level 1 (II): Hurts every 12 ticks
        int interval = 25 >> amplifier;

        // The interval reaches 0 from amplifier 5 upward (25, 12, 6, 3, 1, then 0), which would
        // make the modulo divide by zero, so those levels damage on every tick instead.
        if (interval > 0) {
            return duration % interval == 0;
        }
        return true;
    }
}
