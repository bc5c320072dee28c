// Stand-in for the host's key binding: held state and counted presses
package net.minecraft;

public class class_304 {
    public final String key, category;
    public final class_3675.class_307 type;
    public final int code;
    private boolean pressed;
    private int timesPressed;

    /**
     * Unlike the game, the constructor adds the binding to no global key map.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.key = translationKey;
        this.type = type;
        this.code = code;
        this.category = category;
    }

    public void press() {
        pressed = true;
        timesPressed++;
    }

    public void method_23481(boolean pressed) {
        this.pressed = pressed;
    }

    public boolean method_1434() {
        return pressed;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
