// Stand-in for Minecraft 1.21.1 (net.minecraft.block.AirBlock, intermediary class_2189).
package net.minecraft;

/**
 * The codec is inherited here, so it rebuilds a plain Block, unlike Minecraft's AirBlock, which
 * has its own.
 */
public class class_2189 extends class_2248 {
    public class_2189(class_2251 settings) { super(settings); }

    @Override protected class_2464 method_9604(class_2680 s) { return class_2464.field_11455; }
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 ctx) { return class_259.method_1073(); }
}
