// Stand-in for the host's entity velocity packet
package net.minecraft;

public class class_2743 implements class_2596<class_2602> {
    public final int entityId;
    public final class_243 velocity;

    public class_2743(class_1297 entity) {
        this.entityId = entity.method_5628();
        this.velocity = entity.method_18798();
    }
}
