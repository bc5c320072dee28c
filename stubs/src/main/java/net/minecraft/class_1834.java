// Stand-in for the host's tool materials
package net.minecraft;

public enum class_1834 implements class_1832 {
    /**
     * Holds only attack damage, unlike the host's materials.
     */
    field_22033(4.0f);

    private final float attackDamage;

    class_1834(float attackDamage) {
        this.attackDamage = attackDamage;
    }

    @Override
    public float method_8028() {
        return attackDamage;
    }
}
