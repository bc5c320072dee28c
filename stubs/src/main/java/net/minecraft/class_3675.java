// Stand-in for the host's input utilities (key types)
package net.minecraft;

public class class_3675 {
    public enum class_307 { field_1668, SCANCODE, MOUSE }
}
