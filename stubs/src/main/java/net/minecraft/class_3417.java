// Stand-in for the host's sound events
package net.minecraft;

public class class_3417 {
    public static final class_6880.class_6883<class_3414> field_14883 = class_2378.method_47985(class_7923.field_41172, class_2960.method_60656("sound_14883"), new class_3414(class_2960.method_60656("sound_14883")));
    public static final class_6880.class_6883<class_3414> field_18311 = class_2378.method_47985(class_7923.field_41172, class_2960.method_60656("sound_18311"), new class_3414(class_2960.method_60656("sound_18311")));
    public static final class_6880.class_6883<class_3414> field_15152 = class_2378.method_47985(class_7923.field_41172, class_2960.method_60656("sound_15152"), new class_3414(class_2960.method_60656("sound_15152")));
    public static final class_3414 field_14606 = register("sound_14606");
    public static final class_3414 field_14627 = register("sound_14627");
    public static final class_3414 field_14717 = register("sound_14717");
    public static final class_3414 field_14737 = register("sound_14737");
    public static final class_3414 field_14779 = register("sound_14779");
    public static final class_3414 field_14785 = register("sound_14785");
    public static final class_3414 field_14879 = register("sound_14879");
    public static final class_3414 field_15168 = register("sound_15168");
    public static final class_3414 field_21950 = register("sound_21950");
    public static final class_3414 field_38830 = register("sound_38830");

    /**
     * Registers each sound under an id made from its field number instead of the game's sound
     * name, so the ids differ from the game's.
     */
    private static class_3414 register(String id) {
        return class_2378.method_10230(class_7923.field_41172, class_2960.method_60656(id), new class_3414(class_2960.method_60656(id)));
    }
}
