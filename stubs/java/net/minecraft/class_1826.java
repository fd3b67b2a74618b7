// Stand-in for Minecraft 1.21.1 (net.minecraft.item.SpawnEggItem, intermediary class_1826).
package net.minecraft;

public class class_1826 extends class_1792 {
    private final class_1299<?> type;
    private final int primaryColor, secondaryColor;

    public class_1826(class_1299<? extends class_1308> type, int primaryColor, int secondaryColor, class_1792.class_1793 settings) {
        super(settings);
        this.type = type;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    public class_1299<?> method_8015(class_1799 stack) { return getDefaultType(); }
    /** NeoForge's hook for eggs whose type comes later (DeferredSpawnEggItem). */
    protected class_1299<?> getDefaultType() { return type; }

    /** useOnBlock: on the server the entity spawns in (or in front of) the clicked block; one egg is used. */
    @Override public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        if (!(world instanceof class_3218)) return class_1269.field_5812;
        class_2338 pos = context.method_8037();
        class_2680 state = world.method_8320(pos);
        class_2338 at = state.method_26220(world, pos).method_1110() ? pos : pos.method_10093(context.method_8038());
        class_1297 entity = method_8015(context.method_8041()).method_5883(world);
        if (entity != null) {
            entity.method_5808(at.method_10263() + 0.5, at.method_10264(), at.method_10260() + 0.5, world.random.method_43057() * 360.0F, 0.0F);
            if (world.method_8649(entity)) context.method_8041().method_7934(1);
        }
        return class_1269.field_21466;
    }
}
