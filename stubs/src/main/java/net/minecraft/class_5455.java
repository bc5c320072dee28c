// Stand-in for the host's dynamic registry manager: static registries plus data-driven ones loaded from the class path
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5455 implements class_7225.class_7874 {
    private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

    public class_5455() {
        class_2378<class_8110> damageTypes = new class_2378<>(class_7924.field_42534, null);
        for (String id : class_8109.VANILLA) damageTypes.add(class_2960.method_60656(id), new class_8110(id));
        for (class_2960 id : HostResources.list("damage_type")) {
            if (!damageTypes.method_10250(id)) damageTypes.add(id, new class_8110(id.method_12832()));
        }
        registries.put(class_7924.field_42534, damageTypes);
        class_2378<class_1887> enchantments = new class_2378<>(class_7924.field_41265, null);
        for (String id : class_1893.VANILLA) enchantments.add(class_2960.method_60656(id), new class_1887(id));
        registries.put(class_7924.field_41265, enchantments);
    }

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        // A registry not put above gives null, while the host's throws IllegalStateException.
        return (class_2378<E>) registries.get(key);
    }
}
