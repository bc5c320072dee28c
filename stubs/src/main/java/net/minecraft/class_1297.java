// Stand-in for the host's entity
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
    private static int nextId = 1;
    private final class_1299<?> type;
    private class_1937 world;
    private final int id = nextId++;
    private UUID uuid = UUID.randomUUID();
    private class_243 pos = class_243.field_1353;
    private class_243 velocity = class_243.field_1353;
    private float yaw;
    private float pitch;
    private boolean onGround;
    private boolean removed;
    private boolean noGravity;
    private boolean sneaking;
    private int fireTicks;
    private String team;
    protected final class_2945 field_6011;
    public int field_6012;
    public boolean field_6037;
    public boolean field_5976;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        this.field_6011 = builder.method_56914();
    }

    protected abstract void method_5693(class_2945.class_9222 builder);

    protected abstract void method_5749(class_2487 nbt);

    protected abstract void method_5652(class_2487 nbt);

    /**
     * Only counts age up and fire ticks down; the game's tick also handles fire damage, water,
     * portals and much more.
     */
    public void method_5773() {
        field_6012++;
        if (fireTicks > 0) fireTicks--;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_37908() {
        return world;
    }

    public void setWorld(class_1937 world) {
        this.world = world;
    }

    public MinecraftServer method_5682() {
        return world instanceof class_3218 sw ? sw.method_8503() : null;
    }

    public class_5455 method_56673() {
        return world.method_30349();
    }

    public class_8109 method_48923() {
        return world.method_48963();
    }

    public class_2945 method_5841() {
        return field_6011;
    }

    public int method_5628() {
        return id;
    }

    public UUID method_5667() {
        return uuid;
    }

    public void method_5826(UUID uuid) {
        this.uuid = uuid;
    }

    public class_243 method_19538() {
        return pos;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public class_2338 method_24515() {
        return class_2338.method_49638(pos);
    }

    public void method_5814(double x, double y, double z) {
        this.pos = new class_243(x, y, z);
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    public class_243 method_5720() {
        float p = pitch * 0.017453292F, y = -yaw * 0.017453292F;
        float c = class_3532.method_15362(p);
        return new class_243(class_3532.method_15374(y) * c, -class_3532.method_15374(p), class_3532.method_15362(y) * c);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }

    public void method_5762(double x, double y, double z) {
        method_18799(velocity.method_1031(x, y, z));
    }

    public float method_17681() {
        return type.width;
    }

    public float method_17682() {
        return type.height;
    }

    public float method_5751() {
        return type.height * 0.85f;
    }

    public double method_23319() {
        return pos.field_1351 + method_5751();
    }

    public class_243 method_33571() {
        return new class_243(pos.field_1352, method_23319(), pos.field_1350);
    }

    public class_238 method_5829() {
        double w = method_17681() / 2;
        return new class_238(pos.field_1352 - w, pos.field_1351, pos.field_1350 - w, pos.field_1352 + w, pos.field_1351 + method_17682(), pos.field_1350 + w);
    }

    public boolean method_24828() {
        return onGround;
    }

    public void method_24830(boolean onGround) {
        this.onGround = onGround;
    }

    /**
     * Compares the block state at eye level with one block; the game checks the fluid there and
     * its height.
     */
    public boolean method_5869() {
        return world.method_8320(class_2338.method_49637(pos.field_1352, method_23319(), pos.field_1350)).method_27852(class_2246.field_10382);
    }

    public boolean method_5740() {
        return noGravity;
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public void method_5639(float seconds) {
        fireTicks = Math.max(fireTicks, (int) (seconds * 20));
    }

    public int method_20802() {
        return fireTicks;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public boolean method_5722(class_1297 other) {
        return team != null && team.equals(other.team);
    }

    public boolean method_5805() {
        return !removed;
    }

    public boolean method_31481() {
        return removed;
    }

    public void method_31472() {
        removed = true;
    }

    /** Moves by the velocity, stopping at solid blocks. */
    public void method_5784(class_243 movement) {
        // Only the block at the new feet position is tested, and only falling motion lands on it;
        // the game's move clips the whole bounding box on every axis.
        class_243 next = pos.method_1019(movement);
        class_2338 below = class_2338.method_49637(next.field_1352, next.field_1351, next.field_1350);
        boolean blocked = world.isSolid(below);
        field_5976 = world.isSolid(below.method_10084()) && movement.field_1351 >= 0;
        if (blocked && movement.field_1351 < 0) {
            next = new class_243(next.field_1352, below.method_10264() + 1, next.field_1350);
            velocity = new class_243(velocity.field_1352, 0, velocity.field_1350);
            onGround = true;
        } else {
            onGround = false;
        }
        pos = next;
    }

    public class_2487 method_5647(class_2487 nbt) {
        // Stores the position as X, Y and Z doubles; the game writes a Pos list plus motion,
        // rotation and more, and adds the id only when saving.
        nbt.method_10582("id", class_7923.field_41177.method_10221(type).toString());
        nbt.method_25927("UUID", uuid);
        nbt.method_10549("X", pos.field_1352);
        nbt.method_10549("Y", pos.field_1351);
        nbt.method_10549("Z", pos.field_1350);
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        uuid = nbt.method_25926("UUID");
        method_5814(nbt.method_10574("X"), nbt.method_10574("Y"), nbt.method_10574("Z"));
        method_5749(nbt);
    }
}
