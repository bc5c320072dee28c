// Stand-in for the host's text field widget
package net.minecraft;

public class class_342 extends class_339 {
    private final class_327 textRenderer;
    private String text = "";

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
        this.textRenderer = textRenderer;
    }

    public String method_1882() {
        return text;
    }

    public void method_1852(String text) {
        this.text = text;
    }

    /**
     * Always appends at the end, with no cursor and no length limit, unlike the game's cursor and
     * default 32-character cap.
     */
    @Override
    public boolean method_25400(char chr, int modifiers) {
        if (!focused || !active || chr < ' ' || chr == '§' || chr == 127) return false;
        text += chr;
        return true;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (!visible) return;
        context.method_25294(x, y, x + width, y + height, 0xFF000000);
        context.method_25303(textRenderer, text, x + 4, y + (height - 8) / 2, 0xE0E0E0);
    }
}
