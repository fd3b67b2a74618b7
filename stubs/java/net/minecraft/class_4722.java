// Stand-in for Minecraft 1.21.1 (net.minecraft.client.render.TexturedRenderLayers, intermediary class_4722).
package net.minecraft;

public final class class_4722 {
    private class_4722() {}
    public static class_1921 method_24074() { return class_1921.named("entity_cutout:minecraft:textures/atlas/blocks.png"); }
}
