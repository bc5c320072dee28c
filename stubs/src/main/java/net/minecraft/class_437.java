// Stand-in for the host's GUI screen: children, focus, click and key dispatch; render draws the background, then the widgets
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_364, class_4068 {
    public final class_2561 title;
    public int field_22789, field_22790;
    protected class_327 field_22793;
    protected class_310 field_22787;
    private final List<class_364> children = new ArrayList<>();
    private final List<class_4068> drawables = new ArrayList<>();
    private class_364 focused;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        // A fresh text renderer per init, where the host reuses the client's own.
        field_22793 = new class_327();
        field_22789 = width;
        field_22790 = height;
        children.clear();
        drawables.clear();
        focused = null;
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_364 & class_4068> T method_37063(T widget) {
        drawables.add(widget);
        return method_25429(widget);
    }

    protected <T extends class_364> T method_25429(T element) {
        children.add(element);
        return element;
    }

    public List<class_364> method_25396() {
        return children;
    }

    public class_364 focused() {
        return focused;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        for (class_4068 d : drawables) d.method_25394(context, mouseX, mouseY, delta);
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_364 child : children) {
            // Focuses the first child under the pointer even if its click returns false; the host
            // focuses only a child that accepts the click.
            if (child.method_25405(mouseX, mouseY)) {
                if (focused != null) focused.method_25365(false);
                focused = child;
                child.method_25365(true);
                return child.method_25402(mouseX, mouseY, button);
            }
        }
        return false;
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        return focused != null && focused.method_25400(chr, modifiers);
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public boolean method_25421() {
        return true;
    }
}
