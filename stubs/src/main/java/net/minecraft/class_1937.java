// Stand-in for the host's world: blocks, block entities, entities, and recorded sounds and events
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1936 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("overworld"));
    public final boolean field_9236;
    /**
     * Seeded with 0 here; the host's world random is unseeded.
     */
    public final class_5819 field_9229 = class_5819.method_43049(0);
    private final class_5321<class_1937> key;
    private final class_5455 registries;
    protected final Map<class_2338, class_2680> blocks;
    protected final Map<class_2338, class_2586> blockEntities;
    protected final List<class_1297> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();
    public final List<int[]> worldEvents = new ArrayList<>();
    private final int bottomY;
    private final int topY;
    protected long time;

    protected class_1937(class_5321<class_1937> key, class_5455 registries, boolean isClient, int bottomY, int topY,
                         Map<class_2338, class_2680> blocks, Map<class_2338, class_2586> blockEntities) {
        this.key = key;
        this.registries = registries;
        this.field_9236 = isClient;
        this.bottomY = bottomY;
        this.topY = topY;
        this.blocks = blocks;
        this.blockEntities = blockEntities;
    }

    public boolean method_8608() {
        return field_9236;
    }

    public class_5321<class_1937> method_27983() {
        return key;
    }

    public class_5455 method_30349() {
        return registries;
    }

    public class_8109 method_48963() {
        return new class_8109(registries);
    }

    public long method_8510() {
        return time;
    }

    public class_5819 method_8409() {
        return field_9229;
    }

    public int method_31600() {
        return topY;
    }

    public int method_31607() {
        return bottomY;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public boolean isSolid(class_2338 pos) {
        class_2680 state = method_8320(pos);
        return !state.method_26204().replaceable && state.method_26204().settings.collidable;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    /**
     * Ignores drop and only sets air; the host also drops items and sends the break effect.
     */
    public boolean method_22352(class_2338 pos, boolean drop) {
        return method_8501(pos, class_2246.field_10124.method_9564());
    }

    /**
     * Lacks the host's height check and depth cap; bit 2 drives neighbor shape updates here,
     * whereas in the host it sends the change to clients and shape updates run unless bit 16 is
     * set.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2338 key = pos.method_10062();
        class_2680 old = method_8320(key);
        if (old == state) return false;
        if (state.method_26215()) blocks.remove(key); else blocks.put(key, state);
        if (old.method_26204() != state.method_26204()) {
            blockEntities.remove(key);
            if (state.method_26204() instanceof class_2343 provider) {
                class_2586 be = provider.method_10123(key, state);
                if (be != null) {
                    be.method_31662(this);
                    blockEntities.put(key, be);
                }
            }
        } else if (blockEntities.get(key) != null) {
            blockEntities.get(key).method_31664(state);
        }
        if ((flags & 2) != 0) {
            for (class_2350 dir : class_2350.values()) {
                class_2338 neighborPos = key.method_10093(dir);
                class_2680 neighbor = method_8320(neighborPos);
                class_2680 updated = neighbor.method_26204().method_9559(neighbor, dir.method_10153(), state, this, neighborPos, key);
                if (updated != neighbor) method_8652(neighborPos, updated, flags);
            }
        }
        return true;
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /**
     * Empty here; the host passes the change on to its listeners.
     */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
    }

    public boolean method_8649(class_1297 entity) {
        entity.setWorld(this);
        entities.add(entity);
        return true;
    }

    public void removeEntity(class_1297 entity) {
        entities.remove(entity);
    }

    public List<class_1297> entities() {
        return entities;
    }

    /**
     * Keeps spectators too, where the host's form of this call leaves them out.
     */
    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        List<class_1297> out = new ArrayList<>();
        for (class_1297 e : entities) {
            if (e != except && !e.method_31481() && e.method_5829().method_994(box)) out.add(e);
        }
        return out;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> out = new ArrayList<>();
        for (class_1297 e : method_8335(null, box)) {
            if (type.isInstance(e) && predicate.test(type.cast(e))) out.add(type.cast(e));
        }
        return out;
    }

    public class_1657 method_18470(UUID uuid) {
        for (class_1297 e : entities) {
            if (e instanceof class_1657 p && p.method_5667().equals(uuid)) return p;
        }
        return null;
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        // Keeps only the sound id, where the host plays the sound at the given position, volume
        // and pitch.
        sounds.add(sound.id().toString());
    }

    public void method_60511(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(except, x, y, z, sound, category, volume, pitch);
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(except, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch);
    }

    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        method_43128(null, x, y, z, sound, category, volume, pitch);
    }

    public void method_20290(int event, class_2338 pos, int data) {
        worldEvents.add(new int[]{event, pos.method_10263(), pos.method_10264(), pos.method_10260(), data});
    }

    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
    }

    public void tick() {
        time++;
        for (class_1297 e : new ArrayList<>(entities)) {
            if (!e.method_31481()) e.method_5773();
        }
        entities.removeIf(class_1297::method_31481);
    }

    public enum class_7867 {
        field_40888, field_40889, field_40890, field_40891, field_40892
    }
}
