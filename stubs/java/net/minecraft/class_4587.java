// Stand-in for Minecraft 1.21.1 (net.minecraft.client.util.math.MatrixStack / PoseStack, intermediary class_4587).
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

/** Poses only: nothing here reads normals, so the normal matrix is not kept. */
public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() { stack.add(new class_4665(new Matrix4f())); }

    public void method_22904(double x, double y, double z) { method_23760().pose.translate((float) x, (float) y, (float) z); }
    public void method_22905(float x, float y, float z) { method_23760().pose.scale(x, y, z); }
    public void method_22907(Quaternionf q) { method_23760().pose.rotate(q); }
    public void method_22903() { stack.addLast(new class_4665(new Matrix4f(method_23760().pose))); }
    public void method_22909() { stack.removeLast(); }
    public class_4665 method_23760() { return stack.getLast(); }

    public static final class class_4665 {
        final Matrix4f pose;
        class_4665(Matrix4f pose) { this.pose = pose; }
        public Matrix4f method_23761() { return pose; }
    }
}
