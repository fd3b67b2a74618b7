// Stand-in for Minecraft 1.21.1 (net.minecraft.block.FenceBlock, intermediary class_2354).
package net.minecraft;

import com.mojang.serialization.MapCodec;

/** Joins fences (fences tag) and solid sides; 1.5 blocks high for collision. */
public class class_2354 extends class_2310 {
    public class_2354(class_2251 settings) { super(2.0F, 2.0F, 16.0F, 16.0F, 24.0F, settings); }

    @Override protected MapCodec<? extends class_2354> method_53969() { return method_54094(class_2354::new); }

    @Override protected boolean connects(class_2680 neighbor, boolean neighborSideSolid, class_2350 side) {
        return !method_9581(neighbor) && neighborSideSolid || neighbor.method_26164(class_3481.field_16584);
    }
}
