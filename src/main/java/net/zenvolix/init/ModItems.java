/*
 * Creates and registers the items below under the bartenders-utility namespace and keeps each one
 * in a static field. The fields are plain statics set only inside registerModItems, so they are
 * null until it runs, and readers such as the item group must use them afterwards. Each weapon
 * gets the same tier field_22033, its own constructor numbers and separate attribute modifiers
 * from class_1829.method_57394. The nine mace skins are then gathered into MACE_SKINS in skin
 * order.
 */
package net.zenvolix.init;

import net.zenvolix.items.BartendersLongsword.RevengeSwordItem;
import net.zenvolix.items.BartendersScythe.BartendersScythe;
import net.zenvolix.items.Hellfork.HellforkItem;
import net.zenvolix.items.NetheriteSiphonBlade.NetheriteSiphonblade;
import net.zenvolix.items.ZeroGeeBrew.ZeroGeeBrew;
import net.zenvolix.items.bartendersAxe.TomahawkItem;
import net.zenvolix.items.bartendersTransporter.WaypointNavigatorItem;
import net.zenvolix.items.maceskin.CustomMaceItem;
import net.minecraft.class_1792;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {
    public static class_1792 BARTENDERS_TRANSPORTER;
    public static class_1792 BARTENDERS_LONGSWORD;
    public static class_1792 BARTENDERS_AXE;
    public static class_1792 BARTENDERS_SCYTHE;
    public static class_1792 ORBITAL;
    public static class_1792 ZERO_GEE_BREW;
    public static class_1792 HELLFORK;
    public static class_1792 NETHERITE_SIPHONBLADE;

    /**
     * Nine separate mace skin items, numbered 1 to 9 by their ids.
     */
    public static class_1792 MACE_SKIN_1;
    public static class_1792 MACE_SKIN_2;
    public static class_1792 MACE_SKIN_3;
    public static class_1792 MACE_SKIN_4;
    public static class_1792 MACE_SKIN_5;
    public static class_1792 MACE_SKIN_6;
    public static class_1792 MACE_SKIN_7;
    public static class_1792 MACE_SKIN_8;
    public static class_1792 MACE_SKIN_9;

    /**
     * Holds MACE_SKIN_1 to MACE_SKIN_9 at indexes 0 to 8, and is null before registerModItems
     * runs.
     */
    public static class_1792[] MACE_SKINS;

    /**
     * Builds the id from the namespace and name, registers the item in the item registry and
     * returns the registered item, so callers can assign it in one expression.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("bartenders-utility", name), item);
    }

    public static void registerModItems () {
        BARTENDERS_TRANSPORTER = registerItem("bartenders_transporter",
                new WaypointNavigatorItem (new class_1792.class_1793()));
        // A plain item with default settings and no custom class.
        ORBITAL = registerItem("orbital", new class_1792(new class_1792.class_1793()));
        ZERO_GEE_BREW = registerItem("zero_gee_brew", new ZeroGeeBrew(new class_1792.class_1793()));
        // The constructor gets 8 and 1.5f, while the attribute modifiers in the settings are built
        // separately from 3 and -2.4f. These are independent inputs, and neither set is derived
        // from the other.
        BARTENDERS_LONGSWORD = registerItem("bartenders_longsword",
                new RevengeSwordItem( class_1834.field_22033, 8, 1.5f,
                        new class_1792.class_1793().method_57348(
                                class_1829.method_57394(class_1834.field_22033, 3, -2.4f))));

        // Same numbers as the longsword, except that the constructor's second number is 1f instead
        // of 1.5f.
        NETHERITE_SIPHONBLADE = registerItem("netherite_siphonblade",
                new NetheriteSiphonblade( class_1834.field_22033, 8, 1f,
                        new class_1792.class_1793().method_57348(
                                class_1829.method_57394(class_1834.field_22033, 3, -2.4f))));

        // The axe and the hellfork below share 10 and 1.5f for the constructor, and 4 and -3f for
        // the modifiers.
        BARTENDERS_AXE = registerItem("bartenders_axe",
                new TomahawkItem( class_1834.field_22033, 10, 1.5f,
                        new class_1792.class_1793().method_57348(
                                class_1829.method_57394(class_1834.field_22033, 4, -3f ))));

        HELLFORK = registerItem("hellfork",
                new HellforkItem( class_1834.field_22033, 10, 1.5f,
                        new class_1792.class_1793().method_57348(
                                class_1829.method_57394(class_1834.field_22033, 4, -3f ))));

        // The scythe uses 6 and -3.5f for the constructor, and 2 and -3.5f for the modifiers.
        // Every mace skin below repeats exactly these values.
        BARTENDERS_SCYTHE = registerItem("bartenders_scythe",
                new BartendersScythe(class_1834.field_22033, 6, -3.5f,
                        new class_1792.class_1793().method_57348(
                                class_1829.method_57394(class_1834.field_22033, 2, -3.5f))));

        // Register each mace skin item individually
        MACE_SKIN_1 = registerItem("mace_skin_1",
                new CustomMaceItem(class_1834.field_22033, 6, -3.5f,
                        new class_1792.class_1793().method_57348(
                                class_1829.method_57394(class_1834.field_22033, 2, -3.5f))));

        // Skins 2 to 9 differ only in their id and field; each one is its own registered item
        // instance.
        MACE_SKIN_2 = registerItem("mace_skin_2",
                new CustomMaceItem(class_1834.field_22033, 6, -3.5f,
                        new class_1792.class_1793().method_57348(
                                class_1829.method_57394(class_1834.field_22033, 2, -3.5f))));

        MACE_SKIN_3 = registerItem("mace_skin_3",
                new CustomMaceItem(class_1834.field_22033, 6, -3.5f,
                        new class_1792.class_1793().method_57348(
                                class_1829.method_57394(class_1834.field_22033, 2, -3.5f))));

        MACE_SKIN_4 = registerItem("mace_skin_4",
                new CustomMaceItem(class_1834.field_22033, 6, -3.5f,
                        new class_1792.class_1793().method_57348(
                                class_1829.method_57394(class_1834.field_22033, 2, -3.5f))));

        MACE_SKIN_5 = registerItem("mace_skin_5",
                new CustomMaceItem(class_1834.field_22033, 6, -3.5f,
                        new class_1792.class_1793().method_57348(
                                class_1829.method_57394(class_1834.field_22033, 2, -3.5f))));

        MACE_SKIN_6 = registerItem("mace_skin_6",
                new CustomMaceItem(class_1834.field_22033, 6, -3.5f,
                        new class_1792.class_1793().method_57348(
                                class_1829.method_57394(class_1834.field_22033, 2, -3.5f))));

        MACE_SKIN_7 = registerItem("mace_skin_7",
                new CustomMaceItem(class_1834.field_22033, 6, -3.5f,
                        new class_1792.class_1793().method_57348(
                                class_1829.method_57394(class_1834.field_22033, 2, -3.5f))));

        MACE_SKIN_8 = registerItem("mace_skin_8",
                new CustomMaceItem(class_1834.field_22033, 6, -3.5f,
                        new class_1792.class_1793().method_57348(
                                class_1829.method_57394(class_1834.field_22033, 2, -3.5f))));

        MACE_SKIN_9 = registerItem("mace_skin_9",
                new CustomMaceItem(class_1834.field_22033, 6, -3.5f,
                        new class_1792.class_1793().method_57348(
                                class_1829.method_57394(class_1834.field_22033, 2, -3.5f))));

        // Built only after all nine skins are assigned, so no slot is null. The skin number is the
        // index plus one; for example, MACE_SKINS[4] is MACE_SKIN_5.
        MACE_SKINS = new class_1792[] {
                MACE_SKIN_1, MACE_SKIN_2, MACE_SKIN_3,
                MACE_SKIN_4, MACE_SKIN_5, MACE_SKIN_6,
                MACE_SKIN_7, MACE_SKIN_8, MACE_SKIN_9
        };


        // Printed once every registration above has completed without throwing.
        System.out.println("Registered Mod Items Successfully!");
    }
}
