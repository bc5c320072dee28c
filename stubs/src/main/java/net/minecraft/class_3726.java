// Stand-in for the host's shape context
package net.minecraft;

public interface class_3726 {
}
