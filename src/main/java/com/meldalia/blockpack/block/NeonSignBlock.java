/*
 * Keeps wall-mounted neon cells grouped into gallery signs on the server. When a neon block is
 * placed or removed, each affected wall cluster is gathered by a flood fill and mapped onto 2D
 * wall coordinates with wallKey. It is then carved greedily into footprints from SIGNS using key
 * and fits. Every carved cell gets its sign id and its column and row offset written back into its
 * block state. All of this work happens in applyCluster, which reads and writes the world directly
 * and keeps no state between calls.
 */
package com.meldalia.blockpack.block;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_4970;

/**
 * Neon sign on a wall. Touching neon blocks on the same wall form a cluster, which is
 * split into multi-block signs from SIGNS; cells left over become 1x1 signs.
 */
public class NeonSignBlock extends ShapedBlock {
    public static final class_2753 FACING = class_2383.field_11177;

    /** Which gallery sign (0..10) this cell shows. */
    public static final class_2758 SIGN = class_2758.method_11867("sign", 0, 10);

    /** This cell's column within its sign. */
    public static final class_2758 X_BIT = class_2758.method_11867("x_bit", 0, 3);
    /** This cell's row within its sign, 0 = bottom. */
    public static final class_2758 Y_BIT = class_2758.method_11867("y_bit", 0, 3);

    /** w = width, h = height, id = SIGN value. */
    private record SignDef(int w, int h, int id) {
    }

    /** Gallery sign footprints in block units, tried in this order. */
    private static final SignDef[] SIGNS = {
            new SignDef(3, 3, 10),
            new SignDef(2, 4, 9),
            new SignDef(4, 1, 7),
            new SignDef(1, 4, 6),
            new SignDef(2, 3, 8),
            new SignDef(3, 1, 3),
            new SignDef(1, 3, 4),
            new SignDef(2, 2, 5),
            new SignDef(2, 1, 1),
            new SignDef(1, 2, 2),
            new SignDef(1, 1, 0),
    };

    /**
     * Upper bound on cells gathered per flood fill. Once it is reached the fill stops, and cells
     * beyond it keep their old SIGN, X_BIT and Y_BIT values for this pass.
     */
    private static final int MAX_CLUSTER = 256;

