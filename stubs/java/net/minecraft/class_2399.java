// Stand-in for Minecraft 1.21.1 (net.minecraft.block.LadderBlock, intermediary class_2399): hangs on a solid side.
package net.minecraft;

/**
 * Neither rotation nor mirroring is overridden here, whereas the game's LadderBlock turns its
 * FACING value when the block is rotated or mirrored.
 */
public class class_2399 extends class_2248 implements class_3737 {
    public static final class_2753 field_11253 = class_2383.field_11177;   // FACING
    public static final class_2746 field_11257 = class_2741.field_12508;   // WATERLOGGED
    private static final class_265 EAST = method_9541(0, 0, 0, 3, 16, 16), WEST = method_9541(13, 0, 0, 16, 16, 16),
            SOUTH = method_9541(0, 0, 0, 16, 16, 3), NORTH = method_9541(0, 0, 13, 16, 16, 16);

    public class_2399(class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_11253, class_2350.field_11043).method_11657(field_11257, false));
    }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_11253, field_11257); }

    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 context) {
        return switch (s.method_11654(field_11253)) {
            case field_11043 -> NORTH; case field_11035 -> SOUTH; case field_11039 -> WEST; default -> EAST;
        };
    }

    private boolean canPlaceOn(class_1922 w, class_2338 p, class_2350 side) { return w.method_8320(p).method_26206(w, p, side); }

    @Override protected boolean method_9558(class_2680 s, class_4538 w, class_2338 p) {
        class_2350 facing = s.method_11654(field_11253);
        return canPlaceOn(w, p.method_10093(facing.method_10153()), facing);
    }

    @Override protected class_2680 method_9559(class_2680 s, class_2350 dir, class_2680 ns, class_1936 w, class_2338 p, class_2338 np) {
        if (dir.method_10153() == s.method_11654(field_11253) && !s.method_26184(w, p)) return class_2246.field_10124.method_9564();
        class_3737.tickWater(s, w, p);
        return super.method_9559(s, dir, ns, w, p, np);
    }

    @Override public class_2680 method_9605(class_1750 ctx) {
        if (!ctx.method_7717()) {
            class_2680 behind = ctx.method_8045().method_8320(ctx.method_8037().method_10093(ctx.method_8038().method_10153()));
            if (behind.method_27852(this) && behind.method_11654(field_11253) == ctx.method_8038()) return null;
        }
        class_2680 s = method_9564();
        for (class_2350 d : ctx.method_7718()) {
            if (!d.method_10166().method_10179()) continue;
            s = s.method_11657(field_11253, d.method_10153());
            if (s.method_26184(ctx.method_8045(), ctx.method_8037())) return s.method_11657(field_11257, class_3737.waterAt(ctx));
        }
        return null;
    }

    @Override protected class_3610 method_9545(class_2680 s) { return class_3737.fluidOf(s); }
}
