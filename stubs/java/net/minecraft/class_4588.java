// Stand-in for Minecraft 1.21.1 (net.minecraft.client.render.VertexConsumer, intermediary class_4588), with a recorder.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Vector4f;

public interface class_4588 {
    class_4588 method_22912(float x, float y, float z);
    class_4588 method_22915(float r, float g, float b, float a);
    class_4588 method_60803(int light);
    class_4588 method_22922(int overlay);

    /** Emits the 24 face corners of a box transformed by the pose (the stand-in's geometry for models and cuboids). */
    static void standinBox(class_4587.class_4665 e, class_4588 vc, float[] min, float[] max, float r, float g, float b, float a, int light, int overlay) {
        for (int f = 0; f < 6; f++) for (int k = 0; k < 4; k++) {
            int ax = f >> 1; float[] p = new float[3];
            p[ax] = (f & 1) == 0 ? min[ax] : max[ax];
            int a1 = (ax + 1) % 3, a2 = (ax + 2) % 3;
            p[a1] = (k >> 1) == 0 ? min[a1] : max[a1];
            p[a2] = ((k ^ (k >> 1)) & 1) == 0 ? min[a2] : max[a2];
            Vector4f v = e.method_23761().transform(new Vector4f(p[0], p[1], p[2], 1));
            vc.method_22912(v.x, v.y, v.z).method_22915(r, g, b, a).method_60803(light).method_22922(overlay);
        }
    }

    /** Records vertices: x, y, z, r, g, b, a, light, overlay. */
    final class Recorder implements class_4588 {
        public final List<float[]> vertices = new ArrayList<>();
        private float[] last() { return vertices.get(vertices.size() - 1); }
        public class_4588 method_22912(float x, float y, float z) { vertices.add(new float[] {x, y, z, 1, 1, 1, 1, 0, 0}); return this; }
        public class_4588 method_22915(float r, float g, float b, float a) { float[] v = last(); v[3] = r; v[4] = g; v[5] = b; v[6] = a; return this; }
        public class_4588 method_60803(int light) { last()[7] = light; return this; }
        public class_4588 method_22922(int overlay) { last()[8] = overlay; return this; }
    }
}
