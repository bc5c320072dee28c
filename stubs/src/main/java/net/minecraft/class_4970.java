// Stand-in for the host's abstract block
package net.minecraft;

import com.mojang.serialization.MapCodec;

public abstract class class_4970 {
    final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    protected abstract MapCodec<? extends class_2248> method_53969();

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    /**
     * Ignores the collidable flag, where the host gives an empty shape without collision and the
     * outline shape otherwise.
     */
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_9062.field_47730;
    }

    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    public abstract static class class_4971 {
        public class_9062 method_55780(class_1799 stack, class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
            class_2680 self = (class_2680) this;
            return self.method_26204().method_55765(stack, self, world, hit.method_17777(), player, hand, hit);
        }

        public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) {
            class_2680 self = (class_2680) this;
            return self.method_26204().method_55766(self, world, hit.method_17777(), player, hit);
        }
    }

    public static class class_2251 {
        boolean replaceable;
        boolean collidable = true;
        boolean opaque = true;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public static class_2251 method_9630(class_4970 block) {
            class_2251 s = new class_2251();
            s.replaceable = block.settings.replaceable;
            s.opaque = block.settings.opaque;
            s.collidable = block.settings.collidable;
            return s;
        }

        public class_2251 method_22488() {
            opaque = false;
            return this;
        }

        /**
         * Leaves opaque unchanged, where the host's version also clears opaque.
         */
        public class_2251 method_9634() {
            collidable = false;
            return this;
        }

        public class_2251 method_51371() {
            replaceable = true;
            return this;
        }
    }
}
