// Stand-in for Minecraft 1.21.1 (net.minecraft.client.render.block.BlockModelRenderer, intermediary class_778): draws the model's cube through the pose.
package net.minecraft;

public class class_778 {
    public void method_3367(class_4587.class_4665 entry, class_4588 vc, class_2680 state, class_1087 model,
                            float r, float g, float b, int light, int overlay) {
        class_4588.standinBox(entry, vc, new float[] {0, 0, 0}, new float[] {1, 1, 1}, r, g, b, 1, light, overlay);
    }
}
