/*
 * Registers two item data components when the class loads: an integer under mace_skin and a list
 * of class_1293 values under brew_effects. registerComponents is empty; calling it serves to load
 * the class.
 */
package net.zenvolix.init;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9135;
import net.minecraft.class_9331;

public class ModDataComponents {
    /**
     * Only a single codec, Codec.INT, is set on this component.
     */
    public static final class_9331<Integer> MACE_SKIN = class_2378.method_10230(
            class_7923.field_49658,
            class_2960.method_60655("bartenders-utility", "mace_skin"),
            class_9331.<Integer>method_57873().method_57881(Codec.INT).method_57880()
    );

    /**
     * Unlike MACE_SKIN, this one sets a second codec in addition to field_48821.listOf(). That
     * codec is built by wrapping field_49207 with method_56433 and method_56363.
     */
    public static final class_9331<List<class_1293>> BREW_EFFECTS = class_2378.method_10230(
            class_7923.field_49658,
            class_2960.method_60655("bartenders-utility", "brew_effects"),
            class_9331.<List<class_1293>>method_57873().method_57881(class_1293.field_48821.listOf()).method_57882(class_1293.field_49207.method_56433(class_9135.method_56363())).method_57880()
    );
    public static void registerComponents() {}}
