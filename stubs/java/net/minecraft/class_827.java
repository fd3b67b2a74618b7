// Stand-in for Minecraft 1.21.1 (net.minecraft.client.render.block.entity.BlockEntityRenderer, intermediary class_827).
package net.minecraft;

public interface class_827<T extends class_2586> {
    void method_3569(T entity, float tickDelta, class_4587 matrices, class_4597 buffers, int light, int overlay);
}
