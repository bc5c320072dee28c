/*
 * Carries a UUID and an item stack under bartenders-utility:back_sync. The codec writes the UUID
 * and then the stack, and it rebuilds the record through the two-argument constructor.
 */
package net.zenvolix.backslot;

import java.util.UUID;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_4844;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record BackSyncPayload(UUID playerUuid, class_1799 stack) implements class_8710 {
	/**
	 * This form fills in a random UUID, so it names no player; use the two-argument form to tie
	 * the stack to one.
	 */
	public BackSyncPayload(class_1799 stack) {
		this(UUID.randomUUID(), stack);
	}

	public static final class_8710.class_9154<BackSyncPayload> ID =
			new class_8710.class_9154<>(class_2960.method_60655("bartenders-utility", "back_sync"));

	public static final class_9139<class_9129, BackSyncPayload> CODEC =
			class_9139.method_56435(
					class_4844.field_48453, BackSyncPayload::playerUuid,
					class_1799.field_49268, BackSyncPayload::stack,
					BackSyncPayload::new
			);

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
