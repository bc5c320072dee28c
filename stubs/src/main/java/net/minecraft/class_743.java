// Stand-in for the host's keyboard movement input
package net.minecraft;

public class class_743 extends class_744 {
    private final class_315 options;

    public class_743(class_315 options) {
        this.options = options;
    }

    /**
     * Sets only the axes; the game also sets jump and sneak.
     */
    public void method_3129(boolean slowDown, float slowDownFactor) {
        field_3905 = axis(options.field_1894, options.field_1881);
        field_3907 = axis(options.field_1913, options.field_1849);
        if (slowDown) {
            field_3905 *= slowDownFactor;
            field_3907 *= slowDownFactor;
        }
    }

    private static float axis(class_304 plus, class_304 minus) {
        return (plus.method_1434() ? 1 : 0) - (minus.method_1434() ? 1 : 0);
    }
}
