// Stand-in for DataFixerUpper's data result
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

public final class DataResult<R> {
    private final R value;
    private final Supplier<String> message;

    private DataResult(R value, Supplier<String> message) {
        this.value = value;
        this.message = message;
    }

    public static <R> DataResult<R> success(R value) {
        return new DataResult<>(value, null);
    }

    /**
     * An error here holds no partial result, so map and flatMap give a bare error;
     * DataFixerUpper's errors can carry a partial result through map.
     */
    public static <R> DataResult<R> error(Supplier<String> message) {
        return new DataResult<>(null, message);
    }

    public boolean isSuccess() {
        return message == null;
    }

    public Optional<R> result() {
        return isSuccess() ? Optional.ofNullable(value) : Optional.empty();
    }

    public Optional<String> error() {
        return isSuccess() ? Optional.empty() : Optional.of(message.get());
    }

    public R getOrThrow() {
        if (!isSuccess()) {
            throw new IllegalStateException(message.get());
        }
        return value;
    }

    public <U> DataResult<U> map(Function<? super R, ? extends U> fn) {
        return isSuccess() ? success(fn.apply(value)) : error(message);
    }

    public <U> DataResult<U> flatMap(Function<? super R, ? extends DataResult<U>> fn) {
        return isSuccess() ? fn.apply(value) : error(message);
    }

    @Override
    public String toString() {
        return isSuccess() ? "DataResult[" + value + "]" : "DataResult.Error[" + message.get() + "]";
    }
}
