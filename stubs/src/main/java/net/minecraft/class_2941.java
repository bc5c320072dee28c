// Stand-in for the host's tracked data handler
package net.minecraft;

public interface class_2941<T> {
    T copy(T value);
}
