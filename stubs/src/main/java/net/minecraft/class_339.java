// Stand-in for the host's clickable widget
package net.minecraft;

public abstract class class_339 implements class_364, class_4068 {
    public int x, y, width, height;
    public boolean active = true, visible = true, focused;
    private class_2561 message;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public class_2561 method_25369() {
        return message;
    }

    public void onClick(double mouseX, double mouseY) {
    }

    @Override
    public boolean method_25405(double mouseX, double mouseY) {
        return active && visible && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    /**
     * Ignores the button and plays no click sound, unlike the game, which reacts only to valid
     * buttons (by default the left one).
     */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (!method_25405(mouseX, mouseY)) return false;
        onClick(mouseX, mouseY);
        return true;
    }

    @Override
    public void method_25365(boolean focused) {
        this.focused = focused;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (!visible) return;
        context.method_25294(x, y, x + width, y + height, 0xFF404040);
        context.method_25300(null, message.getString(), x + width / 2, y + (height - 8) / 2, 0xFFFFFF);
    }
}
