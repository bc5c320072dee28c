// Stand-in for the host's block state
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2680 extends class_4970.class_4971 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;
    private final Map<Map<class_2769<?>, Comparable<?>>, class_2680> table;

    class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values, Map<Map<class_2769<?>, Comparable<?>>, class_2680> table) {
        this.block = block;
        this.values = values;
        this.table = table;
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_27852(class_2248 block) {
        return this.block == block;
    }

    public boolean method_26215() {
        // Only the single block field_10124 counts as air in this stub, whereas in the game
        // several air blocks report true.
        return block == class_2246.field_10124;
    }

    public boolean method_26166(class_1750 context) {
        return block.replaceable;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        T value = (T) values.get(property);
        if (value == null) throw new IllegalArgumentException("No property " + property.method_11899() + " on " + block);
        return value;
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        if (!changed.containsKey(property)) throw new IllegalArgumentException("No property " + property.method_11899() + " on " + block);
        changed.put(property, value);
        class_2680 state = table.get(changed);
        if (state == null) throw new IllegalArgumentException(value + " is not a value of " + property.method_11899());
        return state;
    }

    @Override
    public String toString() {
        return block + values.toString();
    }
}
