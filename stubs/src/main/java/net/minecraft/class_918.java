// Stand-in for the host's item renderer: records each item it is asked to draw
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public class class_918 {
    public final List<Draw> draws = new ArrayList<>();

    public record Draw(class_1799 stack, class_811 mode, int light, int overlay, Matrix4f matrix, class_1937 world, int seed) {
    }

    public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int seed) {
        if (stack.method_7960()) return;
        draws.add(new Draw(stack, mode, light, overlay, new Matrix4f(matrices.method_23760().method_23761()), world, seed));
    }
}
