// Stand-in for the host's item action result
package net.minecraft;

public enum class_9062 {
    field_47728, field_47729, field_47730, field_47731;

    public static class_9062 method_55644(boolean swingHand) {
        return swingHand ? field_47728 : field_47729;
    }

    public class_1269 method_55645() {
        return this == field_47728 ? class_1269.field_5812 : this == field_47729 ? class_1269.field_21466 : class_1269.field_5811;
    }
}
