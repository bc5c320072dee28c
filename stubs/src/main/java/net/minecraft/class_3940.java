// Stand-in for the host's camera-facing quad particle
package net.minecraft;

public abstract class class_3940 extends class_703 {
    protected float field_17867;

    protected class_3940(class_638 world, double x, double y, double z) {
        super(world, x, y, z);
        this.field_17867 = 0.1F * (world.field_9229.method_43057() * 0.5F + 0.5F) * 2;
    }

    public float method_18132(float tickDelta) {
        return field_17867;
    }

    protected abstract float method_18133();

    protected abstract float method_18134();

    protected abstract float method_18135();

    protected abstract float method_18136();

    /**
     * Turns the quad by camera yaw only, with no pitch or roll, unlike the game, which applies the
     * full camera rotation.
     */
    @Override
    public void method_3074(class_4588 consumer, class_4184 camera, float tickDelta) {
        class_243 cam = camera.method_19326();
        float s = method_18132(tickDelta), x = (float) (field_3874 - cam.method_10216()), y = (float) (field_3854 - cam.method_10214()), z = (float) (field_3871 - cam.method_10215());
        float yaw = camera.method_19330() * (float) Math.PI / 180, c = (float) Math.cos(yaw) * s, n = (float) Math.sin(yaw) * s;
        float[][] q = {{-1, -1, method_18134(), method_18136()}, {-1, 1, method_18134(), method_18135()}, {1, 1, method_18133(), method_18135()}, {1, -1, method_18133(), method_18136()}};
        for (float[] v : q) {
            consumer.method_22912(x + v[0] * c, y + v[1] * s, z + v[0] * n).method_22915(field_3861, field_3842, field_3859, field_3841).method_22913(v[2], v[3]).method_60803(method_3068(tickDelta));
        }
    }
}
