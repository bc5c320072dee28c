// Stand-in for Fabric API's payload type registry: each payload id with its codec
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_5455;

public final class PayloadTypeRegistry<B> {
    private static final PayloadTypeRegistry<class_9129> C2S = new PayloadTypeRegistry<>();
    private static final PayloadTypeRegistry<class_9129> S2C = new PayloadTypeRegistry<>();
    private final Map<class_2960, class_9139<? super B, ? extends class_8710>> codecs = new HashMap<>();

    public static PayloadTypeRegistry<class_9129> playC2S() {
        return C2S;
    }

    public static PayloadTypeRegistry<class_9129> playS2C() {
        return S2C;
    }

    /**
     * Returns nothing, where Fabric API returns the payload type it registered.
     */
    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
        if (codecs.putIfAbsent(id.comp_2242(), codec) != null) throw new IllegalArgumentException("Duplicate payload " + id.comp_2242());
    }

    /** Encodes the payload with its registered codec and decodes it again, as the other side of a connection would. */
    @SuppressWarnings("unchecked")
    static <T extends class_8710> T transfer(PayloadTypeRegistry<class_9129> registry, T payload, class_5455 registries) {
        class_9139<class_9129, T> codec = (class_9139<class_9129, T>) registry.codecs.get(payload.method_56479().comp_2242());
        if (codec == null) throw new IllegalStateException("Unregistered payload " + payload.method_56479().comp_2242());
        class_9129 out = new class_9129(registries);
        codec.encode(out, payload);
        return codec.decode(new class_9129(out.toByteArray(), registries));
    }

    public static <T extends class_8710> T sendToServer(T payload, class_5455 registries) {
        return transfer(C2S, payload, registries);
    }

    public static <T extends class_8710> T sendToClient(T payload, class_5455 registries) {
        return transfer(S2C, payload, registries);
    }
}
