// Stand-in for the host's NBT element
package net.minecraft;

public interface class_2520 {
    class_2520 method_10707();

    default Number number() {
        return null;
    }
}
