// Stand-in for Minecraft 1.21.1 (net.minecraft.block.GrassBlock, intermediary class_2372).
package net.minecraft;

/** With its parent SpreadableBlock's spreading folded in. No light engine: a top not covered by an opaque full cube counts as lit. */
public class class_2372 extends class_2248 {
    public static final class_2746 SNOWY = class_2741.field_12512;

    public class_2372(class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(SNOWY, false));
    }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(SNOWY); }

    private static boolean canSurvive(class_1922 w, class_2338 p) {
        class_2338 up = p.method_10084();
        class_2680 above = w.method_8320(up);
        return above.method_26227().method_15769() && !above.method_26216(w, up);
    }

    /** Turns to dirt when covered; otherwise tries four random dirt blocks nearby (up 1, down 3) that could carry grass. */
    @Override protected void method_9514(class_2680 s, class_3218 w, class_2338 p, class_5819 r) {
        if (!canSurvive(w, p)) {
            w.method_8652(p, class_2246.field_10566.method_9564(), 3);
            return;
        }
        for (int i = 0; i < 4; i++) {
            class_2338 target = p.method_10069(r.method_43048(3) - 1, r.method_43048(5) - 3, r.method_43048(3) - 1);
            if (w.method_8320(target).method_27852(class_2246.field_10566) && canSurvive(w, target))
                w.method_8652(target, method_9564(), 3);
        }
    }
}
