/*
 * Registers three integer data component types under this mod's namespace when the class is first
 * loaded. initialize() is empty, so calling it only forces that loading.
 */
package net.zenvolix;

import com.mojang.serialization.Codec;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public class ModComponents {
    public static final class_9331<Integer> EDIBILITY = register("edibility", Codec.INT);
    public static final class_9331<Integer> FLUIDITY = register("fluidity", Codec.INT);
    public static final class_9331<Integer> HEAT = register("heat_consumption", Codec.INT);

    /**
     * Each type uses the given codec for persistence and is registered under
     * bartenders-utility:id. For example, HEAT becomes bartenders-utility:heat_consumption.
     */
    private static <T> class_9331<T> register(String id, Codec<T> codec) {
        return class_2378.method_10230(class_7923.field_49658, class_2960.method_60655(BartendersUtility.MOD_ID, id),
                class_9331.<T>method_57873().method_57881(codec).method_57880());
    }

    public static void initialize() {
    }
}
