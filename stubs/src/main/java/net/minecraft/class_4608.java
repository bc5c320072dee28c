// Stand-in for the host's overlay texture
package net.minecraft;

public final class class_4608 {
    public static final int field_21444 = 10 << 16;
}
