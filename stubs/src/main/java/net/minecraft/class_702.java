// Stand-in for the host's client particle manager: factories by type, sprites from particle definitions
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

public class class_702 {
    private final class_638 world;
    private final List<class_703> particles = new ArrayList<>();
    private final List<class_2394> spawned = new ArrayList<>();
    private final Map<class_2396<?>, class_707<?>> factories = new HashMap<>();

    public class_702(class_638 world) {
        this.world = world;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void addParticle(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) {
        spawned.add(effect);
        class_707 factory = factories.computeIfAbsent(effect.method_10295(), this::factory);
        class_703 particle = factory == null ? null : factory.method_3090(effect, world, x, y, z, vx, vy, vz);
        // Particles are added at once and without a cap, where the host queues them until its next
        // tick and keeps at most 16384 per texture sheet.
        if (particle != null) particles.add(particle);
    }

    private class_707<?> factory(class_2396<?> type) {
        ParticleFactoryRegistry.PendingParticleFactory<?> pending = ParticleFactoryRegistry.getInstance().factories.get(type);
        return pending == null ? null : pending.create(sprites(class_7923.field_41180.method_10221(type)));
    }

    private static class_4002 sprites(class_2960 id) {
        String path = "assets/" + id.method_12836() + "/particles/" + id.method_12832() + ".json";
        List<class_1058> sprites = new ArrayList<>();
        try (InputStream in = class_702.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) throw new IllegalStateException("Missing particle definition " + path);
            for (JsonElement e : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("textures")) {
                // Each sprite spans the full 0 to 1 range, unlike the host's atlas regions.
                sprites.add(new class_1058(class_2960.method_60654(e.getAsString()), 0, 1, 0, 1));
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return random -> sprites.get(random.method_43048(sprites.size()));
    }

    public void tick() {
        for (class_703 p : new ArrayList<>(particles)) p.method_3070();
        particles.removeIf(p -> !p.method_3086());
    }

    public void render(class_4588 consumer, class_4184 camera, float tickDelta) {
        for (class_703 p : particles) p.method_3074(consumer, camera, tickDelta);
    }

    public List<class_703> particles() {
        return particles;
    }

    public List<class_2394> spawned() {
        return spawned;
    }
}
