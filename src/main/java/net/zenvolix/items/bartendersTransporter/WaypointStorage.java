/*
 * Reads and writes WaypointData as a JSON array of flat objects with name, x, y, z, worldId,
 * iconId and color, at one fixed path under the game directory. The two methods share nothing but
 * that path. Each save rewrites the file from the list it is given, so changing one waypoint means
 * passing the whole list. Read and write I/O errors surface as IllegalStateException.
 */
package net.zenvolix.items.bartendersTransporter;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2338;

/**
 * Keeps the waypoints as one JSON list in the game directory, so they survive a restart.
 */
public class WaypointStorage {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static Path file() {
        return FabricLoader.getInstance().getGameDir().resolve("bartenders-utility-waypoints.json");
    }

    /**
     * Returns a mutable list, empty when nothing has been saved yet.
     */
    public static List<WaypointData> loadWaypoints() {
        List<WaypointData> waypoints = new ArrayList<>();
        // A missing file gives an empty list, not an error.
        if (!Files.exists(file())) return waypoints;
        try (Reader reader = Files.newBufferedReader(file())) {
            // Only IOException is wrapped below. Malformed JSON, a top level that is not an array,
            // or a missing key fails with a Gson or null-pointer runtime exception that passes
            // through.
            for (JsonElement element : JsonParser.parseReader(reader).getAsJsonArray()) {
                JsonObject o = element.getAsJsonObject();
                waypoints.add(new WaypointData(o.get("name").getAsString(),
                        new class_2338(o.get("x").getAsInt(), o.get("y").getAsInt(), o.get("z").getAsInt()),
                        o.get("worldId").getAsString(), o.get("iconId").getAsString(), o.get("color").getAsInt()));
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not read waypoints", e);
        }
        return waypoints;
    }

    public static void saveWaypoints(List<WaypointData> waypoints) {
        JsonArray array = new JsonArray();
        for (WaypointData wp : waypoints) {
            JsonObject o = new JsonObject();
            o.addProperty("name", wp.name());
            o.addProperty("x", wp.pos().method_10263());
            o.addProperty("y", wp.pos().method_10264());
            o.addProperty("z", wp.pos().method_10260());
            o.addProperty("worldId", wp.worldId());
            o.addProperty("iconId", wp.iconId());
            o.addProperty("color", wp.color());
            array.add(o);
        }
        try {
            Files.createDirectories(file().getParent());
            // The default open options truncate an existing file, so earlier contents are
            // replaced; an empty list writes an empty array.
            try (Writer writer = Files.newBufferedWriter(file())) {
                GSON.toJson(array, writer);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not save waypoints", e);
        }
    }
}
