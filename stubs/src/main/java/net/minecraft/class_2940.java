// Stand-in for the host's tracked data key
package net.minecraft;

public record class_2940<T>(int id, class_2941<T> handler) {
}
