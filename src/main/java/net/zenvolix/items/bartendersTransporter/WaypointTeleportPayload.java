package net.zenvolix.items.bartendersTransporter;

import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

// Custom payload carrying the waypoint position to teleport to
public record WaypointTeleportPayload(class_2338 pos) implements class_8710 {

    public static final class_8710.class_9154<WaypointTeleportPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("bartenders-utility", "waypoint_teleport"));

    // Packet codec for the payload
    public static final class_9139<class_9129, WaypointTeleportPayload> CODEC =
            class_9139.method_56434(
                    class_2338.field_48404, // BlockPos packet codec
                    WaypointTeleportPayload::pos,
                    WaypointTeleportPayload::new
            );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
