// Stand-in for the host's client particle: position, motion, age, colour
package net.minecraft;

public abstract class class_703 {
    protected final class_638 field_3851;
    protected double field_3858, field_3838, field_3856, field_3874, field_3854, field_3871, field_3852, field_3869, field_3850;
    protected int field_3866, field_3847;
    protected float field_3841 = 1, field_3861 = 1, field_3842 = 1, field_3859 = 1;
    private boolean dead;

    protected class_703(class_638 world, double x, double y, double z) {
        this.field_3851 = world;
        this.field_3858 = this.field_3874 = x;
        this.field_3838 = this.field_3854 = y;
        this.field_3856 = this.field_3871 = z;
        this.field_3847 = (int) (4 / (world.field_9229.method_43057() * 0.9F + 0.1F));
    }

    public void method_3070() {
        field_3858 = field_3874;
        field_3838 = field_3854;
        field_3856 = field_3871;
        if (field_3866++ >= field_3847) {
            method_3085();
            return;
        }
        // Moves without collision checks, unlike the game's particle tick, which moves through the
        // world's blocks.
        field_3874 += field_3852;
        field_3854 += field_3869;
        field_3871 += field_3850;
        field_3852 *= 0.98;
        field_3869 *= 0.98;
        field_3850 *= 0.98;
    }

    public void method_3085() {
        dead = true;
    }

    public boolean method_3086() {
        return !dead;
    }

    public int method_3068(float tickDelta) {
        // Fixed full brightness, unlike the game, which samples light at the particle's position.
        return 0xF000F0;
    }

    public float alpha() {
        return field_3841;
    }

    public abstract void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta);

    public abstract class_3999 method_18122();
}
