// Stand-in for Minecraft 1.21.1 (net.minecraft.client.render.entity.model.EntityModel, intermediary class_583).
package net.minecraft;

public abstract class class_583<T extends class_1297> {
    protected class_583() {}

    public abstract void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch);
    public abstract void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color);
    /**
     * The layer is fixed here; Minecraft lets a subclass pass its own layer factory to the
     * constructor.
     */
    public final class_1921 method_23500(class_2960 texture) { return class_1921.method_23578(texture); }
}
