// Stand-in for Minecraft 1.21.1 (net.minecraft.block.StairsBlock, intermediary class_2510).
package net.minecraft;

/** Half slab plus quarter blocks, turning into inner/outer corners next to other stairs. */
public class class_2510 extends class_2248 implements class_3737 {
    public static final class_2753 field_11571 = class_2383.field_11177;             // FACING
    public static final class_2754<class_2760> field_11572 = class_2741.field_12518; // HALF
    public static final class_2754<class_2778> field_11565 = class_2741.field_12503; // SHAPE
    public static final class_2746 field_11573 = class_2741.field_12508;             // WATERLOGGED
    private static final class_265[] SHAPES = new class_265[2 * 5 * 4];

    static {
        for (class_2760 half : class_2760.values()) for (class_2778 shape : class_2778.values()) for (int h = 0; h < 4; h++) {
            boolean top = half == class_2760.field_12619;
            class_265 s = top ? method_9541(0, 8, 0, 16, 16, 16) : method_9541(0, 0, 0, 16, 8, 16);
            for (int qx = 0; qx < 2; qx++) for (int qz = 0; qz < 2; qz++)
                if (filled(shape, class_2350.method_10139(h), qx, qz))
                    s = class_259.method_1084(s, method_9541(qx * 8, top ? 0 : 8, qz * 8, qx * 8 + 8, top ? 8 : 16, qz * 8 + 8));
            SHAPES[(half.ordinal() * 5 + shape.ordinal()) * 4 + h] = s;
        }
    }

    /** Whether the quarter (qx, qz) of the step layer lies on the given horizontal side. */
    private static boolean on(class_2350 side, int qx, int qz) {
        return side.method_10148() != 0 ? qx == (side.method_10148() > 0 ? 1 : 0) : qz == (side.method_10165() > 0 ? 1 : 0);
    }
    private static boolean filled(class_2778 shape, class_2350 f, int qx, int qz) {
        class_2350 left = f.method_10160(), right = f.method_10170(), back = f.method_10153();
        return switch (shape) {
            case field_12710 -> on(f, qx, qz);
            case field_12712 -> on(f, qx, qz) || on(back, qx, qz) && on(left, qx, qz);
            case field_12713 -> on(f, qx, qz) || on(back, qx, qz) && on(right, qx, qz);
            case field_12708 -> on(f, qx, qz) && on(left, qx, qz);
            case field_12709 -> on(f, qx, qz) && on(right, qx, qz);
        };
    }

    /**
     * The base block state is ignored here, while the game's stairs store it.
     */
    public class_2510(class_2680 baseBlockState, class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_11571, class_2350.field_11043).method_11657(field_11572, class_2760.field_12617)
                .method_11657(field_11565, class_2778.field_12710).method_11657(field_11573, false));
    }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_11571, field_11572, field_11565, field_11573); }
    @Override protected boolean method_9526(class_2680 st) { return true; }

    @Override protected class_265 method_9530(class_2680 st, class_1922 w, class_2338 p, class_3726 context) {
        return SHAPES[(st.method_11654(field_11572).ordinal() * 5 + st.method_11654(field_11565).ordinal()) * 4 + st.method_11654(field_11571).method_10161()];
    }

    @Override public class_2680 method_9605(class_1750 ctx) {
        class_2350 side = ctx.method_8038();
        class_2338 p = ctx.method_8037();
        boolean bottom = side != class_2350.field_11033 && (side == class_2350.field_11036 || !(ctx.method_17698().field_1351 - p.method_10264() > 0.5));
        class_2680 st = method_9564().method_11657(field_11571, ctx.method_8042())
                .method_11657(field_11572, bottom ? class_2760.field_12617 : class_2760.field_12619).method_11657(field_11573, class_3737.waterAt(ctx));
        return st.method_11657(field_11565, shapeAt(st, ctx.method_8045(), p));
    }

    @Override protected class_2680 method_9559(class_2680 st, class_2350 d, class_2680 ns, class_1936 w, class_2338 p, class_2338 np) {
        class_3737.tickWater(st, w, p);
        return d.method_10166().method_10179() ? st.method_11657(field_11565, shapeAt(st, w, p))
                : super.method_9559(st, d, ns, w, p, np);
    }

    private static boolean isStairs(class_2680 st) { return st.method_26204() instanceof class_2510; }

    /** Stairs in front turned sideways make an outer corner; stairs behind turned sideways make an inner corner. */
    private static class_2778 shapeAt(class_2680 st, class_1922 w, class_2338 p) {
        class_2350 facing = st.method_11654(field_11571);
        class_2680 front = w.method_8320(p.method_10093(facing));
        if (isStairs(front) && st.method_11654(field_11572) == front.method_11654(field_11572)) {
            class_2350 f = front.method_11654(field_11571);
            if (f.method_10166() != facing.method_10166() && differs(st, w, p, f.method_10153()))
                return f == facing.method_10160() ? class_2778.field_12708 : class_2778.field_12709;
        }
        class_2680 back = w.method_8320(p.method_10093(facing.method_10153()));
        if (isStairs(back) && st.method_11654(field_11572) == back.method_11654(field_11572)) {
            class_2350 f = back.method_11654(field_11571);
            if (f.method_10166() != facing.method_10166() && differs(st, w, p, f))
                return f == facing.method_10160() ? class_2778.field_12712 : class_2778.field_12713;
        }
        return class_2778.field_12710;
    }

    private static boolean differs(class_2680 st, class_1922 w, class_2338 p, class_2350 dir) {
        class_2680 other = w.method_8320(p.method_10093(dir));
        return !isStairs(other) || other.method_11654(field_11571) != st.method_11654(field_11571) || other.method_11654(field_11572) != st.method_11654(field_11572);
    }

    @Override protected class_3610 method_9545(class_2680 st) { return class_3737.fluidOf(st); }
}
