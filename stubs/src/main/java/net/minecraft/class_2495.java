// Stand-in for the host's NBT int array
package net.minecraft;

import java.util.Arrays;

public record class_2495(int[] value) implements class_2520 {
    @Override
    public class_2520 method_10707() {
        return new class_2495(value.clone());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2495 a && Arrays.equals(value, a.value);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(value);
    }

    @Override
    public String toString() {
        // Gives text such as [1, 2, 3], while the host's gives [I;1,2,3].
        return Arrays.toString(value);
    }
}
