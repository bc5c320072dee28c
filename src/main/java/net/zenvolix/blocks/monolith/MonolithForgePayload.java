/*
 * Defines a network payload that carries a type string and a position. The codec writes the string
 * first and then the position, and decoding reads them back in that same order. Its packet id is
 * ClaimProtectionHandler.CRAFT_PACKET_ID.
 */
package net.zenvolix.blocks.monolith;

import net.minecraft.class_2338;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record MonolithForgePayload(String type, class_2338 pos) implements class_8710 {
    public static final class_9139<class_9129, MonolithForgePayload> CODEC = class_9139.method_56438(
            (value, buf) -> {
                buf.method_10814(value.type());
                buf.method_10807(value.pos());
            },
            buf -> new MonolithForgePayload(buf.method_19772(), buf.method_10811())
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ClaimProtectionHandler.CRAFT_PACKET_ID;
    }
}
