// Stand-in for the host's model part: a pivot in model pixels and a rotation in radians
package net.minecraft;

import org.joml.Quaternionf;

public final class class_630 {
    public float pivotX, pivotY, pivotZ, pitch, yaw, roll;

    public void method_22703(class_4587 matrices) {
        matrices.method_22904(pivotX / 16.0F, pivotY / 16.0F, pivotZ / 16.0F);
        if (pitch != 0 || yaw != 0 || roll != 0) matrices.method_22907(new Quaternionf().rotationZYX(roll, yaw, pitch));
    }
}
