// Stand-in for Minecraft 1.21.1 (net.minecraft.util.shape.VoxelShape, intermediary class_265): a list of boxes.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class class_265 {
    final List<class_238> boxes;

    class_265(List<class_238> boxes) { this.boxes = List.copyOf(boxes); }

    public boolean method_1110() { return boxes.isEmpty(); }
    public void method_1089(class_259.class_260 consumer) {
        for (class_238 b : boxes) consumer.consume(b.field_1323, b.field_1322, b.field_1321, b.field_1320, b.field_1325, b.field_1324);
    }
    public class_238 method_1107() {
        if (boxes.isEmpty()) throw new UnsupportedOperationException("No bounds for empty shape.");
        return boxes.stream().reduce(class_238::method_991).get();
    }

    /** Whether the boxes fill the whole unit cube (Block.isShapeFullCube). */
    boolean isFullCube() {
        List<double[]> r = new ArrayList<>();
        for (class_238 b : boxes) r.add(new double[]{b.field_1323, b.field_1322, b.field_1321, b.field_1320, b.field_1325, b.field_1324});
        return covers(r, new double[]{0, 0, 0}, new double[]{1, 1, 1});
    }

    /** Whether the part of the shape on the block's {@code side} face (VoxelShape.getFace) covers the region [a0,a1]x[b0,b1]
     *  of that face; face axes are x,z for up/down, y,z for east/west and x,y for north/south. */
    boolean faceCovers(class_2350 side, double a0, double b0, double a1, double b1) {
        int ax = side.method_10166().ordinal(), u = ax == 0 ? 1 : 0, v = ax == 2 ? 1 : 2;
        boolean positive = side.method_10171() == class_2350.class_2352.field_11056;
        List<double[]> r = new ArrayList<>();
        for (class_238 b : boxes) {
            double[] lo = {b.field_1323, b.field_1322, b.field_1321}, hi = {b.field_1320, b.field_1325, b.field_1324};
            if (positive ? hi[ax] >= 1 - 1e-7 : lo[ax] <= 1e-7) r.add(new double[]{lo[u], lo[v], 0, hi[u], hi[v], 1});
        }
        return covers(r, new double[]{a0, b0, 0}, new double[]{a1, b1, 1});
    }

    /** Every cell of the grid cut by the boxes' edges inside [lo,hi] lies in some box. */
    private static boolean covers(List<double[]> r, double[] lo, double[] hi) {
        double[][] cs = new double[3][];
        for (int d = 0; d < 3; d++) {
            TreeSet<Double> s = new TreeSet<>(List.of(lo[d], hi[d]));
            for (double[] q : r) for (double c : new double[]{q[d], q[d + 3]}) if (c > lo[d] && c < hi[d]) s.add(c);
            cs[d] = s.stream().mapToDouble(Double::doubleValue).toArray();
        }
        for (int i = 0; i + 1 < cs[0].length; i++) for (int j = 0; j + 1 < cs[1].length; j++) for (int k = 0; k + 1 < cs[2].length; k++) {
            double x = (cs[0][i] + cs[0][i + 1]) / 2, y = (cs[1][j] + cs[1][j + 1]) / 2, z = (cs[2][k] + cs[2][k + 1]) / 2;
            if (r.stream().noneMatch(q -> x > q[0] && x < q[3] && y > q[1] && y < q[4] && z > q[2] && z < q[5])) return false;
        }
        return true;
    }

    @Override public String toString() { return "VoxelShape" + boxes; }
}
