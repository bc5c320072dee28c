/*
 * Draws slot 0 of the entity's back inventory on the body part, scaled to 1.2 and swaying with the
 * walk cycle. The entity is cast to BackSlotProvider, so the layer only works on players that
 * implement it; for any other entity the cast throws.
 */
package net.zenvolix.backslot;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_591;
import net.minecraft.class_7833;
import net.minecraft.class_811;

public class BackSlotRenderer<T extends class_1657, M extends class_591<T>> extends class_3887<T, M> {
	public BackSlotRenderer(class_3883<T, M> context) {
		super(context);
	}

	@Override
	public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity,
											float limbAngle, float limbDistance, float tickDelta, float animationProgress,
											float headYaw, float headPitch) {

		class_1799 stack = ((BackSlotProvider) entity).bartenders_utility$getBackInventory().method_5438(0);
		if (stack.method_7960()) return;

		matrices.method_22903();

		// Anchor to the model's body part transform so the item follows its movement
		this.method_17165().field_3391.method_22703(matrices);

		// Simple Procedural Backpack Sway (like a sword hanging off your back while running)
		float swayPitch = limbDistance * 18.0f;
		float swaySide = class_3532.method_15374(limbAngle * 0.6662f) * 5.0f * limbDistance;
		float swayRoll = class_3532.method_15362(limbAngle * 0.6662f) * 2.5f * limbDistance;

		// z-offset: push the item further back when a chestplate is worn
		boolean hasChestplate = !entity.method_6118(class_1304.field_6174).method_7960();
		float zOffset = hasChestplate ? 0.32f : 0.22f;

		matrices.method_22904(0.0, 0.4, zOffset);
		// Rotations are applied about X, then Y, then Z after the translation, so the item swings
		// about the offset point rather than the body origin.
		matrices.method_22907(class_7833.field_40714.rotationDegrees(swayPitch));
		matrices.method_22907(class_7833.field_40716.rotationDegrees(swaySide));
		matrices.method_22907(class_7833.field_40718.rotationDegrees(swayRoll));
		matrices.method_22905(1.2f, 1.2f, 1.2f);

		class_310.method_1551().method_1480().method_23178(
				stack,
				class_811.field_4319,
				light,
				class_4608.field_21444,
				matrices,
				vertexConsumers,
				entity.method_37908(),
				0
		);

		matrices.method_22909();
	}
}
