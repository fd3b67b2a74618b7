/*
 * Groups adjacent boxes of the same block and facing into 3x3x3 or 2x2x2 cubes and records each
 * cell's place in its cube in the PIECE state. When a box is placed or removed on the server,
 * every box in a 7x7x7 window around it has its cluster found again, and its PIECE is rewritten if
 * it changed. Using any cell opens the block entity at its cluster's origin; setClusterOpen flips
 * OPEN on every cell of a cluster. Removing a box drops the contents of that cell's own block
 * entity and then regroups its neighbours.
 */
package com.meldalia.blockpack.block;

import com.meldalia.blockpack.block.entity.CardboardBoxBlockEntity;

import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * A container box. Same-facing boxes group into cubic clusters of 2x2x2 or 3x3x3. Each cell
 * locates its cluster by scanning orientation-matching neighbours: 3x3x3 first, else 2x2x2,
 * else the block alone. The cell's place in its cluster is baked into the block's {@code piece}
 * state so rendering can work from the block state alone. The block entity at the cluster's
 * origin serves the whole cluster.
 */
public class CardboardBoxBlock extends ShapedBlock implements class_2343 {
    public static final class_2753 FACING = class_2383.field_11177;
    public static final class_2746 OPEN = class_2741.field_12537;
    /** the cell's position within its cluster, in the block's own space; 0 for a lone box. */
    public static final class_2758 PIECE = class_2758.method_11867("piece", 0, 35);

