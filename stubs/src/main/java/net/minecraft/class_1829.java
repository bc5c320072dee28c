// Stand-in for the host's sword item
package net.minecraft;

public class class_1829 extends class_1792 {
    private final class_1832 material;

    public class_1829(class_1832 material, class_1792.class_1793 settings) {
        // Unlike the game's sword, adds no tool component.
        super(settings);
        this.material = material;
    }

    public class_1832 method_8022() {
        return material;
    }

    public static class_9285 method_57394(class_1832 material, int attackDamage, float attackSpeed) {
        return new class_9285(attackDamage + material.method_8028(), attackSpeed);
    }
}
