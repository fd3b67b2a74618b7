// Stand-in for Minecraft 1.21.1 (net.minecraft.block.SlabBlock, intermediary class_2482): top/bottom half, doubled by a second slab.
package net.minecraft;

/**
 * The fluid-filling methods are not overridden here, whereas the game's SlabBlock refuses to take
 * in water when the slab is double.
 */
public class class_2482 extends class_2248 implements class_3737 {
    public static final class_2754<class_2771> field_11501 = class_2741.field_12485; // TYPE
    public static final class_2746 field_11502 = class_2741.field_12508;             // WATERLOGGED
    protected static final class_265 field_11500 = method_9541(0, 0, 0, 16, 8, 16);  // BOTTOM_SHAPE
    protected static final class_265 field_11499 = method_9541(0, 8, 0, 16, 16, 16); // TOP_SHAPE

    public class_2482(class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_11501, class_2771.field_12681).method_11657(field_11502, false));
    }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_11501, field_11502); }
    @Override protected boolean method_9526(class_2680 s) { return s.method_11654(field_11501) != class_2771.field_12682; }

    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 context) {
        return switch (s.method_11654(field_11501)) {
            case field_12682 -> class_259.method_1077(); case field_12679 -> field_11499; default -> field_11500;
        };
    }

    @Override public class_2680 method_9605(class_1750 ctx) {
        class_2338 p = ctx.method_8037();
        class_2680 existing = ctx.method_8045().method_8320(p);
        if (existing.method_27852(this)) return existing.method_11657(field_11501, class_2771.field_12682).method_11657(field_11502, false);
        class_2680 s = method_9564().method_11657(field_11501, class_2771.field_12681).method_11657(field_11502, class_3737.waterAt(ctx));
        class_2350 side = ctx.method_8038();
        boolean bottom = side != class_2350.field_11033 && (side == class_2350.field_11036 || !(ctx.method_17698().field_1351 - p.method_10264() > 0.5));
        return bottom ? s : s.method_11657(field_11501, class_2771.field_12679);
    }

    /** A single slab can take a second one of the same item on its open half. */
    @Override protected boolean method_9616(class_2680 s, class_1750 ctx) {
        class_2771 type = s.method_11654(field_11501);
        if (type == class_2771.field_12682 || !ctx.method_8041().method_31574(method_8389())) return false;
        if (!ctx.method_7717()) return true;
        boolean upper = ctx.method_17698().field_1351 - ctx.method_8037().method_10264() > 0.5;
        class_2350 side = ctx.method_8038();
        return type == class_2771.field_12681
                ? side == class_2350.field_11036 || upper && side.method_10166().method_10179()
                : side == class_2350.field_11033 || !upper && side.method_10166().method_10179();
    }

    @Override protected class_2680 method_9559(class_2680 s, class_2350 d, class_2680 ns, class_1936 w, class_2338 p, class_2338 np) {
        class_3737.tickWater(s, w, p);
        return super.method_9559(s, d, ns, w, p, np);
    }

    @Override protected class_3610 method_9545(class_2680 s) { return class_3737.fluidOf(s); }
}