    public CardboardBoxBlock(class_4970.class_2251 props) {
        super(props);
        // Default state: facing north, closed, lone piece 0.
        method_9590(field_10647.method_11664()
            .method_11657(FACING, class_2350.field_11043)
            .method_11657(OPEN, false)
            .method_11657(PIECE, 0));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) {
        b.method_11667(FACING, OPEN, PIECE);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // The box faces the opposite of the context's horizontal facing.
        return method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    /** A cluster: n x n x n same-orientation boxes from {@code origin} along {@code facing}'s
     *  (u, d) axes and upward. */
    public record Cluster(class_2338 origin, int n, class_2350 facing) {
        /**
         * This gives 1, 8 or 27 cells.
         */
        public int cells() { return n * n * n; }
    }

    /**
     * Signed distance from `from` to `to` measured along `d`'s unit step. An offset of (2, 0, 0)
     * gives 2 along a direction stepping +x and -2 along its opposite.
     */
    private static int along(class_2338 from, class_2338 to, class_2350 d) {
        return (to.method_10263() - from.method_10263()) * d.method_10148()
            + (to.method_10264() - from.method_10264()) * d.method_10164()
            + (to.method_10260() - from.method_10260()) * d.method_10165();
    }

    /**
     * Lone boxes take 0, 2x2x2 cells take 1..8 and 3x3x3 cells take 9..35, so the three sizes
     * never share a value and all fit PIECE's 0..35 range. For n=3 with i=2, j=1, k=0 the result
     * is 9 + (2*3+1)*3 + 0 = 30.
     */
    private static int pieceOf(Cluster c, class_2338 pos) {
        if (c.n() == 1) return 0;
        int n = c.n();
        // i, j and k use the same u, up and d axes as clusterAt, so each lies in 0..n-1 for a cell
        // inside its cluster.
        int i = along(c.origin(), pos, c.facing().method_10170());        // u
        int j = pos.method_10264() - c.origin().method_10264();           // v (up)
        int k = along(c.origin(), pos, c.facing().method_10153());        // d
        int base = (n == 2) ? 1 : 9;
        return base + (i * n + j) * n + k;
    }

    /** Find the cluster this box belongs to (biggest cube that fully matches). */
    public static Cluster clusterAt(class_1936 level, class_2338 pos, class_2680 state) {
        class_2350 facing = state.method_11654(FACING);
        class_2350 u = facing.method_10170();
        class_2350 d = facing.method_10153();
        var self = state.method_26204();
        // 3 is tried before 2 so the largest cube wins. For each size, every origin that would put
        // pos inside the cube is tried, and the first full match in loop order is returned. In the
        // worst case that means 27 candidates of 27 reads each, then 8 of 8.
        for (int n = 3; n >= 2; n--) {
            for (int di = 1 - n; di <= 0; di++)
                for (int dj = 1 - n; dj <= 0; dj++)
                    for (int dk = 1 - n; dk <= 0; dk++) {
                        class_2338 origin = pos.method_10079(u, di).method_10079(class_2350.field_11036, dj)
                                .method_10079(d, dk);
                        if (cubeMatches(level, origin, self, facing, u, d, n))
                            return new Cluster(origin, n, facing);
                    }
        }
        // With no full cube, the box forms a cluster of one with itself as origin.
        return new Cluster(pos, 1, facing);
    }

    /**
     * Only the block and its facing are compared; OPEN and PIECE are ignored. The first
     * mismatching cell ends the check.
     */
    private static boolean cubeMatches(class_1936 level, class_2338 origin,
            class_2248 self, class_2350 facing, class_2350 u, class_2350 d, int n) {
        for (int a = 0; a < n; a++)
            for (int b = 0; b < n; b++)
                for (int c = 0; c < n; c++) {
                    class_2338 p = origin.method_10079(u, a).method_10079(class_2350.field_11036, b)
                            .method_10079(d, c);
                    class_2680 s = level.method_8320(p);
                    if (!s.method_27852(self) || s.method_11654(FACING) != facing) return false;
                }
        return true;
    }

    private void refreshPieces(class_1937 level, class_2338 center) {
        // a 7x7x7 window covers every box a 3x3x3 cluster touching the changed cell can spill into
        for (int dx = -3; dx <= 3; dx++)
            for (int dy = -3; dy <= 3; dy++)
                for (int dz = -3; dz <= 3; dz++) {
                    class_2338 p = center.method_10069(dx, dy, dz);
                    class_2680 s = level.method_8320(p);
                    // Only cells of this exact block are regrouped.
                    if (!s.method_27852(this)) continue;
                    Cluster c = clusterAt(level, p, s);
                    int piece = pieceOf(c, p);
                    // PIECE is written only when it differs, which avoids needless updates.
                    if (s.method_11654(PIECE) != piece)
                        level.method_8652(p, s.method_11657(PIECE, piece), 3);
                }
    }

    @Override
    public void method_9615(class_2680 state, class_1937 level, class_2338 pos, class_2680 oldState, boolean movedByPiston) {
        super.method_9615(state, level, pos, oldState, movedByPiston);
        // The refresh runs only when a box arrives where this block was not already. The PIECE and
        // OPEN writes made by refreshPieces and setClusterOpen therefore do not start another
        // refresh, and the client never runs one.
        if (!level.field_9236 && !oldState.method_27852(this)) refreshPieces(level, pos);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Every cell gets its own block entity, but using a cell opens the one at the cluster
        // origin.
        return new CardboardBoxBlockEntity(pos, state);
    }

    /** Open/close the whole cluster containing {@code pos} and play the open/close sound. */
    public static void setClusterOpen(class_1937 level, class_2338 pos, class_2680 state, boolean open) {
        // The cluster is found again at call time, so it matches the blocks as they are now.
        Cluster c = clusterAt(level, pos, state);
        class_2350 u = c.facing().method_10170();
        class_2350 d = c.facing().method_10153();
        for (int a = 0; a < c.n(); a++)
            for (int b = 0; b < c.n(); b++)
                for (int cc = 0; cc < c.n(); cc++) {
                    class_2338 p = c.origin().method_10079(u, a).method_10079(class_2350.field_11036, b)
                            .method_10079(d, cc);
                    class_2680 s = level.method_8320(p);
                    if (s.method_26204() != state.method_26204()) continue;
                    // Only cells whose OPEN value differs are written.
                    if (s.method_11654(OPEN) != open)
                        level.method_8652(p, s.method_11657(OPEN, open), 3);
                }
        // One sound plays at pos for the whole cluster: pitch 1.1 when opening, 0.9 when closing,
        // at volume 0.8.
        level.method_8396(null, pos, open ? class_3417.field_14983
                : class_3417.field_15226, class_3419.field_15245,
                0.8f, open ? 1.1f : 0.9f);
    }

    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos,
            class_1657 player, class_3965 hit) {
        if (!level.field_9236) {
            // The origin's block entity is preferred. If the origin has none of this type, the
            // cell's own entity is used; if neither exists, nothing opens.
            Cluster c = clusterAt(level, pos, state);
            var be = level.method_8321(c.origin());
            CardboardBoxBlockEntity box = be instanceof CardboardBoxBlockEntity boxBe ? boxBe : null;
            if (box == null && level.method_8321(pos) instanceof CardboardBoxBlockEntity own) box = own;
            if (box != null) player.method_17355(box);
        }
        // Success is returned on the client and the server-side result on the server.
        return class_1269.method_29236(level.field_9236);
    }

    @Override
    public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        // A change to another state of the same block does not count as removal, so OPEN and PIECE
        // updates keep the contents.
        boolean removed = !state.method_27852(newState.method_26204());
        // Only the inventory of this cell's own block entity is dropped.
        if (removed && level.method_8321(pos) instanceof CardboardBoxBlockEntity box)
            class_1264.method_5451(level, pos, box);
        super.method_9536(state, level, pos, newState, movedByPiston);
        // Once the cell is gone, boxes nearby regroup into whatever cubes remain.
        if (!level.field_9236 && removed) refreshPieces(level, pos);
    }
}
