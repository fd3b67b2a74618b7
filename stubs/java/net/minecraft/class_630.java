// Stand-in for Minecraft 1.21.1 (net.minecraft.client.model.ModelPart, intermediary class_630): poses and a recorded render.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import org.joml.Quaternionf;

public final class class_630 {
    public float field_3657, field_3656, field_3655; // pivot x, y, z
    public float field_3654, field_3675, field_3674; // pitch (xRot), yaw (yRot), roll (zRot)
    private final List<class_628> cuboids;
    private final Map<String, class_630> children;

    public class_630(List<class_628> cuboids, Map<String, class_630> children) { this.cuboids = cuboids; this.children = children; }

    public class_630 method_32086(String name) {
        class_630 p = children.get(name);
        if (p == null) throw new NoSuchElementException("Can't find part " + name);
        return p;
    }

    /**
     * No scale step here, unlike Minecraft, whose part also scales by its x, y and z scale after
     * rotating.
     */
    public void method_22703(class_4587 m) {
        m.method_22904(field_3657 / 16f, field_3656 / 16f, field_3655 / 16f);
        if (field_3654 != 0 || field_3675 != 0 || field_3674 != 0) m.method_22907(new Quaternionf().rotationZYX(field_3674, field_3675, field_3654));
    }

    public void method_22699(class_4587 m, class_4588 vc, int light, int overlay, int color) {
        // Nothing hides a part in this stub; Minecraft's part also skips rendering when its
        // visible flag is off.
        if (cuboids.isEmpty() && children.isEmpty()) return;
        m.method_22903();
        method_22703(m);
        float a = (color >>> 24) / 255f, r = (color >> 16 & 255) / 255f, g = (color >> 8 & 255) / 255f, b = (color & 255) / 255f;
        for (class_628 c : cuboids) class_4588.standinBox(m.method_23760(), vc, c.min, c.max, r, g, b, a, light, overlay);
        for (class_630 child : children.values()) child.method_22699(m, vc, light, overlay, color);
        m.method_22909();
    }

    /** A box in block units (pixels / 16), grown by its dilation. */
    public static final class class_628 {
        public final float[] min = new float[3], max = new float[3];
        class_628(float[] c) {
            for (int i = 0; i < 3; i++) { min[i] = (c[2 + i] - c[8 + i]) / 16f; max[i] = (c[2 + i] + c[5 + i] + c[8 + i]) / 16f; }
        }
    }
}
