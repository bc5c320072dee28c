// Stand-in for the host's game main: loads the mod, starts the integrated server and the client, joins, ticks
package net.minecraft.client.main;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.impl.StubLoader;
import net.minecraft.class_1294;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2378;
import net.minecraft.class_2398;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_7923;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

public class Main {
    public static MinecraftServer server;
    public static class_310 client;
    public static class_3222 player;

    /** Loads the mod and starts the host once per process; later calls return at once. */
    public static synchronized void start() {
        if (server != null) return;
        Object[] vanilla = {class_2246.field_10124, class_1802.field_8162, class_1294.field_5904, class_3417.field_14627, class_2398.field_11240, class_9334.field_49628};
        StubLoader.runEntrypoints("main", ModInitializer.class, ModInitializer::onInitialize);
        StubLoader.runEntrypoints("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
        server = new MinecraftServer();
        client = new class_310();
        player = server.method_3760().join(server.method_3847(class_1937.field_25179), 0.5, 64, 0.5);
        client.joinWorld(player);
    }

    public static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
            client.tick();
        }
    }

    /**
     * Unlike the game's main, which parses launch arguments and runs until closed, this ignores
     * args, runs twenty ticks, renders once, prints the mod's registry entries and exits.
     */
    public static void main(String[] args) {
        start();
        tick(20);
        client.render();
        print("items", class_7923.field_41178);
        print("blocks", class_7923.field_41175);
        print("block entity types", class_7923.field_41181);
        print("entity types", class_7923.field_41177);
        print("effects", class_7923.field_41174);
        print("particle types", class_7923.field_41180);
        print("item groups", class_7923.field_44687);
        print("data components", class_7923.field_49658);
        for (var world : server.method_3738()) System.out.println("World: " + world.method_27983().method_29177());
        System.exit(0);
    }

    private static void print(String what, class_2378<?> registry) {
        StringBuilder ids = new StringBuilder();
        for (Object value : registry) {
            String id = String.valueOf(((class_2378<Object>) registry).method_10221(value));
            if (id.startsWith("bartenders")) ids.append(' ').append(id);
        }
        System.out.println("Registered " + what + ":" + ids);
    }
}
