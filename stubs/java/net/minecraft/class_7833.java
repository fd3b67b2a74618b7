// Stand-in for Minecraft 1.21.1 (net.minecraft.util.math.RotationAxis / Axis, intermediary class_7833).
package net.minecraft;

import org.joml.Quaternionf;

@FunctionalInterface
public interface class_7833 {
    class_7833 field_40714 = r -> new Quaternionf().rotationX(r);
    class_7833 field_40716 = r -> new Quaternionf().rotationY(r);
    class_7833 field_40718 = r -> new Quaternionf().rotationZ(r);

    Quaternionf rotation(float rad);
    default Quaternionf rotationDegrees(float deg) { return rotation(deg * ((float) Math.PI / 180f)); }
}
