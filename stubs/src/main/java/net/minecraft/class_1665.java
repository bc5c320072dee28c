// Stand-in for the host's persistent projectile
package net.minecraft;

public abstract class class_1665 extends class_1676 {
    private class_1799 stack = class_1799.field_8037;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Starts 0.1 below the owner's feet and ignores shotFrom; the game uses the owner's eye
     * height.
     */
    protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world, class_1799 stack, class_1799 shotFrom) {
        this(type, world);
        method_7432(owner);
        method_5814(owner.method_23317(), owner.method_23319() - 0.1, owner.method_23321());
        this.stack = stack.method_7972();
    }

    protected abstract class_1799 method_57314();

    public class_1799 method_54759() {
        return stack.method_7960() ? method_57314() : stack;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    @Override
    protected void method_5749(class_2487 nbt) {
    }

    @Override
    protected void method_5652(class_2487 nbt) {
    }
}
