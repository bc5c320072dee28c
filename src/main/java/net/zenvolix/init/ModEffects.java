/*
 * Creates the sickness effect when the class loads, and registers it under
 * bartenders-utility:sickness only when registerEffects runs.
 */
package net.zenvolix.init;

import net.zenvolix.StatusEffects.SicknessStatusEffect;
import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class ModEffects {
    public static final class_1291 SICKNESS = new SicknessStatusEffect();
    public static class_6880<class_1291> SICKNESS_ENTRY;
    public static void registerEffects() {
        class_2960 sicknessId = class_2960.method_60655("bartenders-utility", "sickness");
        class_2378.method_10230(class_7923.field_41174, sicknessId, SICKNESS);
        // The registry entry can only be looked up after registration, so SICKNESS_ENTRY stays
        // null until registerEffects has run.
        SICKNESS_ENTRY = class_7923.field_41174.method_47983(SICKNESS);
    }

}
