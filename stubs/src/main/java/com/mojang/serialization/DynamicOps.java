// Stand-in for DataFixerUpper's dynamic ops
package com.mojang.serialization;

import java.util.List;
import java.util.Map;

public interface DynamicOps<T> {
    T empty();

    T createInt(int value);

    T createFloat(float value);

    T createDouble(double value);

    T createLong(long value);

    T createByte(byte value);

    T createBoolean(boolean value);

    T createString(String value);

    T createList(List<T> values);

    T createMap(Map<String, T> values);

    DataResult<Number> getNumberValue(T input);

    DataResult<String> getStringValue(T input);

    DataResult<List<T>> getList(T input);

    DataResult<Map<String, T>> getMap(T input);

    default DataResult<Boolean> getBooleanValue(T input) {
        // Uses intValue, not DataFixerUpper's byteValue: 256 gives true here, false there.
        return getNumberValue(input).map(n -> n.intValue() != 0);
    }
}