    /**
     * New cells start as a 1x1 sign (SIGN 0) at offset 0,0 until a cluster pass rewrites them.
     */
    public NeonSignBlock(class_4970.class_2251 props) {
        super(props);
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043).method_11657(SIGN, 0).method_11657(X_BIT, 0).method_11657(Y_BIT, 0));
    }

    /**
     * All four properties must be registered here for the default-state and placement calls to be
     * able to set them.
     */
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, SIGN, X_BIT, Y_BIT);
    }

    /**
     * Only the facing comes from the placement context; sign and offsets stay at their defaults
     * until method_9615 runs the cluster pass.
     */
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564().method_11657(FACING, ctx.method_8042());
    }

    @Override
    public void method_9615(class_2680 state, class_1937 level, class_2338 pos, class_2680 oldState, boolean movedByPiston) {
        super.method_9615(state, level, pos, oldState, movedByPiston);
        // Runs only on the server, and only when the previous state was a different block. The
        // state writes made by applyCluster keep the same block, so they do not start another
        // pass. The new cell's own cluster is rebuilt first, then the cluster of each touching
        // neon cell, which also reaches neon on neighbouring walls.
        if (!level.field_9236 && !oldState.method_27852(this)) {
            this.applyCluster(level, pos);
            this.updateNeighbors(level, pos);
        }
    }

    // Broken block left empty -> its neighbouring neons re-shape around the hole.
    @Override
    public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        // Captured before super, from the incoming state. A plain property change, as applyCluster
        // makes, keeps the same block and is not treated as a removal; only a real removal
        // regroups the neighbours around the hole.
        boolean removed = !state.method_27852(newState.method_26204());
        super.method_9536(state, level, pos, newState, movedByPiston);
        if (!level.field_9236 && removed) {
            this.updateNeighbors(level, pos);
        }
    }

    /**
     * Checks the six face neighbours. A cluster reachable through several of them is rebuilt once
     * per such neighbour.
     */
    private void updateNeighbors(class_1937 level, class_2338 pos) {
        for (class_2338 p : new class_2338[]{pos.method_10078(), pos.method_10067(), pos.method_10095(), pos.method_10072(), pos.method_10084(), pos.method_10074()}) {
            if (level.method_8320(p).method_27852(this)) {
                this.applyCluster(level, p);
            }
        }
    }

    /**
     * Projects a position onto its wall as (horizontal, height) packed into a long. The horizontal
     * axis is x for field_11043/field_11035 and z for field_11034/field_11039, negated for
     * field_11043 and field_11039. Example: facing field_11035 at x=5, y=64 gives wx=5 and key
     * (5L<<32)|64.
     */
    private static long wallKey(class_2338 p, class_2350 facing) {
        int wx;
        switch (facing) {
            case field_11043:
                wx = -p.method_10263();
                break;
            case field_11035:
                wx = p.method_10263();
                break;
            case field_11034:
                wx = p.method_10260();
                break;
            case field_11039:
                wx = -p.method_10260();
                break;
            default:
                wx = p.method_10263();
                break;
        }
        // The height is masked to 32 bits so a negative y does not sign-extend over wx. key packs
        // the same way, so grid lookups match these keys.
        return ((long) wx << 32) | ((long) p.method_10264() & 4294967295L);
    }

    /**
     * Rebuilds every sign of the cluster containing origin, and returns at once if origin is no
     * longer neon.
     */
    private void applyCluster(class_1937 level, class_2338 origin) {
        class_2680 originState = level.method_8320(origin);
        if (!originState.method_27852(this)) {
            return;
        }
        class_2350 facing = originState.method_11654(FACING);
        // On field_11043/field_11035 walls the fill steps east and west, otherwise north and
        // south. It never leaves the wall's plane, so every gathered cell has a distinct wallKey.
        boolean alongX = facing == class_2350.field_11043 || facing == class_2350.field_11035;
        // Collect the wall cluster, then split it into signs.
        Set<class_2338> visited = new HashSet<>();
        List<class_2338> cluster = new ArrayList<>();
        Deque<class_2338> queue = new ArrayDeque<>();
        queue.push(origin);
        // Depth-first fill using push and pop, stopping once MAX_CLUSTER cells are gathered.
        while (!queue.isEmpty() && cluster.size() < MAX_CLUSTER) {
            class_2338 p = queue.pop();
            // Each position is tested once, including positions that turn out not to be neon on
            // this wall.
            if (!visited.add(p) || !level.method_8320(p).method_27852(this)
                    || level.method_8320(p).method_11654(FACING) != facing) {
                continue;
            }
            cluster.add(p);
            if (alongX) {
                queue.push(p.method_10078());
                queue.push(p.method_10067());
            } else {
                queue.push(p.method_10095());
                queue.push(p.method_10072());
            }
            queue.push(p.method_10084());
            queue.push(p.method_10074());
        }

        // Maps wall coordinates to positions. Cells are removed as signs claim them, so the map
        // holds only the cells not yet assigned.
        Map<Long, class_2338> grid = new HashMap<>();
        for (class_2338 p : cluster) {
            grid.put(wallKey(p, facing), p);
        }

        // On field_11043 and field_11035 walls the column bit is counted from the opposite end of
        // the footprint; see finalX.
        boolean flipX = (facing == class_2350.field_11043 || facing == class_2350.field_11035);
        // Each round places exactly one sign, because the lowest, leftmost anchor is always in
        // grid and the final 1x1 entry always fits there. The loop therefore ends once every cell
        // is assigned.
        while (!grid.isEmpty()) {
            List<long[]> anchors = new ArrayList<long[]>();
            for (long k : grid.keySet()) {
                anchors.add(new long[]{(int) (k >> 32), (int) k});
            }
            // Lowest row first, then leftmost.
            anchors.sort(Comparator.comparingLong((long[] a) -> a[1]).thenComparingLong((long[] a) -> a[0]));
            boolean placed = false;
            // The anchor is the footprint's bottom-left corner, and the footprint grows toward
            // larger wx and y. Example: a cluster 2 wide and 4 tall fails 3x3 and takes 2x4 (id
            // 9), a 3x3 cluster becomes one id 10 sign, and a lone cell falls through to 1x1 (id
            // 0).
            for (long[] anchor : anchors) {
                int sx = (int) anchor[0];
                int sy = (int) anchor[1];
                if (!grid.containsKey(key(sx, sy))) {
                    continue;
                }
                // First sign in SIGNS order whose whole footprint fits from this anchor.
                for (SignDef def : SIGNS) {
                    if (!fits(grid, sx, sy, def)) {
                        continue;
                    }
                    // Take the footprint out of the grid and write each cell's sign and offset.
                    for (int dx = 0; dx < def.w; dx++) {
                        for (int dy = 0; dy < def.h; dy++) {
                            class_2338 p = grid.remove(key(sx + dx, sy + dy));
                            if (p == null) {
                                continue;
                            }
                            class_2680 s = level.method_8320(p);
                            if (!s.method_27852(this)) {
                                continue;
                            }
                            // Example: on a field_11043 wall a 3-wide sign gives dx=0 column bit 2
                            // and dx=2 column bit 0; other facings use dx unchanged.
                            int finalX = flipX ? def.w - 1 - dx : dx;
                            // Flag 3 updates neighbours and sends the change to clients. The block
                            // stays the same, so method_9615 does not re-run the pass.
                            level.method_8652(p, s.method_11657(SIGN, def.id).method_11657(X_BIT, finalX).method_11657(Y_BIT, dy), 3);
                        }
                    }
                    placed = true;
                    break;
                }
                if (placed) {
                    break;
                }
            }
            if (!placed) { // No footprint fit anywhere
                for (class_2338 p : grid.values()) {
                    class_2680 s = level.method_8320(p);
                    if (!s.method_27852(this)) {
                        continue;
                    }
                    level.method_8652(p, s.method_11657(SIGN, 0).method_11657(X_BIT, 0).method_11657(Y_BIT, 0), 3);
                }
                break;
            }
        }
    }

    /**
     * Same packing as wallKey, used to look up grid cells from wall coordinates.
     */
    private static long key(int x, int y) {
        return ((long) x << 32) | ((long) y & 4294967295L);
    }

    /**
     * True only when every cell of the w by h rectangle starting at (sx, sy) is still unassigned
     * in grid.
     */
    private static boolean fits(Map<Long, class_2338> grid, int sx, int sy, SignDef def) {
        for (int dx = 0; dx < def.w; dx++) {
            for (int dy = 0; dy < def.h; dy++) {
                if (!grid.containsKey(key(sx + dx, sy + dy))) {
                    return false;
                }
            }
        }
        return true;
    }
}
