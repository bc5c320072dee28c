// Stand-in for the host's static registries
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_1792> field_41178 = create("item", "air");
    public static final class_2378<class_2248> field_41175 = create("block", "air");
    /**
     * No default id here, unlike the game's entity type registry, which falls back to the pig.
     */
    public static final class_2378<class_1299<?>> field_41177 = create("entity_type", null);
    public static final class_2378<class_2591<?>> field_41181 = create("block_entity_type", null);
    public static final class_2378<class_2396<?>> field_41180 = create("particle_type", null);
    public static final class_2378<class_1291> field_41174 = create("mob_effect", null);
    public static final class_2378<class_1842> field_41179 = create("potion", null);
    public static final class_2378<class_1761> field_44687 = create("creative_mode_tab", null);
    public static final class_2378<class_9331<?>> field_49658 = create("data_component_type", null);
    public static final class_2378<class_3414> field_41172 = create("sound_event", null);

    private static <T> class_2378<T> create(String name, String defaultId) {
        return new class_2378<>(class_5321.method_29180(class_2960.method_60656(name)), defaultId == null ? null : class_2960.method_60656(defaultId));
    }
}
