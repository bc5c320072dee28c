// Stand-in host helper: lists the data files of one kind (data/<namespace>/<kind>/<path>.json) on the class path
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class HostResources {
    private HostResources() {
    }

    public static List<class_2960> list(String kind) {
        List<class_2960> ids = new ArrayList<>();
        try {
            Enumeration<URL> roots = ClassLoader.getSystemClassLoader().getResources("data");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if (root.getProtocol().equals("file")) {
                    Path data = Path.of(root.toURI());
                    try (Stream<Path> files = Files.walk(data)) {
                        files.map(p -> data.relativize(p).toString().replace('\\', '/')).forEach(p -> add(ids, p, kind));
                    }
                } else if (root.getProtocol().equals("jar")) {
                    try (JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile()) {
                        jar.stream().filter(e -> e.getName().startsWith("data/")).forEach(e -> add(ids, e.getName().substring(5), kind));
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return ids;
    }

    private static void add(List<class_2960> ids, String path, String kind) {
        // The path splits into three parts at most, so kind must be a single folder; the game's
        // resource finder also takes nested kinds such as worldgen/biome, which never match here.
        String[] parts = path.split("/", 3);
        if (parts.length == 3 && parts[1].equals(kind) && parts[2].endsWith(".json")) {
            ids.add(class_2960.method_60655(parts[0], parts[2].substring(0, parts[2].length() - 5)));
        }
    }

    public static JsonObject read(String path) {
        try (InputStream in = ClassLoader.getSystemResourceAsStream(path)) {
            if (in == null) throw new IOException("Missing resource " + path);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
