// Stand-in for the host's damage sources
package net.minecraft;

public class class_8109 {
    static final String[] VANILLA = {"generic", "magic", "player_attack", "thrown", "out_of_world", "explosion"};
    private final class_2378<class_8110> types;

    public class_8109(class_5455 registries) {
        this.types = registries.method_30530(class_7924.field_42534);
    }

    /**
     * Each call builds a new source, whereas the game returns one cached instance for generic,
     * magic and out_of_world.
     */
    private class_1282 create(String id, class_1297 source, class_1297 attacker) {
        return new class_1282(types.method_40264(class_5321.method_29179(class_7924.field_42534, class_2960.method_60656(id))).orElseThrow(), source, attacker);
    }

    public class_1282 method_48830() {
        return create("generic", null, null);
    }

    public class_1282 method_48831() {
        return create("magic", null, null);
    }

    public class_1282 method_48802(class_1657 attacker) {
        return create("player_attack", attacker, attacker);
    }

    public class_1282 method_48811(class_1297 source, class_1297 attacker) {
        return create("thrown", source, attacker);
    }

    public class_1282 method_48829() {
        return create("out_of_world", null, null);
    }

    public class_1282 explosion(class_1297 source) {
        return create("explosion", source, null);
    }
}
