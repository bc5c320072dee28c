// Stand-in for the host's server world: ticks entities and block entities, records particles and hands them to the client, records explosions
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    public final List<Particle> particles = new ArrayList<>();
    public final List<class_243> explosions = new ArrayList<>();

    public record Particle(class_2394 effect, double x, double y, double z, int count) {
    }

    public class_3218(MinecraftServer server, class_5321<class_1937> key, int bottomY, int topY) {
        super(key, server.method_30611(), false, bottomY, topY, new HashMap<>(), new HashMap<>());
        this.server = server;
    }

    public MinecraftServer method_8503() {
        return server;
    }

    /**
     * Always the fixed block (0, 64, 0), whereas the game reads the spawn from the world's
     * properties.
     */
    public class_2338 method_43126() {
        return new class_2338(0, 64, 0);
    }

    public List<class_3222> method_18456() {
        List<class_3222> players = new ArrayList<>();
        for (class_1297 e : entities) if (e instanceof class_3222 p) players.add(p);
        return players;
    }

    /**
     * Returns the requested count, whereas the game returns the number of players it sent the
     * particles to. It also adds the particles straight into the local client world.
     */
    public <T extends class_2394> int method_14199(T effect, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particle(effect, x, y, z, count));
        class_310 client = class_310.method_1551();
        if (client == null || client.serverPlayer == null || client.serverPlayer.method_51469() != this) return count;
        class_638 world = client.field_1687;
        class_5819 random = world.field_9229;
        if (count == 0) world.method_8406(effect, x, y, z, dx * speed, dy * speed, dz * speed);
        for (int i = 0; i < count; i++) {
            world.method_8406(effect, x + random.method_43059() * dx, y + random.method_43059() * dy, z + random.method_43059() * dz,
                    random.method_43059() * speed, random.method_43059() * speed, random.method_43059() * speed);
        }
        return count;
    }

    /**
     * Only damages living entities within twice the power, scaled linearly by distance, and breaks
     * no blocks, unlike the game's full explosion logic.
     */
    public class_1927 method_55117(class_1297 source, class_1282 damageSource, Object behavior, double x, double y, double z, float power, boolean fire, class_1937.class_7867 type) {
        class_243 center = new class_243(x, y, z);
        explosions.add(center);
        class_1282 damage = damageSource != null ? damageSource : method_48963().explosion(source);
        for (class_1309 living : method_8390(class_1309.class, new class_238(class_2338.method_49638(center)).method_1014(power * 2), e -> true)) {
            double dist = living.method_19538().method_1022(center) / (power * 2);
            if (dist <= 1) living.method_5643(damage, (float) ((1 - dist) * 7 * power));
        }
        return new class_1927(center);
    }

    @Override
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
        class_2586 be = method_8321(pos);
        if (be == null || be.method_38235() == null) return;
        for (class_3222 player : method_18456()) {
            if (player.field_13987 != null) player.field_13987.method_14364(be.method_38235());
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        for (class_2586 be : new ArrayList<>(blockEntities.values())) {
            class_2680 state = be.method_11010();
            if (!(state.method_26204() instanceof class_2343 provider)) continue;
            class_5558 ticker = provider.method_31645(this, state, be.method_11017());
            if (ticker != null) ticker.tick(this, be.method_11016(), state, be);
        }
        super.tick();
    }
}
