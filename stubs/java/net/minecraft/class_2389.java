// Stand-in for Minecraft 1.21.1 (net.minecraft.block.PaneBlock, intermediary class_2389): joins panes, walls and solid sides.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2389 extends class_2310 {
    public class_2389(class_2251 settings) { super(1.0F, 1.0F, 16.0F, 16.0F, 16.0F, settings); }

    @Override protected MapCodec<? extends class_2389> method_53969() { return method_54094(class_2389::new); }

    @Override protected boolean connects(class_2680 neighbor, boolean neighborSideSolid, class_2350 side) {
        return !method_9581(neighbor) && neighborSideSolid || neighbor.method_26204() instanceof class_2389 || neighbor.method_26164(class_3481.field_15504);
    }

    /** Faces between joined panes are hidden, and pane tops and bottoms against the same pane. */
    @Override protected boolean method_9522(class_2680 s, class_2680 stateFrom, class_2350 d) {
        if (stateFrom.method_27852(this)) {
            if (!d.method_10166().method_10179()) return true;
            if (s.method_11654(FACING_PROPERTIES.get(d)) && stateFrom.method_11654(FACING_PROPERTIES.get(d.method_10153()))) return true;
        }
        return super.method_9522(s, stateFrom, d);
    }
}
