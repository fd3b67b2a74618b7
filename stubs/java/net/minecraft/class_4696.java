// Stand-in for Minecraft 1.21.1 (net.minecraft.client.render.RenderLayers, intermediary class_4696; NeoForge ItemBlockRenderTypes).
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class class_4696 {
    private static final Map<class_2248, class_1921> BLOCKS = new ConcurrentHashMap<>();
    private class_4696() {}

    public static void setRenderLayer(class_2248 block, class_1921 layer) { BLOCKS.put(block, layer); }
    /**
     * Leaves get no layer picked by the graphics setting here, unlike the game's RenderLayers,
     * which special-cases them.
     */
    public static class_1921 method_23679(class_2680 state) {
        return BLOCKS.getOrDefault(state.method_26204(), class_1921.method_23577());
    }
    public static class_1921 method_29359(class_2680 state) {
        class_1921 layer = method_23679(state);
        return layer == class_1921.method_23583() ? class_1921.named("translucent_moving_block") : layer;
    }
}
