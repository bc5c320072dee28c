// Stand-in for the host's inventory interface
package net.minecraft;

public interface class_1263 {
    int method_5439();

    class_1799 method_5438(int slot);

    void method_5447(int slot, class_1799 stack);

    /**
     * This and the next method are abstract in the game.
     */
    default class_1799 method_5434(int slot, int amount) {
        class_1799 stack = method_5438(slot);
        class_1799 taken = stack.method_7971(amount);
        method_5431();
        return taken;
    }

    default void method_5431() {
    }
}
