// Stand-in for Minecraft 1.21.1 (net.minecraft.client.color.world.BiomeColors, intermediary class_1163).
package net.minecraft;

public final class class_1163 {
    private class_1163() {}
    /** The stand-in world has one temperate (plains) biome: temperature 0.8, downfall 0.4. */
    public static int method_4966(class_1920 world, class_2338 pos) { return class_1926.method_8340(0.8, 0.4); }
}
