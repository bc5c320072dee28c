/*
 * Gives access to an entity's back inventory and syncs it to tracking players.
 */
package net.zenvolix.backslot;

import net.minecraft.class_1277;

public interface BackSlotProvider {
	class_1277 bartenders_utility$getBackInventory();
	void bartenders_utility$syncToTrackingPlayers();
}
