// Stand-in for Minecraft 1.21.1 (net.minecraft.entity.ItemEntity, intermediary class_1542).
package net.minecraft;

public class class_1542 extends class_1297 {
    private class_1799 stack = class_1799.field_8037;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) { super(type, world); }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(class_1299.field_6052, world);
        method_5808(x, y, z, random.method_43057() * 360.0F, 0.0F);
        this.stack = stack;
    }

    public class_1799 getStack() { return stack; }

    @Override protected void method_5652(class_2487 nbt) {
        // The stack goes into a one-slot "Items" list here, while the game's item entity saves a
        // single "Item" compound plus age, health and pickup delay.
        class_2371<class_1799> one = class_2371.method_10213(1, class_1799.field_8037);
        one.set(0, stack);
        class_1262.method_5426(nbt, one, method_37908().method_30349());
    }
    @Override protected void method_5749(class_2487 nbt) {
        class_2371<class_1799> one = class_2371.method_10213(1, class_1799.field_8037);
        class_1262.method_5429(nbt, one, method_37908().method_30349());
        stack = one.get(0);
    }
}
