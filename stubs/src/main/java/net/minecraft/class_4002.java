// Stand-in for the host's particle sprite provider
package net.minecraft;

public interface class_4002 {
    class_1058 method_18139(class_5819 random);
}
