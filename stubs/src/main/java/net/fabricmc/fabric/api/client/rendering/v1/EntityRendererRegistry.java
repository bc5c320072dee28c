// Stand-in for Fabric API's entity renderer registry
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_5617;
import net.minecraft.class_897;

public final class EntityRendererRegistry {
    private static final Map<class_1299<?>, class_5617<?>> FACTORIES = new LinkedHashMap<>();

    public static <E extends class_1297> void register(class_1299<? extends E> type, class_5617<E> factory) {
        // Only records it here; Fabric API forwards it to the game's entity renderer factories.
        FACTORIES.put(type, factory);
    }

    public static Map<class_1299<?>, class_5617<?>> all() {
        return Collections.unmodifiableMap(FACTORIES);
    }

    @SuppressWarnings("unchecked")
    public static <E extends class_1297> class_897<E> create(class_1299<E> type, class_5617.class_5618 ctx) {
        class_5617<E> factory = (class_5617<E>) FACTORIES.get(type);
        return factory == null ? null : factory.create(ctx);
    }
}
