// Stand-in for the host's voxel shapes
package net.minecraft;

public class class_259 {
    private static final class_265 FULL = new class_265();

    public static class_265 method_1077() {
        return FULL;
    }
}
