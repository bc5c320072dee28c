/*
 * Declares a sword-based item that hands a tool material and item settings to the sword base
 * constructor.
 */
package net.zenvolix.items.BartendersScythe;

import net.minecraft.class_1792;
import net.minecraft.class_1829;
import net.minecraft.class_1832;

public class BartendersScythe extends class_1829 {
    public BartendersScythe(class_1832 toolMaterial, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(toolMaterial, settings);
    }
}
