// Stand-in for the host's tracked data handlers
package net.minecraft;

public class class_2943 {
    public static final class_2941<Float> field_13320 = v -> v;
    public static final class_2941<class_1799> field_13322 = class_1799::method_7972;
}
