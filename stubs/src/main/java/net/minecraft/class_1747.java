// Stand-in for the host's block item: the client world shares the server's blocks, so only the server places
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
    }

    public class_2248 method_7711() {
        return block;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        return method_7712(new class_1750(context));
    }

    public class_1269 method_7712(class_1750 context) {
        class_2680 state = block.method_9605(context);
        class_2338 pos = context.method_8037();
        class_1937 world = context.method_8045();
        // Only checks that the target is replaceable; the game also tests the state's placement
        // rules and entity collisions.
        if (state == null || !world.method_8320(pos).method_26204().replaceable) return class_1269.field_5814;
        if (world.field_9236) return class_1269.field_5812;
        world.method_8652(pos, state, 11);
        class_1799 stack = context.method_8041();
        block.method_9567(world, pos, state, context.method_8036(), stack);
        if (context.method_8036() == null || !context.method_8036().method_31549().field_7477) stack.method_7934(1);
        return class_1269.field_5812;
    }
}
