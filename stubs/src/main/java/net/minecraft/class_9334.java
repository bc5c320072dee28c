// Stand-in for the host's data component types
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_9334 {
    public static final class_9331<class_9279> field_49628 = register("custom_data", class_9279.field_49303);
    public static final class_9331<Integer> field_49629 = register("damage", Codec.INT);
    public static final class_9331<String> field_49631 = register("custom_name", Codec.STRING);
    public static final class_9331<class_9304> field_49633 = register("enchantments", class_9304.field_49386);
    /**
     * These two get no codec, unlike the game, where both serialize.
     */
    public static final class_9331<class_9285> field_49636 = register("attribute_modifiers", null);
    public static final class_9331<class_1844> field_49651 = register("potion_contents", null);

    private static <T> class_9331<T> register(String id, Codec<T> codec) {
        return class_2378.method_10230(class_7923.field_49658, class_2960.method_60656(id), class_9331.<T>method_57873().method_57881(codec).method_57880());
    }
}
