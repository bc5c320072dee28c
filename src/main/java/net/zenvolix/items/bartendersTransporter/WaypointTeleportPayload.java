package net.zenvolix.items.bartendersTransporter;

import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

// Custom payload carrying the waypoint position and its world id to teleport to
public record WaypointTeleportPayload(class_2338 pos, class_2960 worldId) implements class_8710 {

    public static final class_8710.class_9154<WaypointTeleportPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("bartenders-utility", "waypoint_teleport"));

    // Packet codec for the payload
    public static final class_9139<class_9129, WaypointTeleportPayload> CODEC =
            class_9139.method_56435(
                    class_2338.field_48404, // BlockPos packet codec
                    WaypointTeleportPayload::pos,
                    class_2960.field_48267,
                    WaypointTeleportPayload::worldId,
                    WaypointTeleportPayload::new
            );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
