// Stand-in for Minecraft 1.21.1 (net.minecraft.block.MultifaceGrowthBlock, intermediary class_5778).
package net.minecraft;

import com.mojang.serialization.MapCodec;

/** A thin layer on any of the six faces of its cell, each needing a full face behind it. */
public abstract class class_5778 extends class_2248 {
    private static final class_265[] FACE_SHAPES = new class_265[6];
    static {
        for (class_2350 d : class_2350.values())
            FACE_SHAPES[d.ordinal()] = method_9541(d.method_10148() > 0 ? 15 : 0, d.method_10164() > 0 ? 15 : 0, d.method_10165() > 0 ? 15 : 0,
                    d.method_10148() < 0 ? 1 : 16, d.method_10164() < 0 ? 1 : 16, d.method_10165() < 0 ? 1 : 16);
    }

    protected class_5778(class_2251 settings) {
        super(settings);
        class_2680 st = method_9564();
        for (class_2350 d : class_2350.values()) st = st.method_11657(property(d), false);
        method_9590(st);
    }

    @Override protected abstract MapCodec<? extends class_5778> method_53969();
    public abstract class_7118 method_41432();

    public static class_2746 property(class_2350 d) { return class_2429.field_11329.get(d); }
    public static boolean hasDirection(class_2680 st, class_2350 d) { return st.method_28498(property(d)) && st.method_11654(property(d)); }
    private boolean hasAny(class_2680 st) { for (class_2350 d : class_2350.values()) if (hasDirection(st, d)) return true; return false; }
    private boolean isNotFull(class_2680 st) { for (class_2350 d : class_2350.values()) if (!hasDirection(st, d)) return true; return false; }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) {
        for (class_2350 d : class_2350.values()) b.method_11667(property(d));
    }

    @Override protected class_265 method_9530(class_2680 st, class_1922 w, class_2338 ps, class_3726 context) {
        class_265 s = class_259.method_1073();
        for (class_2350 d : class_2350.values()) if (hasDirection(st, d)) s = class_259.method_1084(s, FACE_SHAPES[d.ordinal()]);
        return s;
    }

    /** The block on that side offers a full face to grow on. */
    public static boolean canGrowOn(class_1922 w, class_2350 dir, class_2338 ps, class_2680 st) {
        return class_2248.method_9501(st.getSidesShape(w, ps), dir.method_10153())
                || class_2248.method_9501(st.method_26220(w, ps), dir.method_10153());
    }

    @Override protected boolean method_9558(class_2680 st, class_4538 w, class_2338 ps) {
        boolean any = false;
        for (class_2350 d : class_2350.values()) {
            if (!hasDirection(st, d)) continue;
            class_2338 p = ps.method_10093(d);
            if (!canGrowOn(w, d, p, w.method_8320(p))) return false;
            any = true;
        }
        return any;
    }

    @Override protected class_2680 method_9559(class_2680 st, class_2350 dir, class_2680 ns, class_1936 w, class_2338 ps, class_2338 np) {
        if (!hasAny(st)) return class_2246.field_10124.method_9564();
        if (!hasDirection(st, dir) || canGrowOn(w, dir, np, ns)) return st;
        class_2680 left = st.method_11657(property(dir), false); // removeFace: air once no face is left
        return hasAny(left) ? left : class_2246.field_10124.method_9564();
    }

    @Override protected boolean method_9616(class_2680 st, class_1750 ctx) {
        return !ctx.method_8041().method_31574(method_8389()) || isNotFull(st);
    }

    @Override public class_2680 method_9605(class_1750 ctx) {
        class_2680 here = ctx.method_8045().method_8320(ctx.method_8037());
        for (class_2350 d : ctx.method_7718()) {
            class_2680 s = withDirection(here, ctx.method_8045(), ctx.method_8037(), d);
            if (s != null) return s;
        }
        return null;
    }

    public boolean canGrowWithDirection(class_1922 w, class_2680 st, class_2338 ps, class_2350 dir) {
        // The game's block also returns false here for a face that the block cannot have. This
        // stub leaves that check out. It refuses only a face that this block already covers, or a
        // face whose neighbour offers no full face to grow on.
        if (st.method_27852(this) && hasDirection(st, dir)) return false;
        class_2338 p = ps.method_10093(dir);
        return canGrowOn(w, dir, p, w.method_8320(p));
    }

    /** The state at pos with a layer added on that face, or null if it cannot grow there. */
    public class_2680 withDirection(class_2680 st, class_1922 w, class_2338 ps, class_2350 dir) {
        if (!canGrowWithDirection(w, st, ps, dir)) return null;
        class_2680 base;
        if (st.method_27852(this)) base = st;
        else if (method_9595().method_11659().contains(class_2741.field_12508) && st.method_26227().method_15772() == class_3612.field_15910)
            base = method_9564().method_11657(class_2741.field_12508, true);
        else base = method_9564();
        return base.method_11657(property(dir), true);
    }
}
