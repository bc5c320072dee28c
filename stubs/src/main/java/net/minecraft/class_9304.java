// Stand-in for the host's item enchantments component
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public final class class_9304 {
    public static final class_9304 field_49385 = new class_9304(Map.of());
    public static final Codec<class_9304> field_49386 = Codec.of((ops, e) -> {
        Map<String, Object> map = new LinkedHashMap<>();
        e.levels.forEach((entry, level) -> map.put(entry.method_40230().orElseThrow().method_29177().toString(), ops.createInt(level)));
        return DataResult.success(ops.createMap(map));
    }, (ops, in) -> ops.getMap(in).flatMap(map -> {
        if (!(ops instanceof class_6903<?> registryOps)) return DataResult.error(() -> "Enchantments need registry ops");
        class_2378<class_1887> registry = ((class_5455) registryOps.lookup()).method_30530(class_7924.field_41265);
        Map<class_6880<class_1887>, Integer> levels = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) {
            var entry = registry.method_40264(class_5321.method_29179(class_7924.field_41265, class_2960.method_60654(e.getKey())));
            if (entry.isEmpty()) return DataResult.error(() -> "Unknown enchantment " + e.getKey());
            levels.put(entry.get(), ops.getNumberValue(e.getValue()).getOrThrow().intValue());
        }
        return DataResult.success(new class_9304(levels));
    }));
    private final Map<class_6880<class_1887>, Integer> levels;

    /**
     * No check on levels here, unlike the game, which rejects levels outside 0 to 255.
     */
    public class_9304(Map<class_6880<class_1887>, Integer> levels) {
        this.levels = Map.copyOf(levels);
    }

    public boolean method_57543() {
        return levels.isEmpty();
    }

    public int method_57536(class_6880<class_1887> enchantment) {
        return levels.getOrDefault(enchantment, 0);
    }

    public int method_57541() {
        return levels.size();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_9304 e && e.levels.equals(levels);
    }

    @Override
    public int hashCode() {
        return levels.hashCode();
    }
}
