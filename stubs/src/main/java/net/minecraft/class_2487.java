// Stand-in for the host's NBT compound
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Set;
import java.util.UUID;

/**
 * Entries keep insertion order in this stub because it is a LinkedHashMap, whereas the game's
 * compound keeps them in a hash map with no set order.
 */
public class class_2487 extends LinkedHashMap<String, class_2520> implements class_2520 {
    @Override
    public class_2487 method_10707() {
        class_2487 copy = new class_2487();
        forEach((k, v) -> copy.put(k, v.method_10707()));
        return copy;
    }

    public boolean method_10545(String key) {
        return containsKey(key);
    }

    public class_2520 method_10566(String key, class_2520 value) {
        return put(key, value);
    }

    public class_2520 method_10580(String key) {
        return get(key);
    }

    public void method_10551(String key) {
        remove(key);
    }

    public boolean method_33133() {
        return isEmpty();
    }

    public Set<String> method_10541() {
        return keySet();
    }

    public class_2487 method_10562(String key) {
        return get(key) instanceof class_2487 c ? c : new class_2487();
    }

    /**
     * The type argument is ignored, so any stored list is returned whatever its elements are,
     * whereas the game's compound gives an empty list when a non-empty list holds another element
     * type.
     */
    public class_2499 method_10554(String key, int type) {
        return get(key) instanceof class_2499 l ? l : new class_2499();
    }

    private Number number(String key) {
        class_2520 e = get(key);
        Number n = e == null ? null : e.number();
        return n == null ? 0 : n;
    }

    public int method_10550(String key) {
        return number(key).intValue();
    }

    public void method_10569(String key, int value) {
        put(key, new class_2497(value));
    }

    public float method_10583(String key) {
        return number(key).floatValue();
    }

    public void method_10548(String key, float value) {
        put(key, new class_2494(value));
    }

    public double method_10574(String key) {
        return number(key).doubleValue();
    }

    public void method_10549(String key, double value) {
        put(key, new class_2489(value));
    }

    public long method_10537(String key) {
        return number(key).longValue();
    }

    public void method_10544(String key, long value) {
        put(key, new class_2503(value));
    }

    public boolean method_10577(String key) {
        return number(key).byteValue() != 0;
    }

    public void method_10556(String key, boolean value) {
        put(key, new class_2481((byte) (value ? 1 : 0)));
    }

    public String method_10558(String key) {
        return get(key) instanceof class_2519 s ? s.value() : "";
    }

    public void method_10582(String key, String value) {
        put(key, new class_2519(value));
    }

    public boolean method_25928(String key) {
        return get(key) instanceof class_2495 a && a.value().length == 4;
    }

    public UUID method_25926(String key) {
        int[] a = ((class_2495) get(key)).value();
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }

    public void method_25927(String key, UUID value) {
        long m = value.getMostSignificantBits(), l = value.getLeastSignificantBits();
        put(key, new class_2495(new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l}));
    }
}
