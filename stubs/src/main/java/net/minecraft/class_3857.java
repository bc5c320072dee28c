// Stand-in for the host's thrown item entity
package net.minecraft;

public abstract class class_3857 extends class_1676 {
    private static final class_2940<class_1799> ITEM = class_2945.method_12791(class_3857.class, class_2943.field_13322);

    public class_3857(class_1299<? extends class_3857> type, class_1937 world) {
        super(type, world);
    }

    public class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world) {
        this(type, world);
        method_7432(owner);
        method_5814(owner.method_23317(), owner.method_23319() - 0.1, owner.method_23321());
    }

    protected abstract class_1792 method_16942();

    public void method_16940(class_1799 stack) {
        field_6011.method_12778(ITEM, stack.method_7972());
    }

    public class_1799 method_7495() {
        class_1799 stack = field_6011.method_12789(ITEM);
        return stack.method_7960() ? new class_1799(method_16942()) : stack;
    }

    @Override
    protected float gravity() {
        return 0.03f;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        builder.method_56912(ITEM, class_1799.field_8037);
    }

    /**
     * Reads and writes no NBT, whereas the game saves and restores the item stack.
     */
    @Override
    protected void method_5749(class_2487 nbt) {
    }

    @Override
    protected void method_5652(class_2487 nbt) {
    }
}
