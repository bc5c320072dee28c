// Stand-in for the host's items (ids the stand-in cannot name are item_<number>)
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air");
    public static final class_1792 field_16998 = register("item_16998");
    public static final class_1792 field_17534 = register("item_17534");
    public static final class_1792 field_22020 = register("netherite_ingot");
    public static final class_1792 field_22022 = register("netherite_sword");
    public static final class_1792 field_22025 = register("netherite_axe");
    public static final class_1792 field_22026 = register("netherite_hoe");
    public static final class_1792 field_27063 = register("amethyst_shard");
    public static final class_1792 field_28659 = register("item_28659");
    public static final class_1792 field_49814 = register("mace", new class_9362(new class_1792.class_1793()));
    public static final class_1792 field_8046 = register("item_8046");
    public static final class_1792 field_8054 = register("item_8054");
    public static final class_1792 field_8070 = register("item_8070");
    public static final class_1792 field_8071 = register("item_8071");
    public static final class_1792 field_8073 = register("item_8073");
    public static final class_1792 field_8135 = register("item_8135");
    public static final class_1792 field_8176 = register("item_8176");
    public static final class_1792 field_8179 = register("item_8179");
    public static final class_1792 field_8183 = register("item_8183");
    public static final class_1792 field_8186 = register("item_8186");
    public static final class_1792 field_8208 = register("item_8208");
    public static final class_1792 field_8209 = register("item_8209");
    public static final class_1792 field_8229 = register("item_8229");
    public static final class_1792 field_8233 = register("item_8233");
    public static final class_1792 field_8261 = register("item_8261");
    public static final class_1792 field_8279 = register("item_8279");
    public static final class_1792 field_8308 = register("item_8308");
    public static final class_1792 field_8323 = register("item_8323");
    public static final class_1792 field_8347 = register("item_8347");
    public static final class_1792 field_8367 = register("item_8367");
    public static final class_1792 field_8373 = register("item_8373");
    public static final class_1792 field_8389 = register("item_8389");
    public static final class_1792 field_8423 = register("item_8423");
    public static final class_1792 field_8429 = register("item_8429");
    public static final class_1792 field_8463 = register("item_8463");
    public static final class_1792 field_8469 = register("glass_bottle");
    public static final class_1792 field_8477 = register("diamond");
    public static final class_1792 field_8479 = register("item_8479");
    public static final class_1792 field_8497 = register("item_8497");
    public static final class_1792 field_8504 = register("item_8504");
    public static final class_1792 field_8509 = register("item_8509");
    public static final class_1792 field_8511 = register("item_8511");
    public static final class_1792 field_8512 = register("item_8512");
    public static final class_1792 field_8515 = register("item_8515");
    public static final class_1792 field_8544 = register("item_8544");
    public static final class_1792 field_8551 = register("item_8551");
    public static final class_1792 field_8567 = register("item_8567");
    public static final class_1792 field_8574 = register("potion");
    public static final class_1792 field_8597 = register("item_8597");
    public static final class_1792 field_8601 = register("item_8601");
    public static final class_1792 field_8613 = register("item_8613");
    public static final class_1792 field_8614 = register("item_8614");
    public static final class_1792 field_8635 = register("item_8635");
    public static final class_1792 field_8680 = register("item_8680");
    public static final class_1792 field_8687 = register("emerald");
    public static final class_1792 field_8711 = register("item_8711");
    public static final class_1792 field_8725 = register("item_8725");
    public static final class_1792 field_8726 = register("item_8726");
    public static final class_1792 field_8741 = register("item_8741");
    public static final class_1792 field_8748 = register("item_8748");
    public static final class_1792 field_8752 = register("item_8752");
    public static final class_1792 field_8766 = register("item_8766");
    public static final class_1792 field_8802 = register("diamond_sword");
    public static final class_1792 field_8846 = register("item_8846");
    public static final class_1792 field_8895 = register("item_8895");
    public static final class_1792 field_8547 = register("trident");

    /**
     * Every item here except the mace is a plain class_1792 with default settings, whereas the
     * host builds swords, potions, bottles and the trident from their own item classes with their
     * own settings.
     */
    private static class_1792 register(String id) {
        return register(id, new class_1792(new class_1792.class_1793()));
    }

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), item);
    }
}
