// Stand-in for DataFixerUpper's codec
package com.mojang.serialization;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public interface Codec<A> {
    Codec<Integer> INT = of((ops, v) -> DataResult.success(ops.createInt(v)), (ops, in) -> ops.getNumberValue(in).map(Number::intValue));
    Codec<Float> FLOAT = of((ops, v) -> DataResult.success(ops.createFloat(v)), (ops, in) -> ops.getNumberValue(in).map(Number::floatValue));
    Codec<Double> DOUBLE = of((ops, v) -> DataResult.success(ops.createDouble(v)), (ops, in) -> ops.getNumberValue(in).map(Number::doubleValue));
    Codec<Long> LONG = of((ops, v) -> DataResult.success(ops.createLong(v)), (ops, in) -> ops.getNumberValue(in).map(Number::longValue));
    Codec<Boolean> BOOL = of((ops, v) -> DataResult.success(ops.createBoolean(v)), DynamicOps::getBooleanValue);
    Codec<String> STRING = of((ops, v) -> DataResult.success(ops.createString(v)), DynamicOps::getStringValue);

    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);

    <T> DataResult<A> parse(DynamicOps<T> ops, T input);

    interface Enc<A> {
        DataResult<Object> encode(DynamicOps<Object> ops, A value);
    }

    interface Dec<A> {
        DataResult<A> decode(DynamicOps<Object> ops, Object input);
    }

    @SuppressWarnings("unchecked")
    static <A> Codec<A> of(Enc<A> enc, Dec<A> dec) {
        return new Codec<>() {
            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
                return (DataResult<T>) enc.encode((DynamicOps<Object>) ops, input);
            }

            @Override
            public <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
                return dec.decode((DynamicOps<Object>) ops, input);
            }
        };
    }

    /**
     * Encoding or decoding stops at the first failing element and returns only its error, with no
     * partial list; DataFixerUpper's list codec goes on through every element and returns the ones
     * that worked as a partial result alongside the errors.
     */
    default Codec<List<A>> listOf() {
        return of((ops, list) -> {
            DataResult<List<Object>> out = DataResult.success(new ArrayList<>());
            for (A a : list) {
                out = out.flatMap(l -> encodeStart(ops, a).map(t -> { l.add(t); return l; }));
            }
            return out.map(ops::createList);
        }, (ops, in) -> ops.getList(in).flatMap(items -> {
            DataResult<List<A>> out = DataResult.success(new ArrayList<>());
            for (Object t : items) {
                out = out.flatMap(l -> parse(ops, t).map(a -> { l.add(a); return l; }));
            }
            return out;
        }));
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of((ops, s) -> encodeStart(ops, from.apply(s)), (ops, in) -> parse(ops, in).map(to));
    }
}
