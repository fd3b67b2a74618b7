// Stand-in for Minecraft 1.21.1 (net.minecraft.client.util.math.MatrixStack / PoseStack, intermediary class_4587).
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() { stack.add(new class_4665(new Matrix4f(), new Matrix3f())); }

    public void method_22904(double x, double y, double z) { method_23760().pose.translate((float) x, (float) y, (float) z); }
    public void method_22905(float x, float y, float z) {
        class_4665 e = method_23760();
        e.pose.scale(x, y, z);
        if (x == y && y == z) { if (x < 0) e.normal.scale(-1); } else e.normal.scale(1 / x, 1 / y, 1 / z);
    }
    public void method_22907(Quaternionf q) { class_4665 e = method_23760(); e.pose.rotate(q); e.normal.rotate(q); }
    public void method_22903() { class_4665 e = method_23760(); stack.addLast(new class_4665(new Matrix4f(e.pose), new Matrix3f(e.normal))); }
    public void method_22909() { stack.removeLast(); }
    public class_4665 method_23760() { return stack.getLast(); }
    /** Stack depth (1 when every push was popped). */
    public int standinDepth() { return stack.size(); }

    public static final class class_4665 {
        final Matrix4f pose;
        final Matrix3f normal;
        class_4665(Matrix4f pose, Matrix3f normal) { this.pose = pose; this.normal = normal; }
        public Matrix4f method_23761() { return pose; }
        public Matrix3f method_23762() { return normal; }
    }
}
