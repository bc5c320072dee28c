// Stand-in for the host's blocks
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637().method_51371()));
    public static final class_2248 field_10340 = register("stone", new class_2248(class_4970.class_2251.method_9637()));
    /**
     * A plain replaceable block here; the host's water is a fluid block.
     */
    public static final class_2248 field_10382 = register("water", new class_2248(class_4970.class_2251.method_9637().method_51371()));
    public static final class_2248 field_10085 = register("iron_block", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10535 = register("anvil", new class_2199(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10593 = register("cauldron", new class_2275(class_4970.class_2251.method_9637().method_9634()));
    public static final class_2248 field_27097 = register("water_cauldron", new class_5556(class_4970.class_2251.method_9637().method_9634()));

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(id), block);
    }
}
