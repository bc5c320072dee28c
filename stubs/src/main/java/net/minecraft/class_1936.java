// Stand-in for the host's world access
package net.minecraft;

public interface class_1936 extends class_1922 {
}
