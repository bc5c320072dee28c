// Stand-in for the host's state manager: builds every combination of property values
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2689<O, S> {
    final List<class_2680> states = new ArrayList<>();

    private class_2689(class_2248 block, List<class_2769<?>> properties) {
        List<Map<class_2769<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (class_2769<?> p : properties) {
            List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<class_2769<?>, Comparable<?>> c : combos) {
                for (Comparable<?> v : p.method_11898()) {
                    Map<class_2769<?>, Comparable<?>> m = new LinkedHashMap<>(c);
                    m.put(p, v);
                    next.add(m);
                }
            }
            combos = next;
        }
        Map<Map<class_2769<?>, Comparable<?>>, class_2680> table = new HashMap<>();
        for (Map<class_2769<?>, Comparable<?>> c : combos) {
            class_2680 state = new class_2680(block, c, table);
            table.put(c, state);
            states.add(state);
        }
    }

    @SuppressWarnings("unchecked")
    public S method_11664() {
        return (S) states.get(0);
    }

    public static class class_2690<O, S> {
        private final class_2248 block;
        private final List<class_2769<?>> properties = new ArrayList<>();

        class_2690(class_2248 block) {
            this.block = block;
        }

        public class_2690<O, S> method_11667(class_2769<?>... props) {
            // No duplicate or name check is made in this stub, so adding a property twice lists it
            // twice and yields repeated states, whereas the game's builder throws.
            properties.addAll(Arrays.asList(props));
            return this;
        }

        class_2689<O, S> build() {
            return new class_2689<>(block, properties);
        }
    }
}
