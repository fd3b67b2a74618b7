// Stand-in for Minecraft 1.21.1 (net.minecraft.client.model.ModelPartBuilder / CubeListBuilder, intermediary class_5606).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
    private int u, v;
    /** Per cuboid: u, v, x, y, z, sizeX, sizeY, sizeZ, dilation x, y, z. */
    final List<float[]> cuboids = new ArrayList<>();

    public static class_5606 method_32108() { return new class_5606(); }
    public class_5606 method_32101(int u, int v) { this.u = u; this.v = v; return this; }
    public class_5606 method_32097(float x, float y, float z, float sx, float sy, float sz) { return method_32098(x, y, z, sx, sy, sz, class_5605.field_27715); }
    public class_5606 method_32098(float x, float y, float z, float sx, float sy, float sz, class_5605 d) {
        cuboids.add(new float[] {u, v, x, y, z, sx, sy, sz, d.radiusX(), d.radiusY(), d.radiusZ()});
        return this;
    }
}
