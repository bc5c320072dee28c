// Stand-in for the host's packet codec
package net.minecraft;

import java.util.function.BiFunction;
import java.util.function.Function;

public interface class_9139<B, V> {
    V decode(B buf);

    void encode(B buf, V value);

    interface Enc<B, V> {
        void encode(V value, B buf);
    }

    interface Dec<B, V> {
        V decode(B buf);
    }

    interface class_9140<B, S, T> {
        class_9139<B, T> apply(class_9139<B, S> codec);
    }

    static <B, V> class_9139<B, V> method_56438(Enc<B, V> encoder, Dec<B, V> decoder) {
        return new class_9139<>() {
            @Override
            public V decode(B buf) {
                return decoder.decode(buf);
            }

            @Override
            public void encode(B buf, V value) {
                encoder.encode(value, buf);
            }
        };
    }

    static <B, V> class_9139<B, V> method_56431(V value) {
        // Encoding ignores the value, unlike the game's unit codec, which throws when it differs
        // from the fixed one.
        return method_56438((v, buf) -> { }, buf -> value);
    }

    static <B, C, T1> class_9139<B, C> method_56434(class_9139<? super B, T1> c1, Function<C, T1> g1, Function<T1, C> ctor) {
        return method_56438((v, buf) -> c1.encode(buf, g1.apply(v)), buf -> ctor.apply(c1.decode(buf)));
    }

    static <B, C, T1, T2> class_9139<B, C> method_56435(class_9139<? super B, T1> c1, Function<C, T1> g1,
            class_9139<? super B, T2> c2, Function<C, T2> g2, BiFunction<T1, T2, C> ctor) {
        return method_56438((v, buf) -> {
            c1.encode(buf, g1.apply(v));
            c2.encode(buf, g2.apply(v));
        }, buf -> ctor.apply(c1.decode(buf), c2.decode(buf)));
    }

    default <O> class_9139<B, O> method_56433(class_9140<B, V, O> fn) {
        return fn.apply(this);
    }
}
