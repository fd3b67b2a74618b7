// Stand-in for Minecraft 1.21.1 (net.minecraft.client.render.entity.LivingEntityRenderer, intermediary class_922).
package net.minecraft;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    protected M field_4737;

    protected class_922(class_5617.class_5618 ctx, M model, float shadowRadius) {
        super(ctx);
        field_4737 = model;
    }

    @Override public M method_4038() { return field_4737; }

    /** Turns to the body yaw, flips the model upright, poses it (setAngles) and draws it into the texture's layer. */
    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 m, class_4597 buffers, int light) {
        m.method_22903();
        m.method_22907(class_7833.field_40716.rotationDegrees(180f - yaw));
        m.method_22905(-1f, -1f, 1f);
        m.method_22904(0, -1.501f, 0);
        field_4737.method_2819(entity, 0f, 0f, tickDelta, 0f, entity.method_36455());
        field_4737.method_2828(m, buffers.getBuffer(field_4737.method_23500(method_3931(entity))), light, 0xA0000, -1);
        m.method_22909();
    }
}
