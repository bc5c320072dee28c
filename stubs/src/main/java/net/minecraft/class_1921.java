// Stand-in for the host's render layer: one translucent entity layer per texture
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1921 {
    private static final Map<class_2960, class_1921> TRANSLUCENT = new HashMap<>();
    public final class_2960 texture;

    private class_1921(class_2960 texture) {
        this.texture = texture;
    }

    public static synchronized class_1921 method_23580(class_2960 texture) {
        return TRANSLUCENT.computeIfAbsent(texture, class_1921::new);
    }

    @Override
    public String toString() {
        return "entity_translucent[" + texture + "]";
    }
}
