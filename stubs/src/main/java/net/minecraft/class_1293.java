// Stand-in for the host's status effect instance
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public class class_1293 {
    /**
     * Decoding throws unless every field is present; the game's codec fills in defaults for
     * missing fields and also carries a hidden effect.
     */
    public static final Codec<class_1293> field_48821 = Codec.of((ops, e) -> {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", ops.createString(e.type.method_40230().orElseThrow().method_29177().toString()));
        map.put("duration", ops.createInt(e.field_5895));
        map.put("amplifier", ops.createInt(e.amplifier));
        map.put("ambient", ops.createBoolean(e.ambient));
        map.put("show_particles", ops.createBoolean(e.showParticles));
        map.put("show_icon", ops.createBoolean(e.showIcon));
        return DataResult.success(ops.createMap(map));
    }, (ops, in) -> ops.getMap(in).flatMap(m -> ops.getStringValue(m.get("id")).map(id -> new class_1293(
            class_7923.field_41174.method_47983(class_7923.field_41174.method_10223(class_2960.method_60654(id))),
            ops.getNumberValue(m.get("duration")).getOrThrow().intValue(), ops.getNumberValue(m.get("amplifier")).getOrThrow().intValue(),
            ops.getBooleanValue(m.get("ambient")).getOrThrow(), ops.getBooleanValue(m.get("show_particles")).getOrThrow(),
            ops.getBooleanValue(m.get("show_icon")).getOrThrow()))));
    public static final class_9139<class_9129, class_1293> field_49207 = class_9139.method_56438((e, buf) -> {
        buf.method_10814(class_7923.field_41174.method_10221(e.type.comp_349()).toString());
        buf.method_10804(e.field_5895);
        buf.method_10804(e.amplifier);
        buf.writeByte((e.ambient ? 1 : 0) | (e.showParticles ? 2 : 0) | (e.showIcon ? 4 : 0));
    }, buf -> {
        class_1291 type = class_7923.field_41174.method_10223(class_2960.method_60654(buf.method_19772()));
        int duration = buf.method_10816(), amplifier = buf.method_10816(), flags = buf.readByte();
        return new class_1293(class_7923.field_41174.method_47983(type), duration, amplifier, (flags & 1) != 0, (flags & 2) != 0, (flags & 4) != 0);
    });
    private final class_6880<class_1291> type;
    private int field_5895;
    private int amplifier;
    private boolean ambient;
    private boolean showParticles;
    private boolean showIcon;

    public class_1293(class_6880<class_1291> type, int duration) {
        this(type, duration, 0);
    }

    public class_1293(class_6880<class_1291> type, int duration, int amplifier) {
        this(type, duration, amplifier, false, true, true);
    }

    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.type = type;
        this.field_5895 = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.showParticles = showParticles;
        this.showIcon = showIcon;
    }

    public class_1293(class_1293 other) {
        this(other.type, other.field_5895, other.amplifier, other.ambient, other.showParticles, other.showIcon);
    }

    public class_6880<class_1291> method_5579() {
        return type;
    }

    public int method_5584() {
        return field_5895;
    }

    public int method_5578() {
        return amplifier;
    }

    public String method_5586() {
        return type.comp_349().method_5567();
    }

    /**
     * Only amplifier and duration change here; the game's version also keeps an outlasting weaker
     * effect hidden beneath and updates the ambient, particle and icon flags.
     */
    public boolean method_5590(class_1293 that) {
        boolean changed = false;
        if (that.amplifier > amplifier) {
            amplifier = that.amplifier;
            field_5895 = that.field_5895;
            changed = true;
        } else if (that.amplifier == amplifier && that.field_5895 > field_5895) {
            field_5895 = that.field_5895;
            changed = true;
        }
        return changed;
    }

    /**
     * A duration of -1 gives false here, though the game treats it as infinite and active.
     */
    public boolean method_5585(class_1309 entity) {
        if (field_5895 > 0) {
            if (type.comp_349().method_5552(field_5895, amplifier) && !type.comp_349().method_5572(entity, amplifier)) return false;
            field_5895--;
        }
        return field_5895 > 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_1293 e && e.type.equals(type) && e.field_5895 == field_5895 && e.amplifier == amplifier;
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + field_5895 * 7 + amplifier;
    }

    @Override
    public String toString() {
        return method_5586() + " x " + (amplifier + 1) + ", Duration: " + field_5895;
    }
}
