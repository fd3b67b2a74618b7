// Stand-in for Minecraft 1.21.1 (net.minecraft.block.LeavesBlock, intermediary class_2397).
package net.minecraft;

/** Distance to the nearest log (logs tag); decays when 7 away and not persistent. */
public class class_2397 extends class_2248 implements class_3737 {
    public static final class_2758 field_11199 = class_2741.field_12541; // DISTANCE
    public static final class_2746 field_11200 = class_2741.field_12514; // PERSISTENT
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    public class_2397(class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_11199, 7).method_11657(field_11200, false).method_11657(WATERLOGGED, false));
    }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_11199, field_11200, WATERLOGGED); }

    @Override protected class_265 getSidesShape(class_2680 s, class_1922 w, class_2338 p) { return class_259.method_1073(); }
    @Override protected boolean method_9542(class_2680 s) { return s.method_11654(field_11199) == 7 && !s.method_11654(field_11200); }

    @Override protected void method_9514(class_2680 s, class_3218 w, class_2338 p, class_5819 r) {
        // The block always becomes air here, even when waterlogged; Minecraft removes decaying
        // leaves through World.removeBlock, which puts the block of their fluid state in their
        // place.
        if (method_9542(s)) w.method_8652(p, class_2246.field_10124.method_9564(), 3); // decays (no loot tables: no drops)
    }

    @Override protected void method_9588(class_2680 s, class_3218 w, class_2338 p, class_5819 r) {
        w.method_8652(p, updateDistance(s, w, p), 3);
    }

    @Override protected class_2680 method_9559(class_2680 s, class_2350 direction, class_2680 ns, class_1936 w, class_2338 p, class_2338 np) {
        class_3737.tickWater(s, w, p);
        int d = distanceOf(ns) + 1;
        if (d != 1 || s.method_11654(field_11199) != d) w.method_39279(p, this, 1);
        return s;
    }

    private static class_2680 updateDistance(class_2680 s, class_1922 w, class_2338 p) {
        int d = 7;
        for (class_2350 dir : class_2350.values()) {
            d = Math.min(d, distanceOf(w.method_8320(p.method_10093(dir))) + 1);
            if (d == 1) break;
        }
        return s.method_11657(field_11199, d);
    }

    private static int distanceOf(class_2680 s) {
        if (s.method_26164(class_3481.field_15475)) return 0;
        return s.method_28498(field_11199) ? s.method_11654(field_11199) : 7;
    }

    @Override public class_2680 method_9605(class_1750 ctx) {
        class_2680 s = method_9564().method_11657(field_11200, true).method_11657(WATERLOGGED, class_3737.waterAt(ctx));
        return updateDistance(s, ctx.method_8045(), ctx.method_8037());
    }

    @Override protected class_3610 method_9545(class_2680 s) { return class_3737.fluidOf(s); }
}
