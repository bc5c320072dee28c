// Stand-in for the host's item placement context: places beside the clicked block unless it is replaceable
package net.minecraft;

public class class_1750 extends class_1838 {
    public class_1750(class_1838 context) {
        super(context.method_8045(), context.method_8036(), context.method_20287(), context.hit);
    }

    @Override
    public class_2338 method_8037() {
        class_2338 clicked = hit.method_17777();
        return method_8045().method_8320(clicked).method_26204().replaceable ? clicked : clicked.method_10093(hit.method_17780());
    }
}
