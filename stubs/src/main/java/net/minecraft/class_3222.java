// Stand-in for the host's server player
package net.minecraft;

import net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public class_3244 field_13987;
    private final MinecraftServer server;

    public class_3222(MinecraftServer server, class_3218 world) {
        super(world);
        this.server = server;
    }

    public class_3218 method_51469() {
        return (class_3218) method_37908();
    }

    @Override
    public MinecraftServer method_5682() {
        return server;
    }

    /**
     * Copies only the inventory and field_7520 and ignores alive, whereas the game copies more
     * state and depends on alive.
     */
    public void method_14203(class_3222 oldPlayer, boolean alive) {
        method_31548().copyFrom(oldPlayer.method_31548());
        field_7520 = oldPlayer.field_7520;
    }

    public void method_14251(class_3218 target, double x, double y, double z, float yaw, float pitch) {
        class_3218 origin = method_51469();
        method_36456(yaw);
        method_36457(pitch);
        method_5814(x, y, z);
        if (origin != target) {
            origin.removeEntity(this);
            setWorld(target);
            target.method_8649(this);
            ServerEntityWorldChangeEvents.AFTER_PLAYER_CHANGE_WORLD.invoker().afterChangeWorld(this, origin, target);
        }
    }
}
