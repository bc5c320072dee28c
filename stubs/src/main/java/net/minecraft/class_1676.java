// Stand-in for the host's projectile: moves by its velocity and reports the first entity or block it meets
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }

    public class_1297 method_24921() {
        return owner;
    }

    /**
     * Ignores roll, divergence and the shooter's own motion; the game adds random spread and the
     * shooter's velocity.
     */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        float p = pitch * 0.017453292F, y = yaw * 0.017453292F;
        method_18800(-Math.sin(y) * Math.cos(p) * speed, -Math.sin(p) * speed, Math.cos(y) * Math.cos(p) * speed);
    }

    protected float gravity() {
        return 0.05f;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!method_5740()) method_5762(0, -gravity(), 0);
        class_243 velocity = method_18798();
        // Hits come from steps of at most 0.25 against whole solid blocks, not the game's raycast
        // against block shapes.
        int steps = Math.max(1, (int) Math.ceil(velocity.method_1033() / 0.25));
        class_243 step = velocity.method_1021(1.0 / steps);
        for (int i = 0; i < steps && !method_31481(); i++) {
            class_243 next = method_19538().method_1019(step);
            class_2338 blockPos = class_2338.method_49638(next);
            if (method_37908().isSolid(blockPos)) {
                method_7488(new class_3965(next, class_2350.field_11036, blockPos, false));
                return;
            }
            method_5814(next.field_1352, next.field_1351, next.field_1350);
            for (class_1297 e : method_37908().method_8335(this, method_5829().method_1014(0.3))) {
                if (e != owner && e instanceof class_1309) {
                    method_7488(new class_3966(e));
                    return;
                }
            }
        }
    }

    protected void method_7488(class_239 hit) {
        if (hit instanceof class_3966 entityHit) method_7454(entityHit);
        else if (hit instanceof class_3965 blockHit) method_24920(blockHit);
    }

    protected void method_7454(class_3966 hit) {
    }

    protected void method_24920(class_3965 hit) {
    }
}
