// Stand-in for Minecraft 1.21.1 (net.minecraft.util.math.BlockPos, intermediary class_2338). Immutable.
package net.minecraft;

public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) { super(x, y, z); }

    public class_2338 method_10069(int dx, int dy, int dz) {
        return dx == 0 && dy == 0 && dz == 0 ? this : new class_2338(method_10263() + dx, method_10264() + dy, method_10260() + dz);
    }
    public class_2338 method_10079(class_2350 d, int n) { return method_10069(d.method_10148() * n, d.method_10164() * n, d.method_10165() * n); }
    public class_2338 method_10093(class_2350 d) { return method_10079(d, 1); }
    public class_2338 method_10084() { return method_10093(class_2350.field_11036); }
    public class_2338 method_10086(int n) { return method_10079(class_2350.field_11036, n); }
    public class_2338 method_10074() { return method_10093(class_2350.field_11033); }
    public class_2338 method_10087(int n) { return method_10079(class_2350.field_11033, n); }
    public class_2338 method_10095() { return method_10093(class_2350.field_11043); }
    public class_2338 method_10072() { return method_10093(class_2350.field_11035); }
    public class_2338 method_10067() { return method_10093(class_2350.field_11039); }
    public class_2338 method_10078() { return method_10093(class_2350.field_11034); }
}
