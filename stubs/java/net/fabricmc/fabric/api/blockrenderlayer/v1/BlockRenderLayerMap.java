// Stand-in for Fabric API (net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap).
package net.fabricmc.fabric.api.blockrenderlayer.v1;

import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_4696;

public final class BlockRenderLayerMap {
    public static final BlockRenderLayerMap INSTANCE = new BlockRenderLayerMap();

    private BlockRenderLayerMap() {}

    /**
     * Fabric also maps items and fluids, but only blocks are mapped here.
     */
    public void putBlock(class_2248 block, class_1921 layer) {
        class_4696.setRenderLayer(block, layer);
    }
}
