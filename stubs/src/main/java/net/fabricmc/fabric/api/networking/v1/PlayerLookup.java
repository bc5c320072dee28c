// Stand-in for Fabric API's player lookup: players in the same world as the given one
package net.fabricmc.fabric.api.networking.v1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.class_3222;

public final class PlayerLookup {
    public static Collection<class_3222> tracking(class_3222 player) {
        List<class_3222> players = new ArrayList<>(player.method_51469().method_18456());
        players.remove(player);
        return players;
    }
}
