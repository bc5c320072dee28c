// Stand-in for the host's client: its world, local player, screen, HUD, key bindings and ticks
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static class_310 instance;
    public final class_315 field_1690 = new class_315();
    public final class_1041 window = new class_1041(400, 300);
    public final class_918 itemRenderer = new class_918();
    public final class_329 field_1705;
    public final class_636 field_1761 = new class_636(this);
    public class_638 field_1687;
    public class_746 field_1724;
    public class_437 field_1755;
    public class_3222 serverPlayer;

    public class_310() {
        instance = this;
        field_1705 = new class_329(this);
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_918 method_1480() {
        return itemRenderer;
    }

    /**
     * Runs the task at once on the calling thread, whereas the game queues it for the client
     * thread.
     */
    public void execute(Runnable task) {
        task.run();
    }

    /**
     * Unlike the game, this does not notify the previous screen that it is being replaced before
     * storing the new one.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, window.method_4486(), window.method_4502());
    }

    /** Joins the given server player's world as its local client player. */
    public void joinWorld(class_3222 player) {
        serverPlayer = player;
        field_1687 = new class_638(player.method_51469());
        field_1724 = new class_746(this, field_1687);
        field_1724.method_5826(player.method_5667());
        field_1687.method_8649(field_1724);
        syncPlayer();
    }

    private void syncPlayer() {
        if (serverPlayer.method_51469().method_27983() != field_1687.method_27983()) {
            field_1687 = new class_638(serverPlayer.method_51469());
            field_1687.method_8649(field_1724);
        }
        field_1724.method_5814(serverPlayer.method_23317(), serverPlayer.method_23318(), serverPlayer.method_23321());
        field_1724.method_18799(serverPlayer.method_18798());
        field_1724.method_36456(serverPlayer.method_36454());
        field_1724.method_36457(serverPlayer.method_36455());
        field_1724.method_5660(serverPlayer.method_5715());
        field_1724.field_7520 = serverPlayer.field_7520;
        field_1724.method_31548().copyFrom(serverPlayer.method_31548());
        field_1724.method_6088().clear();
        for (class_1293 effect : serverPlayer.method_6088().values()) field_1724.method_6092(new class_1293(effect));
    }

    public void tick() {
        if (serverPlayer != null) syncPlayer();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
        if (field_1687 != null) field_1687.tick();
    }

    public class_332 render() {
        class_332 context = new class_332(window.method_4486(), window.method_4502());
        if (field_1724 != null) field_1705.method_1753(context, ignoreFreeze -> 1.0f);
        if (field_1755 != null) field_1755.method_25394(context, 0, 0, 0);
        return context;
    }
}
