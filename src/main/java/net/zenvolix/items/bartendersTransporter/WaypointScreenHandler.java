/*
 * Client-only entry point that replaces the current screen with a new WaypointScreen.
 */
package net.zenvolix.items.bartendersTransporter;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

public class WaypointScreenHandler {
    @Environment(EnvType.CLIENT)
    public static void open() {
        class_310.method_1551().method_1507(new WaypointScreen());
    }
}
