// Stand-in for Minecraft 1.21.1 (net.minecraft.block.TallPlantBlock, intermediary class_2320): a two-block plant.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2320 extends class_2261 {
    public static final class_2754<class_2756> field_10929 = class_2741.field_12533; // HALF

    public class_2320(class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_10929, class_2756.field_12607));
    }

    @Override protected MapCodec<? extends class_2320> method_53969() { return method_54094(class_2320::new); }
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_10929); }

    @Override protected class_2680 method_9559(class_2680 st, class_2350 d, class_2680 ns, class_1936 w, class_2338 p, class_2338 np) {
        class_2756 half = st.method_11654(field_10929);
        // The other half of this plant went away (or is not this plant's other half): this half goes too.
        if (d.method_10166() == class_2350.class_2351.field_11052 && (half == class_2756.field_12607) == (d == class_2350.field_11036)
                && !(ns.method_27852(this) && ns.method_11654(field_10929) != half)) {
            return class_2246.field_10124.method_9564();
        }
        return half == class_2756.field_12607 && d == class_2350.field_11033 && !st.method_26184(w, p)
                ? class_2246.field_10124.method_9564() : super.method_9559(st, d, ns, w, p, np);
    }

    @Override public class_2680 method_9605(class_1750 ctx) {
        class_2338 p = ctx.method_8037();
        class_1937 w = ctx.method_8045();
        return p.method_10264() < w.method_31600() - 1 && w.method_8320(p.method_10084()).method_26166(ctx) ? super.method_9605(ctx) : null;
    }

    @Override public void method_9567(class_1937 w, class_2338 p, class_2680 st, class_1309 placer, class_1799 stack) {
        class_2338 up = p.method_10084();
        class_2680 upper = method_9564().method_11657(field_10929, class_2756.field_12609);
        if (upper.method_28498(class_2741.field_12508))
            upper = upper.method_11657(class_2741.field_12508, w.method_8316(up).method_15772() == class_3612.field_15910);
        w.method_8652(up, upper, 3);
    }

    @Override protected boolean method_9558(class_2680 st, class_4538 w, class_2338 p) {
        if (st.method_11654(field_10929) != class_2756.field_12609) return super.method_9558(st, w, p);
        class_2680 below = w.method_8320(p.method_10074());
        return below.method_27852(this) && below.method_11654(field_10929) == class_2756.field_12607;
    }

    /** A creative player breaking the upper half removes the lower half without drops. */
    @Override public class_2680 method_9576(class_1937 w, class_2338 p, class_2680 st, class_1657 player) {
        // Vanilla also drops the plant's stacks here when the breaker is not in creative; this
        // stub only handles the creative case.
        if (!w.field_9236 && player.method_7337() && st.method_11654(field_10929) == class_2756.field_12609) {
            class_2338 down = p.method_10074();
            class_2680 below = w.method_8320(down);
            if (below.method_27852(this) && below.method_11654(field_10929) == class_2756.field_12607) {
                class_2680 rest = below.method_26227().method_15772() == class_3612.field_15910 ? class_2246.field_10382.method_9564() : class_2246.field_10124.method_9564();
                w.method_8652(down, rest, 35);
                w.method_8444(player, 2001, down, method_9507(below));
            }
        }
        return super.method_9576(w, p, st, player);
    }
}
