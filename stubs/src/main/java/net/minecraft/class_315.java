// Stand-in for the host's game options
package net.minecraft;

/**
 * Nothing here loads or saves an options file, unlike the game.
 */
public class class_315 {
    public boolean field_1842;
    public final class_304 field_1894 = key("forward", 87), field_1881 = key("back", 83), field_1913 = key("left", 65), field_1849 = key("right", 68);

    private static class_304 key(String name, int code) {
        return new class_304("key." + name, class_3675.class_307.field_1668, code, "key.categories.movement");
    }
}
