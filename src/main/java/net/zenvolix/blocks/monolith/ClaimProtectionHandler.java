/*
 * Runs the protector's server-side rules. Each server tick, every online player is checked against
 * nearby active protectors. Inside another owner's field, the enchantments on their items move
 * into custom data, and they move back once the player is outside. Forge requests are received,
 * moved onto the server thread, checked for distance and target, then passed to the block entity
 * to craft. registerEvents must run once during setup for either part to work.
 */
package net.zenvolix.blocks.monolith;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.zenvolix.init.ModItems;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2509;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9279;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

public class ClaimProtectionHandler {

	/**
	 * Horizontal reach of a field; the vertical reach is RADIUS - 5, so 20 blocks up and down.
	 */
	private static final int RADIUS = 25;

	// Squared distance within which a player can use an altar
	private static final double MAX_USE_DISTANCE_SQUARED = 64.0;

	// ==========================================
	// 🌌 PACKET ID for forge requests
	// ==========================================
	public static final class_8710.class_9154<MonolithForgePayload> CRAFT_PACKET_ID =
			new class_8710.class_9154<>(class_2960.method_60655("bartenders_utility", "monolith_forge"));

	public static void registerEvents() {
		// 1. 🔍 The Inventory Bouncer (Suppresses enchants inside the field)
		ServerTickEvents.START_SERVER_TICK.register(server -> {
			for (class_3222 player : server.method_3760().method_14571()) {
				tickPlayerInventoryEnchants(player);
			}
		});

		// 2. 🎁 The Packet Listener (handles forge requests on the server thread)
		ServerPlayNetworking.registerGlobalReceiver(CRAFT_PACKET_ID, (payload, context) -> {
			// The payload is read on the networking thread, while world access is deferred to the
			// server thread below.
			String type = payload.type();
			class_2338 pos = payload.pos();

			context.server().execute(() -> {
				class_3222 player = context.player();
				class_1937 world = player.method_51469();
				// A null position, or one more than 8 blocks away, ends the request without a
				// message.
				if (pos == null || pos.method_10262(player.method_24515()) > MAX_USE_DISTANCE_SQUARED) return;
				class_2586 blockEntity = world.method_8321(pos);

				if (blockEntity instanceof ClaimProtectorBlockEntity be) {
					boolean success = false;
					// An unknown type matches no case, leaves success false and is reported as
					// missing materials.
					switch (type) {
						case "longsword" -> success = be.attemptCraft(player, class_1802.field_22022, ModItems.BARTENDERS_LONGSWORD, 2, 0, true);
						case "axe" -> success = be.attemptCraft(player, class_1802.field_22025, ModItems.BARTENDERS_AXE, 2, 0, true);
						case "scythe" -> success = be.attemptCraft(player, class_1802.field_22026, ModItems.BARTENDERS_SCYTHE, 2, 3, true);
						case "siphoning_sword" -> success = be.attemptCraft(player, class_1802.field_8802, ModItems.NETHERITE_SIPHONBLADE, 12, 1, false);
					}

					if (success) {
						player.method_7353(class_2561.method_43470("§aThe Altar has forged your weapon!"), true);
					} else {
						player.method_7353(class_2561.method_43470("§cMissing required materials in inventory!"), true);
					}
				}
			});
		});
	}

	// ==========================================
	// ⚡ ENCHANTMENT BOUNCER SYSTEM
	// ==========================================
	private static void tickPlayerInventoryEnchants(class_3222 player) {
		class_1937 world = player.method_37908();
		// The first base found that is active and not the player's own counts.
		class_2338 protectorPos = findActiveProtector(world, player.method_24515(), player);

		boolean insideActiveField = false;

		if (protectorPos != null) {
			if (world.method_8321(protectorPos) instanceof ClaimProtectorBlockEntity protector) {
				// Owner is immune; only an active protector suppresses enchantments
				if (protector.isActive() && !player.method_5667().equals(protector.getOwner())) {
					// The base block's unit cube grows by 25, 20 and 25, spanning 51 x 41 x 51
					// blocks, and the player's exact position must lie inside it.
					class_238 protectionBox = new class_238(protectorPos).method_1009(RADIUS, RADIUS - 5, RADIUS);
					if (protectionBox.method_1006(player.method_19538())) {
						insideActiveField = true;
					}
				}
			}
		}

		if (insideActiveField) {
			suppressPlayerEnchantments(player);
		} else {
			restorePlayerEnchantments(player);
		}
	}

	private static void suppressPlayerEnchantments(class_1657 player) {
		for (int i = 0; i < player.method_31548().method_5439(); i++) {
			class_1799 stack = player.method_31548().method_5438(i);
			if (stack.method_7960()) continue;

			class_9304 enchants = stack.method_57824(class_9334.field_49633);
			if (enchants == null || enchants.method_57543()) continue;

			// The custom data is read with an empty default, and its NBT is a copy, so changes
			// reach the stack only when written back with the set call.
			class_9279 customData = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
			class_2487 nbt = customData.method_57461();

			// The key doubles as a guard: a stack that already stores enchantments is not encoded
			// again. Encoding uses the player's registry lookup and throws if it fails.
			if (!nbt.method_10545("SuppressedEnchants")) {
				// Store the enchantments in custom data, then strip them
				nbt.method_10566("SuppressedEnchants", class_9304.field_49386
						.encodeStart(player.method_56673().method_57093(class_2509.field_11560), enchants)
						.getOrThrow());

				stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
				stack.method_57381(class_9334.field_49633);
			}
		}
	}

	private static void restorePlayerEnchantments(class_1657 player) {
		for (int i = 0; i < player.method_31548().method_5439(); i++) {
			class_1799 stack = player.method_31548().method_5438(i);
			if (stack.method_7960()) continue;

			class_9279 customData = stack.method_57824(class_9334.field_49628);
			if (customData == null) continue;

			class_2487 nbt = customData.method_57461();
			if (nbt.method_10545("SuppressedEnchants")) {
				// Decode the stored enchantments back onto the stack
				class_9304.field_49386.parse(player.method_56673().method_57093(class_2509.field_11560), nbt.method_10580("SuppressedEnchants"))
						.result()
						.ifPresent(restoredEnchants -> stack.method_57379(class_9334.field_49633, restoredEnchants));

				nbt.method_10551("SuppressedEnchants");
				// When the key was the only entry, the whole custom data component is removed, so
				// the stack matches one that was never suppressed.
				if (nbt.method_33133()) {
					stack.method_57381(class_9334.field_49628);
				} else {
					stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
				}
			}
		}
	}

	/**
	 * Scans every block in a 51 x 41 x 51 box around the player, 106,641 positions per player per
	 * tick. It returns the first base segment whose block entity is active and owned by someone
	 * else, or null.
	 */
	private static class_2338 findActiveProtector(class_1937 world, class_2338 targetPos, class_3222 player) {
		for (class_2338 pos : class_2338.method_10097(targetPos.method_10069(-RADIUS, -(RADIUS - 5), -RADIUS), targetPos.method_10069(RADIUS, RADIUS - 5, RADIUS))) {
			class_2680 state = world.method_8320(pos);
			if (state.method_26204() instanceof ClaimProtectorBlock && state.method_11654(ClaimProtectorBlock.SEGMENT) == 0
					&& world.method_8321(pos) instanceof ClaimProtectorBlockEntity be && be.isActive() && !player.method_5667().equals(be.getOwner())) {
				// The iterator reuses one mutable position, so the match is copied to an immutable
				// one before the loop moves it.
				return pos.method_10062(); // Return the base segment position
			}
		}
		return null;
	}
}
