/*
 * Draws the item in the player's inventory slot 39 onto the model's body each frame, as a feature
 * layer of a player model. Every transform sits between one push and one pop, so later layers see
 * the matrix unchanged.
 */
package net.zenvolix.backslot;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_591;
import net.minecraft.class_7833;
import net.minecraft.class_811;

public class BackSlotFeatureRenderer<T extends class_1657, M extends class_591<T>> extends class_3887<T, M> {

	public BackSlotFeatureRenderer(class_3883<T, M> context) {
		super(context);
	}

	@Override
	public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {

		class_1799 stack = entity.method_31548().method_5438(39);
		if (stack.method_7960()) return;

		matrices.method_22903();

		// Anchor to the model's body part transform
		this.method_17165().field_3391.method_22703(matrices);

		boolean hasChestplate = !entity.method_6118(class_1304.field_6174).method_7960();
		// A worn chest item pushes the drawn item 0.05 further out so it clears the armor: 0.25
		// instead of 0.20.
		float zOffset = hasChestplate ? 0.25f : 0.20f;

		matrices.method_22904(0.0, 0.4, zOffset);
		// The 180 degree turn about X flips the item before the 0.65 scale shrinks it.
		matrices.method_22907(class_7833.field_40714.rotationDegrees(180.0f));
		matrices.method_22905(0.65f, 0.65f, 0.65f);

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
