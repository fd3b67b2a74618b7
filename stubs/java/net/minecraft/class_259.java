// Stand-in for Minecraft 1.21.1 (net.minecraft.util.shape.VoxelShapes, intermediary class_259).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_259 {
    private static final class_265 EMPTY = new class_265(List.of()), FULL = new class_265(List.of(new class_238(0, 0, 0, 1, 1, 1)));

    private class_259() {}

    public static class_265 method_1073() { return EMPTY; }
    public static class_265 method_1077() { return FULL; }

    public static class_265 method_1081(double x1, double y1, double z1, double x2, double y2, double z2) {
        if (x1 > x2 || y1 > y2 || z1 > z2) throw new IllegalArgumentException("The min values need to be smaller or equals to the max values");
        if (x2 - x1 < 1.0E-7 || y2 - y1 < 1.0E-7 || z2 - z1 < 1.0E-7) return EMPTY;
        return new class_265(List.of(new class_238(x1, y1, z1, x2, y2, z2)));
    }

    public static class_265 method_1084(class_265 a, class_265 b) {
        if (a.method_1110()) return b;
        if (b.method_1110()) return a;
        // Boxes are only concatenated, so overlapping boxes stay separate; the game's union merges
        // both into one simplified shape.
        List<class_238> all = new ArrayList<>(a.boxes);
        all.addAll(b.boxes);
        return new class_265(all);
    }

    /** VoxelShapes.BoxConsumer. */
    @FunctionalInterface
    public interface class_260 { void consume(double minX, double minY, double minZ, double maxX, double maxY, double maxZ); }
}
