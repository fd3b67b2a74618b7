// Stand-in for Minecraft 1.21.1 (net.minecraft.block.CarpetBlock, intermediary class_2577): a 1-pixel layer on a non-air block.
package net.minecraft;

public class class_2577 extends class_2248 {
    private static final class_265 SHAPE = method_9541(0, 0, 0, 16, 1, 16);

    public class_2577(class_2251 settings) { super(settings); }

    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 ctx) { return SHAPE; }
    @Override protected boolean method_9558(class_2680 s, class_4538 w, class_2338 p) { return !w.method_8320(p.method_10074()).method_26215(); }
    @Override protected class_2680 method_9559(class_2680 s, class_2350 d, class_2680 ns, class_1936 w, class_2338 p, class_2338 np) {
        return !s.method_26184(w, p) ? class_2246.field_10124.method_9564() : super.method_9559(s, d, ns, w, p, np);
    }
}
