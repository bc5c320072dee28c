// Stand-in for the host's local client player
package net.minecraft;

public class class_746 extends class_742 {
    public class_743 field_3913;

    public class_746(class_310 client, class_638 world) {
        super(world);
        this.field_3913 = new class_743(client.field_1690);
    }

    @Override
    public void method_5773() {
        field_3913.method_3129(method_5715(), 0.3f);
        float yaw = method_36454() * 0.017453292F;
        double f = field_3913.field_3905 * 0.1, s = field_3913.field_3907 * 0.1;
        // Adds input to velocity directly, skipping the game's travel physics.
        method_5762(s * Math.cos(yaw) - f * Math.sin(yaw), 0, f * Math.cos(yaw) + s * Math.sin(yaw));
        super.method_5773();
    }
}
