// Stand-in for the host's identifier (namespace:path)
package net.minecraft;

public final class class_2960 implements Comparable<class_2960> {
    public static final class_9139<class_2540, class_2960> field_48267 = class_9139.method_56438((id, buf) -> buf.method_10814(id.toString()), buf -> method_60654(buf.method_19772()));
    private final String namespace;
    private final String path;

    private class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    /**
     * No character checks are made here, whereas the game throws on an invalid namespace or path.
     */
    public static class_2960 method_60654(String id) {
        int i = id.indexOf(':');
        return i < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, i), id.substring(i + 1));
    }

    public static class_2960 method_60656(String path) {
        return new class_2960("minecraft", path);
    }

    public String method_12836() {
        return namespace;
    }

    public String method_12832() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2960 other && namespace.equals(other.namespace) && path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }

    /**
     * Compares the whole "namespace:path" strings, whereas the game compares paths first and
     * namespaces only on a tie.
     */
    @Override
    public int compareTo(class_2960 o) {
        return toString().compareTo(o.toString());
    }
}
