// Stand-in for the host's NBT dynamic ops
package net.minecraft;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.List;
import java.util.Map;

public class class_2509 implements DynamicOps<class_2520> {
    public static final class_2509 field_11560 = new class_2509();

    @Override
    public class_2520 empty() {
        // A fresh empty compound is returned in this stub, whereas the game's NBT ops give the end
        // element as the empty value.
        return new class_2487();
    }

    @Override
    public class_2520 createInt(int value) {
        return new class_2497(value);
    }

    @Override
    public class_2520 createFloat(float value) {
        return new class_2494(value);
    }

    @Override
    public class_2520 createDouble(double value) {
        return new class_2489(value);
    }

    @Override
    public class_2520 createLong(long value) {
        return new class_2503(value);
    }

    @Override
    public class_2520 createByte(byte value) {
        return new class_2481(value);
    }

    @Override
    public class_2520 createBoolean(boolean value) {
        return new class_2481((byte) (value ? 1 : 0));
    }

    @Override
    public class_2520 createString(String value) {
        return new class_2519(value);
    }

    @Override
    public class_2520 createList(List<class_2520> values) {
        class_2499 list = new class_2499();
        list.addAll(values);
        return list;
    }

    @Override
    public class_2520 createMap(Map<String, class_2520> values) {
        class_2487 map = new class_2487();
        map.putAll(values);
        return map;
    }

    @Override
    public DataResult<Number> getNumberValue(class_2520 input) {
        Number n = input == null ? null : input.number();
        return n != null ? DataResult.success(n) : DataResult.error(() -> "Not a number: " + input);
    }

    @Override
    public DataResult<String> getStringValue(class_2520 input) {
        return input instanceof class_2519 s ? DataResult.success(s.value()) : DataResult.error(() -> "Not a string: " + input);
    }

    @Override
    public DataResult<List<class_2520>> getList(class_2520 input) {
        return input instanceof class_2499 l ? DataResult.success(l) : DataResult.error(() -> "Not a list: " + input);
    }

    @Override
    public DataResult<Map<String, class_2520>> getMap(class_2520 input) {
        return input instanceof class_2487 c ? DataResult.success(c) : DataResult.error(() -> "Not a map: " + input);
    }
}
