package net.zenvolix;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.zenvolix.items.BartendersLongsword.PlayerDamageTracker;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_304;
import net.minecraft.class_3965;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;

/**
 * Starts the stand-in host once, the way its game main does, and acts in it as a player would.
 */
public final class TestHost {
    private TestHost() {
    }

    public static MinecraftServer server() {
        Main.start();
        return Main.server;
    }

    public static class_3218 overworld() {
        return server().method_3847(class_1937.field_25179);
    }

    /** The client's own player on the server, moved to the given spot with an empty inventory, no effects, no item cooldowns and no recent damage. */
    public static class_3222 player(double x, double y, double z) {
        server();
        class_3222 player = Main.player;
        player.method_5814(x, y, z);
        player.method_18799(class_243.field_1353);
        for (int i = 0; i < player.method_31548().method_5439(); i++) player.method_31548().method_5447(i, class_1799.field_8037);
        player.method_6088().clear();
        for (int i = 0; i < 300; i++) player.method_7357().method_7903();
        player.method_5660(false);
        player.method_6033(20);
        ((PlayerDamageTracker) player).bartenders_utility$getRecentDamage(-1);
        return player;
    }

    /** Another player on the server with no client of its own. */
    public static class_3222 otherPlayer(double x, double y, double z) {
        return server().method_3760().join(overworld(), x, y, z);
    }

    private static final class_1299<class_1309> LIVING = class_1299.class_1300.<class_1309>method_5903((t, w) -> new class_1309(t, w) { }, class_1311.field_17715).method_17687(0.6f, 1.8f).build();

    /** A plain living entity with 20 health, spawned in the overworld. */
    public static class_1309 mob(double x, double y, double z) {
        class_1309 entity = LIVING.method_5883(overworld());
        entity.method_5814(x, y, z);
        overworld().method_8649(entity);
        return entity;
    }

    public static void floor(class_2338 center, int radius) {
        for (int x = -radius; x <= radius; x++)
            for (int z = -radius; z <= radius; z++)
                overworld().method_8501(center.method_10069(x, -1, z), class_2246.field_10340.method_9564());
    }

    public static void tick(int ticks) {
        Main.tick(ticks);
    }

    /** Presses every key binding bound to the key, as the keyboard would. */
    public static void pressKey(int keyCode) {
        for (class_304 binding : KeyBindingHelper.BINDINGS) if (binding.code == keyCode) binding.press();
    }

    public static void useItem(class_1268 hand) {
        Main.client.field_1761.method_2919(Main.client.field_1724, hand);
    }

    public static void useBlock(class_1268 hand, class_2338 pos) {
        Main.client.field_1761.method_2896(Main.client.field_1724, hand, new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false));
    }
}
