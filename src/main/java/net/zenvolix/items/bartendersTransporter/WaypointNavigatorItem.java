/*
 * A stateless item whose use action calls WaypointScreenHandler.open only on the logical client
 * and reports a separate result for each side.
 */
package net.zenvolix.items.bartendersTransporter;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

/**
 * Opens the waypoint screen on the client; the stack is left as it is.
 */
public class WaypointNavigatorItem extends class_1792 {
    public WaypointNavigatorItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (world.field_9236) {
            WaypointScreenHandler.open();
        }
        // Passing isClient gives success with a hand swing on the client and consume on the
        // server.
        return class_1271.method_29237(stack, world.field_9236);
    }
}
