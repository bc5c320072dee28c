/*
 * Saved waypoint holding a name, block position, dimension id and icon item id as strings, and a
 * packed color. The getters parse the stored strings into identifiers on each call.
 */
package net.zenvolix.items.bartendersTransporter;

import net.minecraft.class_1792;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public record WaypointData(String name, class_2338 pos, String worldId, String iconId, int color) {
    public class_1792 getIconItem() {
        // Looks up the icon item by its identifier
        return class_7923.field_41178.method_10223(class_2960.method_60654(iconId));
    }

    public class_2960 getWorldIdentifier() {
        return class_2960.method_60654(worldId);
    }
}
