/*
 * Renders the protector with GeckoLib and, after the model pass, adds two effects while the block
 * entity is active. One is a spray of particles around the block. The other is a textured square
 * that climbs from the block to the world's top height every 100 ticks, spinning and fading as it
 * goes. Both are driven by world time plus the partial tick.
 */
package net.zenvolix.blocks.monolith;

import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5819;
import net.minecraft.class_7833;

import org.joml.Matrix4f;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class ClaimProtectionGeoRenderer extends GeoBlockRenderer<ClaimProtectorBlockEntity> {

	private static final class_2960 ZONE_RING_TEXTURE =
			class_2960.method_60655("bartenders-utility", "textures/particle/expanding_ring.png");

	public ClaimProtectionGeoRenderer() {
		super(new ClaimProtectorModel());
		addRenderLayer(new ClaimProtectorFieldLayer(this));
	}

	/**
	 * Returning true keeps the renderer drawing when the block itself is off screen, since the
	 * disc can rise far above it.
	 */
	@Override
	public boolean method_3563(ClaimProtectorBlockEntity blockEntity) {
		return true;
	}

	@Override
	public void postRender(class_4587 matrices, ClaimProtectorBlockEntity entity, BakedGeoModel model,
	                       class_4597 vertexConsumers, class_4588 buffer, boolean isPreRender,
	                       float tickDelta, int light, int overlay, int color) {

		super.postRender(matrices, entity, model, vertexConsumers, buffer, isPreRender, tickDelta, light, overlay, color);

		// Skipping the pre-render pass draws the effects once per frame, and a missing world
		// leaves no time or randomness to read.
		if (isPreRender || !entity.isActive() || entity.method_10997() == null) return;

		long worldTime = entity.method_10997().method_8510();
		float totalTicks = worldTime + tickDelta;
		class_2338 pos = entity.method_11016();
		class_5819 random = entity.method_10997().method_8409();

		float travelDurationTicks = 100.0f;
		float discDiameter = 10.0f;
		float spinSpeedMultiplier = 3.5f;
		double particleRadius = 25.0; // Field matches exact 25-block radius!

		// 🌌 EMIT PARTICLES: 80% chance per frame, spawned inside the 25-block perimeter
		if (random.method_43057() < 0.8f) {
			double angle = random.method_43058() * 2.0 * Math.PI;
			// Radius and angle are both uniform, so points gather more densely near the centre
			// than at the edge of the 25-block circle.
			double r = random.method_43058() * particleRadius; // Scattered between 0 and 25 blocks from center

			double pX = pos.method_10263() + 0.5 + (Math.cos(angle) * r);
			// From just above the base up to 4 blocks higher
			double pY = pos.method_10264() + 0.2 + (random.method_43058() * 4.0);
			double pZ = pos.method_10260() + 0.5 + (Math.sin(angle) * r);

			double vX = (random.method_43058() - 0.5) * 0.02;
			double vY = 0.02 + (random.method_43058() * 0.03); // Drift softly upward
			double vZ = (random.method_43058() - 0.5) * 0.02;

			entity.method_10997().method_8406(
					class_2398.field_28479,
					pX, pY, pZ, vX, vY, vZ
			);
		}

		// Calculate linear translation percentage
		float topYLimit = entity.method_10997().method_31600();
		float totalHeightDistance = topYLimit - pos.method_10264();
		// Example: at totalTicks 1250.5 progress is 50.5 / 100 = 0.505, so the disc sits about
		// halfway to the top height and its alpha is (int) ((1 - 0.505) * 255) = 126.
		float progress = (totalTicks % travelDurationTicks) / travelDurationTicks;

		float yOffset = progress * totalHeightDistance;
		int discAlpha = (int) ((1.0f - progress) * 255.0f);
		if (discAlpha < 0) discAlpha = 0;

		float rotationAngle = totalTicks * spinSpeedMultiplier;

		matrices.method_22903();

		// The 0.5 offsets centre the disc over the block in block-local space before the Y spin of
		// 3.5 degrees per tick is applied.
		matrices.method_22904(0.5, 0.5 + yOffset, 0.5);
		matrices.method_22907(class_7833.field_40716.rotationDegrees(rotationAngle));

		class_4588 discConsumer = vertexConsumers.getBuffer(class_1921.method_23580(ZONE_RING_TEXTURE));
		renderFlatHorizontalDisc(matrices, discConsumer, discDiameter, light, discAlpha);

		matrices.method_22909();
	}

	/**
	 * Emits one quad of four vertices in the local XZ plane at y 0. The quad is a square of side
	 * diameter centred on the current origin, white tinted by alpha, with the full texture mapped
	 * once, an upward normal and no overlay.
	 */
	private void renderFlatHorizontalDisc(class_4587 matrices, class_4588 consumer, float diameter, int light, int alpha) {
		class_4587.class_4665 entry = matrices.method_23760();
		Matrix4f modelMatrix = entry.method_23761();

		float radius = diameter / 2.0f;

		consumer.method_22918(modelMatrix, -radius, 0.0f, -radius).method_1336(255, 255, 255, alpha)
				.method_22913(0f, 0f).method_22922(0).method_60803(light).method_22914(0f, 1f, 0f);

		consumer.method_22918(modelMatrix, -radius, 0.0f, radius).method_1336(255, 255, 255, alpha)
				.method_22913(0f, 1f).method_22922(0).method_60803(light).method_22914(0f, 1f, 0f);

		consumer.method_22918(modelMatrix, radius, 0.0f, radius).method_1336(255, 255, 255, alpha)
				.method_22913(1f, 1f).method_22922(0).method_60803(light).method_22914(0f, 1f, 0f);

		consumer.method_22918(modelMatrix, radius, 0.0f, -radius).method_1336(255, 255, 255, alpha)
				.method_22913(1f, 0f).method_22922(0).method_60803(light).method_22914(0f, 1f, 0f);
	}
}
