// Stand-in for Minecraft 1.21.1 (net.minecraft.block.HorizontalConnectingBlock, intermediary class_2310).
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.EnumMap;
import java.util.Map;

/** A post with arms to the four horizontal sides (base of fences and panes). */
public abstract class class_2310 extends class_2248 implements class_3737 {
    public static final class_2746 NORTH = class_2741.field_12489, EAST = class_2741.field_12487, SOUTH = class_2741.field_12540,
            WEST = class_2741.field_12527, WATERLOGGED = class_2741.field_12508;
    protected static final Map<class_2350, class_2746> FACING_PROPERTIES = new EnumMap<>(class_2350.class);
    static { for (class_2350 d : class_2350.class_2353.field_11062) FACING_PROPERTIES.put(d, class_2429.field_11329.get(d)); }

    protected final class_265[] collisionShapes, boundingShapes;

    protected class_2310(float radius1, float radius2, float boundingHeight1, float boundingHeight2, float collisionHeight, class_2251 settings) {
        super(settings);
        collisionShapes = shapes(radius1, radius2, collisionHeight, collisionHeight);
        boundingShapes = shapes(radius1, radius2, boundingHeight1, boundingHeight2);
        method_9590(method_9564().method_11657(NORTH, false).method_11657(EAST, false).method_11657(SOUTH, false)
                .method_11657(WEST, false).method_11657(WATERLOGGED, false));
    }

    @Override protected abstract MapCodec<? extends class_2310> method_53969();
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(NORTH, EAST, WEST, SOUTH, WATERLOGGED); }

    /** Shapes per mask of connected sides (bit = horizontal index: south 1, west 2, north 4, east 8). */
    private static class_265[] shapes(float r1, float r2, float postHeight, float armHeight) {
        class_265[] out = new class_265[16];
        for (int mask = 0; mask < 16; mask++) {
            class_265 s = method_9541(8 - r1, 0, 8 - r1, 8 + r1, postHeight, 8 + r1);
            for (int h = 0; h < 4; h++) {
                if ((mask & 1 << h) == 0) continue;
                class_2350 d = class_2350.method_10139(h);
                s = class_259.method_1084(s, method_9541(d.method_10148() < 0 ? 0 : 8 - r2, 0, d.method_10165() < 0 ? 0 : 8 - r2,
                        d.method_10148() > 0 ? 16 : 8 + r2, armHeight, d.method_10165() > 0 ? 16 : 8 + r2));
            }
            out[mask] = s;
        }
        return out;
    }

    protected int mask(class_2680 st) {
        int m = 0;
        for (var e : FACING_PROPERTIES.entrySet()) if (st.method_11654(e.getValue())) m |= 1 << e.getKey().method_10161();
        return m;
    }

    @Override protected class_265 method_9530(class_2680 st, class_1922 w, class_2338 p, class_3726 context) { return boundingShapes[mask(st)]; }
    @Override protected class_265 method_9549(class_2680 st, class_1922 w, class_2338 p, class_3726 context) { return collisionShapes[mask(st)]; }
    @Override protected boolean method_9579(class_2680 st, class_1922 w, class_2338 p) { return !st.method_11654(WATERLOGGED); }
    @Override protected class_3610 method_9545(class_2680 st) { return class_3737.fluidOf(st); }

    /** Whether this block joins the given neighbour, seen from its side {@code side} facing back at this block. */
    protected abstract boolean connects(class_2680 neighbor, boolean neighborSideSolid, class_2350 side);

    private boolean connectsTowards(class_1922 w, class_2338 p, class_2350 d) {
        class_2338 np = p.method_10093(d);
        class_2680 n = w.method_8320(np);
        return connects(n, n.method_26206(w, np, d.method_10153()), d.method_10153());
    }

    /**
     * Vanilla leaves placement to FenceBlock and PaneBlock; here every subclass sets each arm from
     * connects and waterlogs from the water at the spot.
     */
    @Override public class_2680 method_9605(class_1750 ctx) {
        class_2680 st = method_9564().method_11657(WATERLOGGED, class_3737.waterAt(ctx));
        for (var e : FACING_PROPERTIES.entrySet())
            st = st.method_11657(e.getValue(), connectsTowards(ctx.method_8045(), ctx.method_8037(), e.getKey()));
        return st;
    }

    /**
     * Vanilla HorizontalConnectingBlock has no neighbour update of its own; this one, shared by
     * all subclasses, schedules the water tick and re-evaluates only the arm facing the changed
     * horizontal neighbour.
     */
    @Override protected class_2680 method_9559(class_2680 st, class_2350 dir, class_2680 ns, class_1936 w, class_2338 p, class_2338 neighborPos) {
        class_3737.tickWater(st, w, p);
        return dir.method_10166().method_10179()
                ? st.method_11657(FACING_PROPERTIES.get(dir), connects(ns, ns.method_26206(w, neighborPos, dir.method_10153()), dir.method_10153()))
                : super.method_9559(st, dir, ns, w, p, neighborPos);
    }
}
