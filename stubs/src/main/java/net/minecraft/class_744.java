// Stand-in for the host's movement input
package net.minecraft;

public class class_744 {
    public float field_3905, field_3907;
}
