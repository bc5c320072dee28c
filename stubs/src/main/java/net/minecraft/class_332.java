// Stand-in for the host's GUI draw context: records every draw call
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public record Call(String kind, String text, class_2960 texture, class_1799 stack, int x, int y, int x2, int y2, int color) {
    }

    public final List<Call> calls = new ArrayList<>();
    private final int width, height;

    public class_332(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int method_51421() {
        return width;
    }

    public int method_51443() {
        return height;
    }

    private void add(String kind, String text, class_2960 texture, class_1799 stack, int x, int y, int x2, int y2, int color) {
        calls.add(new Call(kind, text, texture, stack, x, y, x2, y2, color));
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        add("fill", null, null, null, x1, y1, x2, y2, color);
    }

    /**
     * Ignores the text renderer and takes width as 6 per character, counting formatting codes,
     * unlike the game, which measures with the renderer.
     */
    public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        add(shadow ? "textShadow" : "text", text, null, null, x, y, x + 6 * text.length(), y + 9, color);
    }

    public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
        method_51433(textRenderer, text, centerX - 3 * text.length(), y, color, true);
    }

    public void method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        method_51433(textRenderer, text, x, y, color, true);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        add("item", null, null, stack, x, y, x + 16, y + 16, 0);
    }

    public void method_44379(int x1, int y1, int x2, int y2) {
        add("scissor", null, null, null, x1, y1, x2, y2, 0);
    }

    public void method_44380() {
        add("scissorOff", null, null, null, 0, 0, 0, 0, 0);
    }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int w, int h, int texW, int texH) {
        add("texture", null, texture, null, x, y, x + w, y + h, 0);
    }

    public void method_52706(class_2960 sprite, int x, int y, int w, int h) {
        add("sprite", null, sprite, null, x, y, x + w, y + h, 0);
    }

    public List<String> texts() {
        return calls.stream().filter(c -> c.text != null).map(Call::text).toList();
    }
}
