// Stand-in for Fabric API's client networking over the host's loopback connection
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(id.comp_2242(), handler) == null;
    }

    public static boolean canSend(class_8710.class_9154<?> id) {
        return class_310.method_1551().serverPlayer != null && ServerPlayNetworking.hasReceiver(id.comp_2242());
    }

    public static void send(class_8710 payload) {
        class_3222 serverPlayer = class_310.method_1551().serverPlayer;
        if (serverPlayer == null) throw new IllegalStateException("Not connected");
        // Runs the server's handler at once on the calling thread; in Fabric API the packet goes
        // over the connection and the handler runs later on the server thread.
        ServerPlayNetworking.receive(serverPlayer, payload);
    }

    /** Delivers a payload the server sent to a player, when that player is this client's. */
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void deliver(class_3222 player, T payload) {
        class_310 client = class_310.method_1551();
        if (client == null || client.serverPlayer != player) return;
        PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479().comp_2242());
        if (handler != null) handler.receive(payload, new Context(client));
    }

    public record Context(class_310 client) {
        public class_746 player() {
            return client.field_1724;
        }
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }
}
