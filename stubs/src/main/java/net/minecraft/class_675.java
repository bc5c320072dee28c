// Stand-in for a plain vanilla sprite particle that drifts with its given motion
package net.minecraft;

public class class_675 extends class_4003 {
    protected class_675(class_638 world, double x, double y, double z, double vx, double vy, double vz, class_4002 sprites) {
        super(world, x, y, z);
        this.field_3852 = vx;
        this.field_3869 = vy;
        this.field_3850 = vz;
        method_18140(sprites);
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17828;
    }

    public static class class_676 implements class_707<class_2400> {
        private final class_4002 sprites;

        public class_676(class_4002 sprites) {
            this.sprites = sprites;
        }

        @Override
        public class_703 method_3090(class_2400 type, class_638 world, double x, double y, double z, double vx, double vy, double vz) {
            return new class_675(world, x, y, z, vx, vy, vz, sprites);
        }
    }
}
