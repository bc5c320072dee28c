// Stand-in for the host's custom data component
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public final class class_9279 {
    public static final class_9279 field_49302 = new class_9279(new class_2487());
    /**
     * Ignores the ops and decodes only a compound; the game's codec uses the ops and also accepts
     * compound text.
     */
    public static final Codec<class_9279> field_49303 = Codec.of(
            (ops, c) -> DataResult.success(c.nbt.method_10707()),
            (ops, in) -> in instanceof class_2487 nbt ? DataResult.success(method_57456(nbt)) : DataResult.error(() -> "Not a compound"));
    private final class_2487 nbt;

    private class_9279(class_2487 nbt) {
        this.nbt = nbt;
    }

    public static class_9279 method_57456(class_2487 nbt) {
        return new class_9279((class_2487) nbt.method_10707());
    }

    public class_2487 method_57461() {
        return (class_2487) nbt.method_10707();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_9279 c && c.nbt.equals(nbt);
    }

    @Override
    public int hashCode() {
        return nbt.hashCode();
    }

    @Override
    public String toString() {
        return nbt.toString();
    }
}
