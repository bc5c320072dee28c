// Stand-in for the host's component map
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_9323 {
    final Map<class_9331<?>, Object> values = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T method_57829(class_9331<? extends T> type) {
        return (T) values.get(type);
    }

    public boolean method_57832(class_9331<?> type) {
        return values.containsKey(type);
    }

    public int method_57837() {
        return values.size();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_9323 m && m.values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
