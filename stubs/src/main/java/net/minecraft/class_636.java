// Stand-in for the host's interaction manager: a right click runs on the client, then on the server
package net.minecraft;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;

public class class_636 {
    private final class_310 client;

    public class_636(class_310 client) {
        this.client = client;
    }

    /**
     * Runs the use on the client player and then the server player directly, with no packet as in
     * the host; only the client result is returned.
     */
    public class_1269 method_2919(class_1657 player, class_1268 hand) {
        class_1269 result = useItem(client.field_1724, hand);
        useItem(client.serverPlayer, hand);
        return result;
    }

    /** Releases the use key: the held use stops on the client, then on the server. */
    public void stopUsingItem(class_1657 player) {
        client.field_1724.method_6075();
        client.serverPlayer.method_6075();
    }

    private static class_1269 useItem(class_1657 player, class_1268 hand) {
        if (player.method_7357().method_7904(player.method_5998(hand).method_7909())) return class_1269.field_5811;
        class_1271<class_1799> result = player.method_5998(hand).method_7913(player.method_37908(), player, hand);
        if (result.method_5466() != player.method_5998(hand)) player.method_6122(hand, result.method_5466());
        return result.method_5467();
    }

    public class_1269 method_2896(class_746 player, class_1268 hand, class_3965 hit) {
        class_1269 result = useBlock(client.field_1724, hand, hit);
        useBlock(client.serverPlayer, hand, hit);
        return result;
    }

    private static class_1269 useBlock(class_1657 player, class_1268 hand, class_3965 hit) {
        class_1937 world = player.method_37908();
        class_1269 result = UseBlockCallback.EVENT.invoker().interact(player, world, hand, hit);
        if (result != class_1269.field_5811) return result;
        class_1799 stack = player.method_5998(hand);
        class_2680 state = world.method_8320(hit.method_17777());
        boolean holding = !player.method_6047().method_7960() || !player.method_5998(class_1268.field_5810).method_7960();
        if (!(player.method_5715() && holding)) {
            class_9062 itemResult = state.method_55780(stack, world, player, hand, hit);
            if (itemResult != class_9062.field_47730 && itemResult != class_9062.field_47731) return itemResult.method_55645();
            if (itemResult == class_9062.field_47730 && hand == class_1268.field_5808) {
                result = state.method_55781(world, player, hit);
                if (result.method_23665()) return result;
            }
        }
        // Uses the item on the block without the cooldown check the host makes first.
        return stack.method_7960() ? class_1269.field_5811 : stack.method_7981(new class_1838(world, player, hand, hit));
    }
}
