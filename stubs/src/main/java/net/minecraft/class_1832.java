// Stand-in for the host's tool material
package net.minecraft;

public interface class_1832 {
    float method_8028();
}
