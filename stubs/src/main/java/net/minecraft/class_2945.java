// Stand-in for the host's entity data tracker
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<>();
    private final Object[] values;

    class_2945(Object[] values) {
        this.values = values;
    }

    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
        int id = 0;
        for (Class<?> c = entityClass; c != null; c = c.getSuperclass()) {
            Integer n = NEXT_ID.get(c);
            if (n != null) {
                id = n;
                break;
            }
        }
        NEXT_ID.put(entityClass, id + 1);
        return new class_2940<>(id, handler);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> data) {
        return (T) values[data.id()];
    }

    /**
     * Stores the value with no change check or dirty mark, unlike the game, which flags changed
     * entries so they are synced.
     */
    public <T> void method_12778(class_2940<T> data, T value) {
        values[data.id()] = value;
    }

    public static class class_9222 {
        private final Object[] values = new Object[64];
        private int size;

        public <T> class_9222 method_56912(class_2940<T> data, T value) {
            values[data.id()] = value;
            size = Math.max(size, data.id() + 1);
            return this;
        }

        public class_2945 method_56914() {
            return new class_2945(java.util.Arrays.copyOf(values, size));
        }
    }
}
