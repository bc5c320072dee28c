// Stand-in for the host's slider widget (value 0..1 from the pointer)
package net.minecraft;

public abstract class class_357 extends class_339 {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 text, double value) {
        super(x, y, width, height, text);
        this.field_22753 = value;
    }

    protected abstract void method_25346();

    protected abstract void method_25344();

    @Override
    public void onClick(double mouseX, double mouseY) {
        field_22753 = Math.max(0, Math.min(1, (mouseX - (x + 4)) / (width - 8)));
        // This runs even when the value is unchanged, while the host skips it then.
        method_25344();
        method_25346();
    }

    public double value() {
        return field_22753;
    }
}
