// Stand-in for the host's potion list: the potions the mod's tests name
package net.minecraft;

public class class_1847 {
    public static final class_6880<class_1842> field_8991 = register("water");
    public static final class_6880<class_1842> field_8994 = register("water_breathing");

    private static class_6880<class_1842> register(String id) {
        return class_2378.method_47985(class_7923.field_41179, class_2960.method_60656(id), new class_1842());
    }
}
