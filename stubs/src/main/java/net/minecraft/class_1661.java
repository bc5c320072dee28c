// Stand-in for the host's player inventory: 36 main, 4 armour, 1 offhand
package net.minecraft;

public class class_1661 extends class_1277 {
    public final class_1657 field_7546;
    public int field_7545;

    public class_1661(class_1657 player) {
        super(41);
        this.field_7546 = player;
    }

    public class_1799 method_7391() {
        return method_5438(field_7545);
    }

    /**
     * Puts the whole stack into the first empty main slot; the game first merges into matching
     * stacks and can insert only part.
     */
    public boolean method_7394(class_1799 stack) {
        if (stack.method_7960()) return false;
        for (int i = 0; i < 36; i++) {
            if (method_5438(i).method_7960()) {
                method_5447(i, stack.method_7972());
                stack.method_7939(0);
                return true;
            }
        }
        return false;
    }

    public void method_7398(class_1799 stack) {
        if (!method_7394(stack)) field_7546.method_7328(stack, false);
    }

    public void method_7388() {
        for (int i = 0; i < method_5439(); i++) {
            if (!method_5438(i).method_7960()) {
                field_7546.method_7328(method_5438(i), true);
                method_5447(i, class_1799.field_8037);
            }
        }
    }

    public void copyFrom(class_1661 other) {
        for (int i = 0; i < method_5439(); i++) method_5447(i, other.method_5438(i).method_7972());
        field_7545 = other.field_7545;
    }
}
