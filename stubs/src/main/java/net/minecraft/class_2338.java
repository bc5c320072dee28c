// Stand-in for the host's block position
package net.minecraft;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class class_2338 extends class_2382 {
    public static final class_2338 field_10980 = new class_2338(0, 0, 0);
    public static final class_9139<class_2540, class_2338> field_48404 = class_9139.method_56438(
            (pos, buf) -> buf.method_10807(pos), class_2540::method_10811);

    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    public static class_2338 method_49637(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public static class_2338 method_49638(class_243 pos) {
        return method_49637(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public class_2338 method_10069(int dx, int dy, int dz) {
        return new class_2338(x + dx, y + dy, z + dz);
    }

    public class_2338 method_10093(class_2350 dir) {
        return method_10069(dir.dx, dir.dy, dir.dz);
    }

    public class_2338 method_10084() {
        return method_10086(1);
    }

    public class_2338 method_10086(int n) {
        return method_10069(0, n, 0);
    }

    public class_2338 method_10074() {
        return method_10087(1);
    }

    public class_2338 method_10087(int n) {
        return method_10069(0, -n, 0);
    }

    /**
     * Copies on every call, where the host returns this same object unless it is mutable.
     */
    public class_2338 method_10062() {
        return new class_2338(x, y, z);
    }

    public static Iterable<class_2338> method_10097(class_2338 from, class_2338 to) {
        int minX = Math.min(from.x, to.x), minY = Math.min(from.y, to.y), minZ = Math.min(from.z, to.z);
        int maxX = Math.max(from.x, to.x), maxY = Math.max(from.y, to.y), maxZ = Math.max(from.z, to.z);
        return () -> new Iterator<>() {
            final class_2339 pos = new class_2339(minX, minY, minZ);
            boolean started;

            @Override
            public boolean hasNext() {
                return !started || pos.x < maxX || pos.y < maxY || pos.z < maxZ;
            }

            @Override
            public class_2338 next() {
                if (!hasNext()) throw new NoSuchElementException();
                if (!started) {
                    started = true;
                } else if (pos.x < maxX) {
                    pos.x++;
                } else if (pos.y < maxY) {
                    pos.x = minX;
                    pos.y++;
                } else {
                    pos.x = minX;
                    pos.y = minY;
                    pos.z++;
                }
                return pos;
            }
        };
    }

    public static class class_2339 extends class_2338 {
        public class_2339(int x, int y, int z) {
            super(x, y, z);
        }
    }
}
