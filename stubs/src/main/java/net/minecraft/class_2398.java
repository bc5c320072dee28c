// Stand-in for the host's vanilla particle types, registered under their ids
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_28479 = simple("glow"), field_11213 = simple("end_rod"), field_11208 = simple("enchanted_hit"),
            field_11240 = simple("flame"), field_23114 = simple("soul_fire_flame"), field_23190 = simple("reverse_portal");
    public static final class_2396<class_2390> DUST = class_2378.method_10230(class_7923.field_41180, class_2960.method_60656("dust"), new class_2396<>());

    private static class_2400 simple(String id) {
        return class_2378.method_10230(class_7923.field_41180, class_2960.method_60656(id), new class_2400(false));
    }
}
