// Stand-in for the host's player manager: joins, lists, finds and respawns players
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.MinecraftServer;

public class class_3324 {
    private final MinecraftServer server;
    private final List<class_3222> players = new ArrayList<>();

    public class_3324(MinecraftServer server) {
        this.server = server;
    }

    public List<class_3222> method_14571() {
        return players;
    }

    public class_3222 method_14602(UUID uuid) {
        for (class_3222 p : players) if (p.method_5667().equals(uuid)) return p;
        return null;
    }

    public class_3222 join(class_3218 world, double x, double y, double z) {
        class_3222 player = new class_3222(server, world);
        player.method_5814(x, y, z);
        world.method_8649(player);
        player.field_13987 = new class_3244(player);
        players.add(player);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.field_13987, new net.fabricmc.fabric.api.networking.v1.PacketSender() { }, server);
        return player;
    }

    /**
     * Respawns in the old player's world at the world spawn, ignoring any bed or anchor respawn
     * point, unlike the game.
     */
    public class_3222 method_14556(class_3222 old, boolean alive) {
        old.method_31472();
        class_3218 world = old.method_51469();
        world.removeEntity(old);
        class_3222 player = new class_3222(server, world);
        player.method_5826(old.method_5667());
        player.field_13987 = old.field_13987;
        player.field_13987.field_14140 = player;
        player.method_14203(old, alive);
        class_2338 spawn = world.method_43126();
        player.method_5814(spawn.method_10263() + 0.5, spawn.method_10264(), spawn.method_10260() + 0.5);
        world.method_8649(player);
        players.set(players.indexOf(old), player);
        return player;
    }
}
