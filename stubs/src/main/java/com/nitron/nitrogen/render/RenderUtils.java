// Stand-in for the nitrogen library's render helpers: each writes its shape as quads
package com.nitron.nitrogen.render;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4608;

public final class RenderUtils {
    private static final int FULL_BRIGHT = 0xF000F0;

    private static void vertex(class_4588 c, Matrix4f m, float x, float y, float z, int alpha, float u, float v, float nx, float ny, float nz) {
        c.method_22918(m, x, y, z).method_1336(255, 255, 255, alpha).method_22913(u, v).method_22922(class_4608.field_21444).method_60803(FULL_BRIGHT).method_22914(nx, ny, nz);
    }

    /** A square column of the given half-width, centred on the block, rising height blocks from its floor. */
    public static void renderSkyBeam(class_4587 matrices, class_4588 consumer, class_2338 pos, float radius, int height, float alpha) {
        Matrix4f m = matrices.method_23760().method_23761();
        float cx = pos.method_10263() + 0.5F, y0 = pos.method_10264(), y1 = y0 + height, cz = pos.method_10260() + 0.5F;
        int a = (int) (alpha * 255);
        float[][] corners = {{-radius, -radius}, {radius, -radius}, {radius, radius}, {-radius, radius}};
        for (int i = 0; i < 4; i++) {
            float[] p = corners[i], q = corners[(i + 1) % 4];
            float nx = (p[0] + q[0]) / (2 * radius), nz = (p[1] + q[1]) / (2 * radius);
            vertex(consumer, m, cx + p[0], y0, cz + p[1], a, 0, height, nx, 0, nz);
            vertex(consumer, m, cx + p[0], y1, cz + p[1], a, 0, 0, nx, 0, nz);
            vertex(consumer, m, cx + q[0], y1, cz + q[1], a, 1, 0, nx, 0, nz);
            vertex(consumer, m, cx + q[0], y0, cz + q[1], a, 1, height, nx, 0, nz);
        }
    }

    /** A latitude-longitude sphere around pos: segments around, segments / 2 from pole to pole. */
    public static void renderTexturedSphere(class_4587 matrices, class_4588 consumer, class_2338 pos, float radius, int segments, float uOffset) {
        Matrix4f m = matrices.method_23760().method_23761();
        int rings = Math.max(2, segments / 2);
        for (int i = 0; i < rings; i++) {
            for (int j = 0; j < segments; j++) {
                int[][] corners = {{i, j}, {i + 1, j}, {i + 1, j + 1}, {i, j + 1}};
                for (int[] k : corners) {
                    double theta = Math.PI * k[0] / rings, phi = 2 * Math.PI * k[1] / segments;
                    float nx = (float) (Math.sin(theta) * Math.cos(phi)), ny = (float) Math.cos(theta), nz = (float) (Math.sin(theta) * Math.sin(phi));
                    vertex(consumer, m, pos.method_10263() + nx * radius, pos.method_10264() + ny * radius, pos.method_10260() + nz * radius, 255,
                            (float) k[1] / segments + uOffset, (float) k[0] / rings, nx, ny, nz);
                }
            }
        }
    }

    /**
     * A ribbon through the entity and its recorded positions (newest first, at most maxPoints), turned towards the
     * camera; width and alpha run linearly from the entity (headWidth, headAlpha) to the oldest point.
     */
    public static void renderEntityTrail(class_4587 matrices, class_4588 consumer, class_4184 camera, class_1297 entity, float partialTick,
                                         Collection<class_243> positions, int maxPoints, float headWidth, float tailWidth, int tailAlpha, int headAlpha,
                                         float r, float g, float b, class_243 offset) {
        class_243 origin = entity.method_19538();
        List<class_243> points = new ArrayList<>();
        points.add(offset);
        for (class_243 p : positions) {
            if (points.size() >= maxPoints) break;
            points.add(p.method_1020(origin).method_1019(offset));
        }
        int n = points.size();
        if (n < 2) return;
        Matrix4f m = matrices.method_23760().method_23761();
        class_243 cam = camera.method_19326().method_1020(origin);
        int red = (int) (r * 255), green = (int) (g * 255), blue = (int) (b * 255);
        for (int i = 0; i < n - 1; i++) {
            class_243 a = points.get(i), c = points.get(i + 1);
            Vector3f side = new Vector3f((float) (c.field_1352 - a.field_1352), (float) (c.field_1351 - a.field_1351), (float) (c.field_1350 - a.field_1350))
                    .cross((float) (cam.field_1352 - a.field_1352), (float) (cam.field_1351 - a.field_1351), (float) (cam.field_1350 - a.field_1350));
            if (side.lengthSquared() < 1.0E-8F) continue;
            side.normalize();
            for (int k = 0; k < 4; k++) {
                int idx = i + (k == 1 || k == 2 ? 1 : 0);
                float t = (float) idx / (n - 1), half = (headWidth + (tailWidth - headWidth) * t) / 2 * (k < 2 ? -1 : 1);
                class_243 p = points.get(idx);
                consumer.method_22918(m, (float) p.field_1352 + side.x * half, (float) p.field_1351 + side.y * half, (float) p.field_1350 + side.z * half)
                        .method_1336(red, green, blue, (int) (headAlpha + (tailAlpha - headAlpha) * t))
                        .method_22913(t, k < 2 ? 0 : 1).method_22922(class_4608.field_21444).method_60803(FULL_BRIGHT).method_22914(0, 1, 0);
            }
        }
    }
}
