// Stand-in for the host's entity renderer
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    protected final class_898 field_4676;

    protected class_897(class_5617.class_5618 ctx) {
        this.field_4676 = ctx.dispatcher();
    }

    public boolean method_3933(T entity, class_4604 frustum, double x, double y, double z) {
        return true;
    }

    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
    }

    public abstract class_2960 method_3931(T entity);

    protected int method_24087(T entity, class_2338 pos) {
        // Zero unless burning; the game reads block light there.
        return entity.method_20802() > 0 ? 15 : 0;
    }
}
