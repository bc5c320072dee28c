/*
 * Builds a throwable melee tool. On the server side, use spawns a ThrownAxeEntity that carries the
 * held stack, launches it along the user's look, empties that hand and plays a throw sound at the
 * user. The client side changes nothing.
 */
package net.zenvolix.items.bartendersAxe;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Using it throws the held axe, which comes back to the owner through ThrownAxeEntity.returnToOwner.
 */
public class TomahawkItem extends class_1829 {

    public TomahawkItem(class_1832 toolMaterial, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(toolMaterial, settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        if (!world.field_9236) {
            ThrownAxeEntity axe = new ThrownAxeEntity(world, user, stack);
            // The launch uses the user's pitch and yaw with no extra roll, a speed of 2.5 and a
            // spread of 1.0.
            axe.method_24919(user, user.method_36455(), user.method_36454(), 0.0f, 2.5f, 1.0f);
            world.method_8649(axe);

            // The axe entity holds the only copy until it returns.
            user.method_6122(hand, class_1799.field_8037);
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14606, class_3419.field_15248, 1.0f, 1.0f);
        }

        // The hand is read again after the clear, so on the server the success result carries the
        // empty stack.
        return class_1271.method_22427(user.method_5998(hand));
    }
}
