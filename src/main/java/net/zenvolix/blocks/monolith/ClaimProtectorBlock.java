/*
 * Defines a three-block pillar whose segment property marks base, middle and top. Only the base
 * owns a block entity, which ticks, holds the owner and active flag, and receives every click.
 * Placing the base spawns the two upper segments, and on the server it records the placing player
 * as owner. A missing neighbour segment turns the remaining segments into air. Sneak-clicks open a
 * client screen through a static callback, and plain clicks let the owner toggle the field.
 */
package net.zenvolix.blocks.monolith;

import com.mojang.serialization.MapCodec;

import net.zenvolix.init.ModBlockEntities;
import net.zenvolix.init.ModParticles;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class ClaimProtectorBlock extends class_2237 {
	// Segment of the three-block pillar: 0 = base, 1 = middle, 2 = top
	public static final class_2758 SEGMENT = class_2758.method_11867("segment", 0, 2);

	public static final MapCodec<ClaimProtectorBlock> CODEC = method_54094(ClaimProtectorBlock::new);

	// Static client handle callback
	@Nullable
	public static ClientScreenOpener clientOpener = null;

	public interface ClientScreenOpener {
		void openScreen(ClaimProtectorBlockEntity blockEntity);
	}

	public ClaimProtectorBlock(class_4970.class_2251 settings) {
		super(settings);
		method_9590(this.field_10647.method_11664().method_11657(SEGMENT, 0));
	}

	@Override
	protected MapCodec<? extends class_2237> method_53969() {
		return CODEC;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(SEGMENT);
	}

	/**
	 * Outline and collision shapes are both a full cube for every segment, so the pillar is solid
	 * three blocks tall.
	 */
	@Override
	protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_1077();
	}

	@Override
	protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_1077();
	}

	@Override
	public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
		if (state.method_11654(SEGMENT) == 0) {
			// Emit particles from the base while the field is active
			if (world.method_8321(pos) instanceof ClaimProtectorBlockEntity be && be.isActive()) {
				// Particles start around the top segment, 2.5 blocks above the base and within
				// 0.25 on each axis. Their horizontal velocity lies within plus or minus 1 and
				// their vertical velocity is downward up to 1.
				for (int i = 0; i < 2; i++) { // Spawn 2 randomly scattered particles per display tick
					double x = pos.method_10263() + 0.5 + (random.method_43058() - 0.5) * 0.5;
					double y = pos.method_10264() + 2.5 + (random.method_43058() - 0.5) * 0.5;
					double z = pos.method_10260() + 0.5 + (random.method_43058() - 0.5) * 0.5;

					double velocityX = (random.method_43058() - 0.5) * 2.0;
					double velocityY = -random.method_43058();
					double velocityZ = (random.method_43058() - 0.5) * 2.0;

					world.method_8406(ModParticles.RIPTIDE_PARTICLE, x, y, z, velocityX, velocityY, velocityZ);
				}
			}
		}
	}

	@Override
	public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
		// A ticker is returned only when the requested type is the protector's block entity type.
		return method_31618(type, ModBlockEntities.CLAIM_PROTECTOR, (world2, pos, state2, blockEntity) -> ClaimProtectorBlockEntity.tick(world2, pos, state2, blockEntity));
	}

	@Nullable
	@Override
	public class_2680 method_9605(class_1750 ctx) {
		class_2338 basePos = ctx.method_8037();
		class_1937 world = ctx.method_8045();

		// Ensure height limit and that the two blocks above are replaceable
		if (basePos.method_10264() < (world.method_31600() - 2) &&
				world.method_8320(basePos.method_10084()).method_26166(ctx) &&
				world.method_8320(basePos.method_10086(2)).method_26166(ctx)) {
			return this.method_9564().method_11657(SEGMENT, 0);
		}
		return null;
	}

	@Nullable
	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		// Only the base gets a block entity, which is why every lookup goes through the base
		// position.
		return state.method_11654(SEGMENT) == 0 ? new ClaimProtectorBlockEntity(pos, state) : null;
	}

	@Override
	public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
		// Automatically spawn upper structural components
		world.method_8652(pos.method_10084(), state.method_11657(SEGMENT, 1), 3);
		world.method_8652(pos.method_10086(2), state.method_11657(SEGMENT, 2), 3);

		// Tag the placing player as the owner
		if (!world.field_9236 && placer instanceof class_1657 player) {
			if (world.method_8321(pos) instanceof ClaimProtectorBlockEntity be) {
				be.setOwner(player.method_5667());
				player.method_7353(class_2561.method_43470("§aProtector deployed! 25-block radius secured."), true);
			}
		}
	}

	@Override
	public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
		int segment = state.method_11654(SEGMENT);

		// If the segment above is missing, break the block!
		if (direction == class_2350.field_11036 && segment < 2) {
			if (!neighborState.method_27852(this) || neighborState.method_11654(SEGMENT) != segment + 1) {
				return class_2246.field_10124.method_9564();
			}
		}
		// If the segment below is missing, break the block!
		else if (direction == class_2350.field_11033 && segment > 0) {
			if (!neighborState.method_27852(this) || neighborState.method_11654(SEGMENT) != segment - 1) {
				return class_2246.field_10124.method_9564();
			}
		}
		return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
	}

	@Override
	public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
		int segment = state.method_11654(SEGMENT);
		// Clicks on any segment resolve to the base; a click on segment 2 at y 66 targets the
		// block entity at y 64.
		class_2338 basePos = pos.method_10087(segment);

		if (world.method_8321(basePos) instanceof ClaimProtectorBlockEntity be) {
			// CLIENT SNEAK-CLICK: Open the interactive Custom UI!
			if (player.method_5715()) {
				if (world.field_9236 && clientOpener != null) {
					clientOpener.openScreen(be);
				}
				// Returning here on both sides keeps a sneak-click from also toggling the field on
				// the server.
				return class_1269.field_5812;
			}

			// SERVER STANDARD CLICK: Toggle check
			if (!world.field_9236) {
				if (player.method_5667().equals(be.getOwner())) {
					be.toggleActive();
					String status = be.isActive() ? "§aENABLED" : "§cDISABLED";
					player.method_7353(class_2561.method_43470("Protection Field: " + status), true);
				} else {
					player.method_7353(class_2561.method_43470("§cYou do not own this claim field!"), true);
				}
			}
			return class_1269.field_5812;
		}
		// A missing base block entity still consumes the click.
		return class_1269.field_5812;
	}

	@Override
	public class_2464 method_9604(class_2680 state) {
		return class_2464.field_11456; // Drawn by the block entity renderer
	}
}
