// Stand-in for Fabric API's block entity renderer registry
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_5614;
import net.minecraft.class_827;

public final class BlockEntityRendererRegistry {
    private static final Map<class_2591<?>, class_5614<?>> FACTORIES = new LinkedHashMap<>();

    public static <E extends class_2586> void register(class_2591<E> type, class_5614<E> factory) {
        // Only records it here; Fabric API forwards it to the game's block entity renderer
        // factories.
        FACTORIES.put(type, factory);
    }

    public static Map<class_2591<?>, class_5614<?>> all() {
        return Collections.unmodifiableMap(FACTORIES);
    }

    @SuppressWarnings("unchecked")
    public static <E extends class_2586> class_827<E> create(class_2591<E> type, class_5614.class_5615 ctx) {
        class_5614<E> factory = (class_5614<E>) FACTORIES.get(type);
        return factory == null ? null : factory.create(ctx);
    }
}
