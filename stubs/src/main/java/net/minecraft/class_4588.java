// Stand-in for the host's vertex consumer, with a recording consumer that keeps every vertex
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public interface class_4588 {
    class_4588 method_22912(float x, float y, float z);

    class_4588 method_1336(int r, int g, int b, int a);

    class_4588 method_22913(float u, float v);

    class_4588 method_22922(int overlay);

    class_4588 method_60803(int light);

    class_4588 method_22914(float x, float y, float z);

    default class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        Vector3f p = matrix.transformPosition(x, y, z, new Vector3f());
        return method_22912(p.x, p.y, p.z);
    }

    default class_4588 method_22915(float r, float g, float b, float a) {
        return method_1336((int) (r * 255), (int) (g * 255), (int) (b * 255), (int) (a * 255));
    }

    final class Vertex {
        public float x, y, z, u, v, nx, ny, nz;
        public int r, g, b, a, overlay, light;
    }

    final class Recording implements class_4588 {
        public final List<Vertex> vertices = new ArrayList<>();

        /**
         * Attribute setters write to the vertex begun by the latest method_22912 call; before any
         * such call this throws IndexOutOfBoundsException.
         */
        private Vertex last() {
            return vertices.get(vertices.size() - 1);
        }

        public class_4588 method_22912(float x, float y, float z) {
            Vertex v = new Vertex();
            v.x = x;
            v.y = y;
            v.z = z;
            vertices.add(v);
            return this;
        }

        public class_4588 method_1336(int r, int g, int b, int a) {
            Vertex v = last();
            v.r = r;
            v.g = g;
            v.b = b;
            v.a = a;
            return this;
        }

        public class_4588 method_22913(float u, float v) {
            last().u = u;
            last().v = v;
            return this;
        }

        public class_4588 method_22922(int overlay) {
            last().overlay = overlay;
            return this;
        }

        public class_4588 method_60803(int light) {
            last().light = light;
            return this;
        }

        public class_4588 method_22914(float x, float y, float z) {
            Vertex v = last();
            v.nx = x;
            v.ny = y;
            v.nz = z;
            return this;
        }
    }
}
