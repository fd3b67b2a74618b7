// Stand-in for Minecraft 1.21.1 (net.minecraft.block.WallMountedBlock, intermediary class_2341): on floor, wall or ceiling.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public abstract class class_2341 extends class_2383 {
    public static final class_2754<class_2738> field_11007 = class_2741.field_12555; // FACE

    protected class_2341(class_2251 settings) { super(settings); }

    @Override protected abstract MapCodec<? extends class_2341> method_53969();

    /** The side of the block it hangs from, as seen from the block: up for floor, down for ceiling. */
    protected static class_2350 method_10119(class_2680 s) {
        return switch (s.method_11654(field_11007)) {
            case field_12473 -> class_2350.field_11033;
            case field_12475 -> class_2350.field_11036;
            default -> s.method_11654(field_11177);
        };
    }

    public static boolean method_20046(class_4538 w, class_2338 p, class_2350 dir) {
        class_2338 support = p.method_10093(dir);
        return w.method_8320(support).method_26206(w, support, dir.method_10153());
    }

    @Override protected boolean method_9558(class_2680 s, class_4538 w, class_2338 p) {
        return method_20046(w, p, method_10119(s).method_10153());
    }

    @Override public class_2680 method_9605(class_1750 ctx) {
        for (class_2350 d : ctx.method_7718()) {
            class_2680 s = d.method_10166() == class_2350.class_2351.field_11052
                    ? method_9564().method_11657(field_11007, d == class_2350.field_11036 ? class_2738.field_12473 : class_2738.field_12475)
                            .method_11657(field_11177, ctx.method_8042())
                    : method_9564().method_11657(field_11007, class_2738.field_12471).method_11657(field_11177, d.method_10153());
            if (s.method_26184(ctx.method_8045(), ctx.method_8037())) return s;
        }
        return null;
    }

    @Override protected class_2680 method_9559(class_2680 s, class_2350 dir, class_2680 ns, class_1936 w, class_2338 p, class_2338 np) {
        return method_10119(s).method_10153() == dir && !s.method_26184(w, p)
                ? class_2246.field_10124.method_9564() : super.method_9559(s, dir, ns, w, p, np);
    }
}
