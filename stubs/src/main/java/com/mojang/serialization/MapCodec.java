// Stand-in for DataFixerUpper's map codec
package com.mojang.serialization;

import java.util.function.Supplier;

/**
 * Holds only a factory; DataFixerUpper's MapCodec encodes and decodes map fields.
 */
public final class MapCodec<A> {
    private final Supplier<A> factory;

    private MapCodec(Supplier<A> factory) {
        this.factory = factory;
    }

    public static <A> MapCodec<A> simple(Supplier<A> factory) {
        return new MapCodec<>(factory);
    }

    public A create() {
        return factory.get();
    }
}
