// Stand-in for the host's entity render dispatcher
package net.minecraft;

import org.joml.Quaternionf;

public class class_898 {
    public class_4184 field_4686 = new class_4184();

    public Quaternionf method_24197() {
        return field_4686.rotation();
    }

    public <T extends class_1297> void render(class_897<T> renderer, T entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers) {
        class_243 cam = field_4686.method_19326();
        class_243 pos = entity.method_19538();
        if (!renderer.method_3933(entity, new class_4604(), cam.field_1352, cam.field_1351, cam.field_1350)) return;
        matrices.method_22903();
        matrices.method_22904(pos.field_1352 - cam.field_1352, pos.field_1351 - cam.field_1351, pos.field_1350 - cam.field_1350);
        // Packs only block light, where the game's light value also carries sky light.
        renderer.method_3936(entity, entity.method_36454(), tickDelta, matrices, vertexConsumers, renderer.method_24087(entity, entity.method_24515()) << 4);
        matrices.method_22909();
    }
}
