// Stand-in for the host's player inventory: 36 main, 4 armour, 1 offhand
package net.minecraft;

public class class_1661 implements class_1263 {
    public final class_1657 field_7546;
    private final class_1799[] stacks = new class_1799[41];
    public int field_7545;

    public class_1661(class_1657 player) {
        this.field_7546 = player;
        java.util.Arrays.fill(stacks, class_1799.field_8037);
    }

    @Override
    public int method_5439() {
        return stacks.length;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return stacks[slot];
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        stacks[slot] = stack;
    }

    public class_1799 method_7391() {
        return stacks[field_7545];
    }

    public boolean method_7394(class_1799 stack) {
        if (stack.method_7960()) return false;
        for (int i = 0; i < 36; i++) {
            if (stacks[i].method_7960()) {
                stacks[i] = stack.method_7972();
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
        for (int i = 0; i < stacks.length; i++) {
            if (!stacks[i].method_7960()) {
                field_7546.method_7328(stacks[i], true);
                stacks[i] = class_1799.field_8037;
            }
        }
    }

    public void copyFrom(class_1661 other) {
        for (int i = 0; i < stacks.length; i++) stacks[i] = other.stacks[i].method_7972();
        field_7545 = other.field_7545;
    }
}
