/*
 * A payload with no fields, registered under bartenders-utility:back_swap. Its unit codec writes
 * no bytes and decodes to one shared instance, so the packet's arrival is its whole message.
 */
package net.zenvolix.backslot;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record BackSwapPayload() implements class_8710 {
	public static final class_8710.class_9154<BackSwapPayload> ID =
			new class_8710.class_9154<>(class_2960.method_60655("bartenders-utility", "back_swap"));

	public static final class_9139<class_9129, BackSwapPayload> CODEC =
			class_9139.method_56431(new BackSwapPayload());

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
