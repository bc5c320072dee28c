// Stand-in for the host's client world: mirrors the server world's blocks, holds client players and particles
package net.minecraft;

public class class_638 extends class_1937 {
    public final class_702 particleManager = new class_702(this);

    public class_638(class_3218 mirror) {
        super(mirror.method_27983(), mirror.method_30349(), true, mirror.method_31607(), mirror.method_31600(), mirror.blocks, mirror.blockEntities);
    }

    @Override
    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
        particleManager.addParticle(particle, x, y, z, vx, vy, vz);
    }

    @Override
    public void tick() {
        super.tick();
        particleManager.tick();
        for (class_1297 e : entities) {
            if (!(e instanceof class_746 player)) continue;
            for (var block : new java.util.ArrayList<>(blocks.entrySet())) {
                // Ticks every stored block within 16 blocks of each client player; the host
                // samples random nearby positions instead.
                if (block.getKey().method_10262(player.method_24515()) <= 256) block.getValue().method_26204().method_9496(block.getValue(), this, block.getKey(), field_9229);
            }
        }
    }
}
