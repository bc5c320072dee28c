// Stand-in for the host's integrated server: worlds by key, the player manager, ticks
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.HostResources;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_7924;

public class MinecraftServer {
    private final class_5455 registries = new class_5455();
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final class_3324 playerManager = new class_3324(this);
    private int ticks;

    public MinecraftServer() {
        method_3735();
    }

    protected void method_3735() {
        addWorld(new class_3218(this, class_1937.field_25179, -64, 320));
        for (class_2960 id : HostResources.list("dimension")) {
            addWorld(new class_3218(this, class_5321.method_29179(class_7924.field_41223, id), -64, 320));
        }
    }

    public void addWorld(class_3218 world) {
        worlds.put(world.method_27983(), world);
    }

    public class_5455 method_30611() {
        return registries;
    }

    public class_3218 method_3847(class_5321<class_1937> key) {
        return worlds.get(key);
    }

    public Iterable<class_3218> method_3738() {
        return worlds.values();
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public int method_3780() {
        return ticks;
    }

    public void execute(Runnable task) {
        // Runs the task immediately, where the game queues it when called off the server thread.
        task.run();
    }

    public void tick() {
        ticks++;
        // Only the start event fires; Fabric also fires an end event.
        ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
        for (class_3218 world : worlds.values()) world.tick();
    }
}
