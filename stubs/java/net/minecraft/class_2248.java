// Stand-in for Minecraft 1.21.1 (net.minecraft.block.Block, intermediary class_2248).
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.ArrayList;
import java.util.List;

public class class_2248 extends class_4970 implements class_1935 {
    /** Every state of every block in creation order; the index is the state's raw id (Block.STATE_IDS). */
    private static final List<class_2680> STATE_IDS = new ArrayList<>();

    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> b = new class_2689.class_2690<>(this);
        method_9515(b);
        field_10647 = b.build(class_2680::new);
        synchronized (STATE_IDS) { for (class_2680 s : field_10647.method_11662()) { s.rawId = STATE_IDS.size(); STATE_IDS.add(s); } }
        method_9590(field_10647.method_11664());
    }

    @Override protected MapCodec<? extends class_2248> method_53969() { return method_54094(class_2248::new); }

    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
        return class_259.method_1081(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }
    public static int method_9507(class_2680 s) { return s == null ? 0 : s.rawId; }
    /** Whether the shape's part on that side covers the whole face of the block. */
    public static boolean method_9501(class_265 shape, class_2350 side) { return shape.faceCovers(side, 0, 0, 1, 1); }
    /** Whether that face of the block at p covers the 2x2-pixel centre a lantern or torch needs. */
    public static boolean method_20045(class_4538 w, class_2338 p, class_2350 side) {
        return w.method_8320(p).getSidesShape(w, p).faceCovers(side, 7 / 16.0, 7 / 16.0, 9 / 16.0, 9 / 16.0);
    }
    /** Blocks that fences, panes and walls never join by their solid face. */
    public static boolean method_9581(class_2680 s) { return s.method_26204() instanceof class_2397; }

    public class_2680 method_9564() { return defaultState; }
    protected final void method_9590(class_2680 s) { defaultState = s; }
    public class_2689<class_2248, class_2680> method_9595() { return field_10647; }
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) {}

    public class_2680 method_9605(class_1750 c) { return method_9564(); }
    public void method_9567(class_1937 w, class_2338 p, class_2680 s, class_1309 placer, class_1799 stack) {}
    public class_2680 method_9576(class_1937 w, class_2338 p, class_2680 s, class_1657 player) {
        w.method_8444(player, 2001, p, method_9507(s)); // break particles
        return s;
    }
    public void method_9585(class_1936 w, class_2338 p, class_2680 s) {}
    /** After a player broke the block: each drop becomes one item entity there (Block.dropStack, server side). */
    public void method_9556(class_1937 w, class_1657 player, class_2338 p, class_2680 s, class_2586 be, class_1799 tool) {
        if (w instanceof class_3218 server) for (class_1799 drop : method_9560(s, new class_8567.class_8568(server)))
            w.dropStack(p, drop);
    }
    public void method_9591(class_1937 w, class_2338 p, class_2680 s, class_1297 entity) {}
    public void method_9496(class_2680 s, class_1937 w, class_2338 p, class_5819 r) {}
    public void method_9568(class_1799 stack, class_1792.class_9635 c, List<class_2561> tooltip, class_1836 type) {}

    @Override public class_1792 method_8389() { return class_1792.field_8003.getOrDefault(this, class_1802.field_8162); }
    public String method_9539() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return "block." + id.method_12836() + "." + id.method_12832().replace('/', '.');
    }

    @Override public String toString() { return "Block{" + class_7923.field_41175.method_10221(this) + "}"; }
}
