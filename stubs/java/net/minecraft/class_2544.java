// Stand-in for Minecraft 1.21.1 (net.minecraft.block.WallBlock, intermediary class_2544).
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

/** A post (up) and low/tall sides, tall where the block above covers that side. */
public class class_2544 extends class_2248 implements class_3737 {
    public static final class_2746 UP = class_2741.field_12519, WATERLOGGED = class_2741.field_12508;
    public static final class_2754<class_4778> EAST_SHAPE = class_2741.field_22155, NORTH_SHAPE = class_2741.field_22156,
            SOUTH_SHAPE = class_2741.field_22157, WEST_SHAPE = class_2741.field_22158;
    private static final Map<class_2350, class_2754<class_4778>> SIDES = new EnumMap<>(class_2350.class);
    static { SIDES.put(class_2350.field_11043, NORTH_SHAPE); SIDES.put(class_2350.field_11034, EAST_SHAPE); SIDES.put(class_2350.field_11035, SOUTH_SHAPE); SIDES.put(class_2350.field_11039, WEST_SHAPE); }

    public class_2544(class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(UP, true).method_11657(NORTH_SHAPE, class_4778.field_22178).method_11657(EAST_SHAPE, class_4778.field_22178)
                .method_11657(SOUTH_SHAPE, class_4778.field_22178).method_11657(WEST_SHAPE, class_4778.field_22178).method_11657(WATERLOGGED, false));
    }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) {
        b.method_11667(UP, NORTH_SHAPE, EAST_SHAPE, WEST_SHAPE, SOUTH_SHAPE, WATERLOGGED);
    }

    /** Post 8 wide, sides 6 wide; low sides {@code low} high, tall sides {@code tall} high. */
    private static class_265 shape(class_2680 st, float post, float low, float tall) {
        class_265 s = st.method_11654(UP) ? method_9541(4, 0, 4, 12, post, 12) : class_259.method_1073();
        for (var e : SIDES.entrySet()) {
            class_4778 w = st.method_11654(e.getValue());
            if (w == class_4778.field_22178) continue;
            class_2350 d = e.getKey();
            s = class_259.method_1084(s, method_9541(d.method_10148() < 0 ? 0 : 5, 0, d.method_10165() < 0 ? 0 : 5,
                    d.method_10148() > 0 ? 16 : 11, w == class_4778.field_22180 ? tall : low, d.method_10165() > 0 ? 16 : 11));
        }
        return s;
    }
    @Override protected class_265 method_9530(class_2680 st, class_1922 wo, class_2338 p, class_3726 context) { return shape(st, 16, 14, 16); }
    @Override protected class_265 method_9549(class_2680 st, class_1922 wo, class_2338 p, class_3726 context) { return shape(st, 24, 24, 24); }
    @Override protected boolean method_9579(class_2680 st, class_1922 wo, class_2338 p) { return !st.method_11654(WATERLOGGED); }
    @Override protected class_3610 method_9545(class_2680 st) { return class_3737.fluidOf(st); }

    private static boolean connects(class_2680 neighbor, boolean sideSolid) {
        // Fence gates never connect here, while the game's walls also join a fence gate turned
        // along that side.
        return neighbor.method_26164(class_3481.field_15504) || !method_9581(neighbor) && sideSolid || neighbor.method_26204() instanceof class_2389;
    }
    private static boolean connectsTowards(class_1922 wo, class_2338 p, class_2350 d) {
        class_2338 np = p.method_10093(d);
        class_2680 n = wo.method_8320(np);
        return connects(n, n.method_26206(wo, np, d.method_10153()));
    }

    /** Whether the bottom face of the block above covers the footprint [x0,x1]x[z0,z1] (pixels). */
    private static boolean coveredAbove(class_1922 wo, class_2338 p, double x0, double z0, double x1, double z1) {
        class_2338 up = p.method_10084();
        return wo.method_8320(up).method_26220(wo, up).faceCovers(class_2350.field_11033, x0 / 16, z0 / 16, x1 / 16, z1 / 16);
    }

    /** Sets each side from its connection (tall under a covering block above), then whether the post shows. */
    private class_2680 withConnections(class_1922 wo, class_2338 p, class_2680 st, Map<class_2350, Boolean> connected) {
        for (var e : SIDES.entrySet()) {
            class_2350 d = e.getKey();
            boolean tall = coveredAbove(wo, p, d.method_10148() < 0 ? 0 : 7, d.method_10165() < 0 ? 0 : 7, d.method_10148() > 0 ? 16 : 9, d.method_10165() > 0 ? 16 : 9);
            st = st.method_11657(e.getValue(), !connected.get(d) ? class_4778.field_22178 : tall ? class_4778.field_22180 : class_4778.field_22179);
        }
        return st.method_11657(UP, needsPost(wo, p, st));
    }

    private static boolean needsPost(class_1922 wo, class_2338 p, class_2680 st) {
        class_2680 above = wo.method_8320(p.method_10084());
        if (above.method_26204() instanceof class_2544 && above.method_11654(UP)) return true;
        class_4778 n = st.method_11654(NORTH_SHAPE), s = st.method_11654(SOUTH_SHAPE), e = st.method_11654(EAST_SHAPE), w = st.method_11654(WEST_SHAPE);
        boolean none = n == class_4778.field_22178 && s == class_4778.field_22178 && e == class_4778.field_22178 && w == class_4778.field_22178;
        // A lone wall, an end or a corner keeps its post; a straight line of sides does not.
        if (none || (n == class_4778.field_22178) != (s == class_4778.field_22178) || (e == class_4778.field_22178) != (w == class_4778.field_22178)) return true;
        boolean tallLine = n == class_4778.field_22180 && s == class_4778.field_22180 || e == class_4778.field_22180 && w == class_4778.field_22180;
        // The game also keeps the post when the block above is in the wall post override tag; this
        // stub has no such check.
        return !tallLine && coveredAbove(wo, p, 7, 7, 9, 9);
    }

    @Override public class_2680 method_9605(class_1750 ctx) {
        Map<class_2350, Boolean> c = new EnumMap<>(class_2350.class);
        for (class_2350 d : SIDES.keySet()) c.put(d, connectsTowards(ctx.method_8045(), ctx.method_8037(), d));
        return withConnections(ctx.method_8045(), ctx.method_8037(), method_9564().method_11657(WATERLOGGED, class_3737.waterAt(ctx)), c);
    }

    @Override protected class_2680 method_9559(class_2680 st, class_2350 dir, class_2680 ns, class_1936 wo, class_2338 p, class_2338 neighborPos) {
        class_3737.tickWater(st, wo, p);
        if (dir == class_2350.field_11033) return super.method_9559(st, dir, ns, wo, p, neighborPos);
        Map<class_2350, Boolean> c = new EnumMap<>(class_2350.class);
        for (var e : SIDES.entrySet()) c.put(e.getKey(), dir == e.getKey()
                ? connects(ns, ns.method_26206(wo, neighborPos, dir.method_10153()))
                : st.method_11654(e.getValue()) != class_4778.field_22178);
        return withConnections(wo, p, st, c);
    }
}
