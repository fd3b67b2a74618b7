// Stand-in for Minecraft 1.21.1 (net.minecraft.client.render.block.BlockRenderManager, intermediary class_776).
package net.minecraft;

public class class_776 {
    private final class_778 modelRenderer = new class_778();

    /**
     * Each call builds a new model here, while the game returns the baked model it has cached for
     * the state.
     */
    public class_1087 method_3349(class_2680 state) { return new class_1087(state); }
    public class_778 method_3350() { return modelRenderer; }
}
