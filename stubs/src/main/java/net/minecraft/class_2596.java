// Stand-in for the host's packet
package net.minecraft;

public interface class_2596<T> {
}
