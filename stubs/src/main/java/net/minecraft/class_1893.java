// Stand-in for the host's enchantment keys
package net.minecraft;

public class class_1893 {
    static final String[] VANILLA = {"sharpness", "unbreaking", "mending"};
    public static final class_5321<class_1887> field_9118 = key("sharpness");
    public static final class_5321<class_1887> field_9119 = key("unbreaking");

    private static class_5321<class_1887> key(String id) {
        return class_5321.method_29179(class_7924.field_41265, class_2960.method_60656(id));
    }
}
