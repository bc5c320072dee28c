/*
 * Sets up the mod's shared and server side. It registers the network payload types first, then the
 * content registries, then the event and packet handlers. The back-slot swap, the waypoint
 * teleport and the mace re-skin run in response to client packets or block use. Back-slot contents
 * are pushed to tracking players when a player joins or changes world. Deaths in the duel
 * dimension are cancelled and settled by handleDuelDeath, using ACTIVE_SESSIONS: a public static
 * map from a player's UUID to that player's PlayerDuelSession.
 */
package net.zenvolix;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.zenvolix.Entities.ModEntities;
import net.zenvolix.backslot.BackSlotProvider;
import net.zenvolix.backslot.BackSwapPayload;
import net.zenvolix.backslot.BackSyncPayload;
import net.zenvolix.blocks.monolith.ClaimProtectionHandler;
import net.zenvolix.blocks.monolith.MonolithForgePayload;
import net.zenvolix.init.ModBlockEntities;
import net.zenvolix.init.ModBlocks;
import net.zenvolix.init.ModDataComponents;
import net.zenvolix.init.ModEffects;
import net.zenvolix.init.ModItemGroups;
import net.zenvolix.init.ModItems;
import net.zenvolix.init.ModParticles;
import net.zenvolix.items.bartendersTransporter.WaypointTeleportPayload;
import net.zenvolix.items.maceskin.CustomMaceItem;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1277;
import net.minecraft.class_1293;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2199;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class BartendersUtility implements ModInitializer {
    public static final String MOD_ID = "bartenders-utility";
    private static final int MAX_SKINS = 9;

    /**
     * Registry key for the world id duel_flatworld in this mod's namespace. ALLOW_DEATH compares
     * the dying player's world key against it.
     */
    public static final class_5321<class_1937> DUEL_DIMENSION_KEY = class_5321.method_29179(class_7924.field_41223, class_2960.method_60655(MOD_ID, "duel_flatworld"));

    // We track a sub-session for each player to know who their opponent is
    public static final Map<UUID, PlayerDuelSession> ACTIVE_SESSIONS = new HashMap<>();

    @Override
    public void onInitialize() {
        //packets & events
        PayloadTypeRegistry.playC2S().register(ClaimProtectionHandler.CRAFT_PACKET_ID, MonolithForgePayload.CODEC);
        PayloadTypeRegistry.playC2S().register(BackSwapPayload.ID, BackSwapPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(BackSyncPayload.ID, BackSyncPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(WaypointTeleportPayload.ID, WaypointTeleportPayload.CODEC);

        //registry
        ModItems.registerModItems();
        ModItemGroups.registerItemGroups();
        ModEntities.registerModEntities();
        ModParticles.register();
        ModBlocks.registerModBlocks();
        ModBlockEntities.registerModBlockEntities();
        ModEffects.registerEffects();

        ClaimProtectionHandler.registerEvents();

        // The swap key sends BackSwapPayload. The work is queued onto the server with execute,
        // then swaps the held stack with slot 0 of the player's back inventory and tells the
        // client what ended up on the back.
        ServerPlayNetworking.registerGlobalReceiver(BackSwapPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                class_3222 player = context.player();
                class_1277 backInv = ((BackSlotProvider) player).bartenders_utility$getBackInventory();

                class_1799 handStack = player.method_6047();
                class_1799 backStack = backInv.method_5438(0);


                // backStack is read before slot 0 is overwritten, so it survives the swap. Both
                // slots receive copies, so hand and back never share a stack object. An empty hand
                // or an empty back slot simply moves an empty stack across.
                backInv.method_5447(0, handStack.method_7972());
                // The former back item is written into the inventory slot at index field_7545.
                player.method_31548().method_5447(player.method_31548().field_7545, backStack.method_7972());

                //syncs data
                ServerPlayNetworking.send(player, new BackSyncPayload(handStack.method_7972()));

                // Passing null as the player means no listener is excluded, so the swapping player
                // hears the sound too.
                player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14883.comp_349(), class_3419.field_15248, 1f, 1f);
            });
        });

        //logic for sword toggle: a player's hits are recorded once, by PlayerEntityMixin after the damage lands
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            return true; // Return true so the player actually takes damage
        });

        // Teleports the sender to a waypoint chosen on the client. The world is looked up from the
        // id in the payload.
        ServerPlayNetworking.registerGlobalReceiver(WaypointTeleportPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                class_3222 player = context.player();
                class_2338 p = payload.pos();
                class_3218 world = context.server().method_3847(class_5321.method_29179(class_7924.field_41223, payload.worldId()));
                // Returns silently if no world matches the id, or if the method_24518 check
                // against BARTENDERS_TRANSPORTER fails.
                if (world == null || !player.method_24518(ModItems.BARTENDERS_TRANSPORTER)) return;

                // Adding 0.5 centres the player on the block's x and z. For example, pos (10, 64,
                // -3) becomes (10.5, 64, -2.5). Yaw and pitch are kept.
                player.method_14251(world, p.method_10263() + 0.5, p.method_10264(), p.method_10260() + 0.5, player.method_36454(), player.method_36455());
                // SICKNESS_ENTRY lasts 200 ticks (10 seconds at 20 ticks per second) at amplifier
                // 0. While it lasts, the client draws the sickness overlay.
                player.method_6092(new class_1293(ModEffects.SICKNESS_ENTRY, 200, 0, false, false, true));
            });
        });

        // Logic to override death in the duel dimension
        ServerLivingEntityEvents.ALLOW_DEATH.register((entity, damageSource, amount) -> {
            if (entity instanceof class_3222 player) {
                if (player.method_51469().method_27983().equals(DUEL_DIMENSION_KEY)) {
                    // Health is set back to 1 before handleDuelDeath runs. That method moves the
                    // player to the overworld and deals 1000 damage there. Because the overworld
                    // is not the duel dimension, this handler then returns true and that death
                    // goes ahead. A player with no session is left alive at 1 health in the duel
                    // dimension.
                    player.method_6033(1.0f);
                    handleDuelDeath(player);
                    return false;
                }
            }
            return true;
        });

        //components
        ModDataComponents.registerComponents();
        // Sneak-using the item class_1802.field_49814 on a class_2199 block cycles the stack to
        // the next mace skin item.
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            // Only the main hand is processed, so a single click never re-skins twice.
            if (hand != class_1268.field_5808) return class_1269.field_5811;

            class_1799 stack = player.method_5998(hand);

            // Check if we are holding a Mace and sneaking
            if (stack.method_31574(class_1802.field_49814) && player.method_5715()) {

                class_2680 state = world.method_8320(hitResult.method_17777());
                // Any other block falls through to the final field_5811 result.
                if (state.method_26204() instanceof class_2199) {

                    // Play Effects
                    world.method_8396(player, hitResult.method_17777(), class_3417.field_14785, class_3419.field_15245, 0.5f, 1.5f);

                    // Handle Transformation (The Forge)
                    if (!world.field_9236) {
                        // 1. Get the next skin item from our list
                        class_1792 nextSkin = CustomMaceItem.getNextMaceSkin(stack.method_7909());

                        // 2. Create a new stack of the next skin
                        class_1799 newStack = new class_1799(nextSkin, stack.method_7947());

                        // 3. Transfer all components of the old stack
                        if (stack.method_57353() != null) newStack.method_57365(stack.method_57353());

                        // 4. Update the player's hand
                        player.method_6122(hand, newStack);

                        // Inform the player
                        player.method_7353(class_2561.method_43470("§6Mace Transformed into: Mace Skin 1"), true);
                    }

                    return class_1269.field_5812;
                }
            }

            return class_1269.field_5811;
        });

        // On join, the player's back-slot contents are pushed to the clients tracking them.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 player = handler.method_32311();
            if (player instanceof BackSlotProvider provider) {
                provider.bartenders_utility$syncToTrackingPlayers();
            }
        });

        // After a dimension change the set of tracking players differs, so the back slot is synced
        // again.
        ServerEntityWorldChangeEvents.AFTER_PLAYER_CHANGE_WORLD.register((player, origin, destination) -> {
            if (player instanceof BackSlotProvider provider) {
                provider.bartenders_utility$syncToTrackingPlayers();
            }
        });
    }

    /**
     * Ends a duel when a player's death in the duel dimension has been cancelled. The loser is
     * sent to the overworld spawn and killed there. The opponent, if online, is returned to the
     * saved position and their session entry is cleared.
     */
    private static void handleDuelDeath(class_3222 deadPlayer) {
        PlayerDuelSession session = ACTIVE_SESSIONS.remove(deadPlayer.method_5667());
        // Without a session there is no opponent or return point, so nothing happens.
        if (session == null) return;

        // The winner is null when the opponent UUID is not among the online players; in that case
        // only the loser is handled.
        class_3222 winner = deadPlayer.method_5682().method_3760().method_14602(session.opponentId);
        class_3218 overworld = deadPlayer.method_5682().method_3847(class_1937.field_25179);

        if (overworld != null) {
            class_2338 spawnPos = overworld.method_43126();
            deadPlayer.method_14251(overworld, spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5, 0, 0);
            // This damage is dealt after the teleport, so it lands outside the duel dimension,
            // where ALLOW_DEATH allows it to kill.
            deadPlayer.method_5643(overworld.method_48963().method_48829(), 1000f);
        }

        if (winner != null) {
            // Clears the winner's entry so that no stale session remains for either player.
            ACTIVE_SESSIONS.remove(winner.method_5667());

            // The winner is sent to returnDim and returnPos taken from the dead player's session,
            // keeping their own rotation. If that world is not loaded, the winner stays where they
            // are.
            class_3218 targetWorld = winner.method_5682().method_3847(session.returnDim);
            if (targetWorld != null) {
                winner.method_14251(targetWorld, session.returnPos.field_1352, session.returnPos.field_1351, session.returnPos.field_1350, winner.method_36454(), winner.method_36455());
            }
        }
    }

    // Helper class to store return data
    public static class PlayerDuelSession {
        /**
         * UUID of the other player in the pair, looked up among online players when this session's
         * owner dies.
         */
        public final UUID opponentId;
        public final class_5321<class_1937> returnDim;
        /**
         * Exact coordinates, used without the +0.5 centring applied elsewhere.
         */
        public final class_243 returnPos;

        public PlayerDuelSession(UUID opponentId, class_5321<class_1937> returnDim, class_243 returnPos) {
            this.opponentId = opponentId;
            this.returnDim = returnDim;
            this.returnPos = returnPos;
        }
    }
}
