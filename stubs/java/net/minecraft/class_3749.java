// Stand-in for Minecraft 1.21.1 (net.minecraft.block.LanternBlock, intermediary class_3749): stands on or hangs under a block.
package net.minecraft;

public class class_3749 extends class_2248 implements class_3737 {
    public static final class_2746 field_16545 = class_2741.field_16561; // HANGING
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    private static final class_265 STANDING = class_259.method_1084(method_9541(5, 0, 5, 11, 7, 11), method_9541(6, 7, 6, 10, 9, 10));
    private static final class_265 HANGING = class_259.method_1084(method_9541(5, 1, 5, 11, 8, 11), method_9541(6, 8, 6, 10, 10, 10));

    public class_3749(class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_16545, false).method_11657(WATERLOGGED, false));
    }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_16545, WATERLOGGED); }

    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 context) {
        return s.method_11654(field_16545) ? HANGING : STANDING;
    }

    /** Towards the block it rests on: up when hanging, down when standing. */
    private static class_2350 support(class_2680 s) { return s.method_11654(field_16545) ? class_2350.field_11036 : class_2350.field_11033; }

    @Override public class_2680 method_9605(class_1750 ctx) {
        for (class_2350 d : ctx.method_7718()) {
            if (d.method_10166() != class_2350.class_2351.field_11052) continue;
            class_2680 s = method_9564().method_11657(field_16545, d == class_2350.field_11036);
            if (s.method_26184(ctx.method_8045(), ctx.method_8037())) return s.method_11657(WATERLOGGED, class_3737.waterAt(ctx));
        }
        return null;
    }

    @Override protected boolean method_9558(class_2680 s, class_4538 w, class_2338 p) {
        class_2350 d = support(s);
        return class_2248.method_20045(w, p.method_10093(d), d.method_10153());
    }

    @Override protected class_2680 method_9559(class_2680 s, class_2350 dir, class_2680 ns, class_1936 w, class_2338 p, class_2338 np) {
        class_3737.tickWater(s, w, p);
        return support(s) == dir && !s.method_26184(w, p)
                ? class_2246.field_10124.method_9564() : super.method_9559(s, dir, ns, w, p, np);
    }

    @Override protected class_3610 method_9545(class_2680 s) { return class_3737.fluidOf(s); }
}
