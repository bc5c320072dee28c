// Stand-in for the host's entity type
package net.minecraft;

/**
 * The spawn group is dropped here; the game's builder keeps it for the entity type.
 */
public class class_1299<T extends class_1297> {
    public static final class_1299<class_3222> field_6097 = class_2378.method_10230(class_7923.field_41177, class_2960.method_60656("player"), new class_1299<>((t, w) -> null, 0.6f, 1.8f));
    public static final class_1299<class_1542> field_6052 = class_2378.method_10230(class_7923.field_41177, class_2960.method_60656("item"), new class_1299<>(class_1542::new, 0.25f, 0.25f));
    private final class_4049<T> factory;
    final float width;
    final float height;

    class_1299(class_4049<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    public T method_5883(class_1937 world) {
        return factory.method_4431(this, world);
    }

    public T method_47821(class_3218 world, class_2338 pos, class_3730 reason) {
        T entity = method_5883(world);
        if (entity == null) return null;
        entity.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        world.method_8649(entity);
        return entity;
    }

    public interface class_4049<T extends class_1297> {
        T method_4431(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float width = 0.6f;
        private float height = 1.8f;

        private class_1300(class_4049<T> factory) {
            this.factory = factory;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 group) {
            return new class_1300<>(factory);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Ignored here, as is the rate below; the game's builder stores both as the type's
         * tracking settings.
         */
        public class_1300<T> method_27299(int range) {
            return this;
        }

        public class_1300<T> method_27300(int rate) {
            return this;
        }

        public class_1299<T> build() {
            return new class_1299<>(factory, width, height);
        }
    }
}
