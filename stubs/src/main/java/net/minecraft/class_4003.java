// Stand-in for the host's sprite quad particle
package net.minecraft;

public abstract class class_4003 extends class_3940 {
    protected class_1058 field_17886;

    protected class_4003(class_638 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    /**
     * Uses the world's random, where the host passes the particle's own random.
     */
    public void method_18140(class_4002 spriteProvider) {
        field_17886 = spriteProvider.method_18139(field_3851.field_9229);
    }

    @Override
    protected float method_18133() {
        return field_17886.minU();
    }

    @Override
    protected float method_18134() {
        return field_17886.maxU();
    }

    @Override
    protected float method_18135() {
        return field_17886.minV();
    }

    @Override
    protected float method_18136() {
        return field_17886.maxV();
    }
}
