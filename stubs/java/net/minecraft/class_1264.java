// Stand-in for Minecraft 1.21.1 (net.minecraft.util.ItemScatterer / Containers, intermediary class_1264).
package net.minecraft;

public final class class_1264 {
    private class_1264() {}

    /** Drops every stack of the inventory at the block. */
    public static void method_5451(class_1937 world, class_2338 pos, class_1263 inventory) {
        for (int i = 0; i < inventory.method_5439(); i++)
            method_5449(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), inventory.method_5438(i));
    }

    /** Scatters the stack as item entities of 10 to 30 items each inside the block cell at x, y, z. */
    public static void method_5449(class_1937 world, double x, double y, double z, class_1799 stack) {
        double w = class_1299.field_6052.getWidth(), room = 1.0 - w, half = w / 2.0;
        double px = Math.floor(x) + world.random.method_43058() * room + half;
        double py = Math.floor(y) + world.random.method_43058() * room;
        double pz = Math.floor(z) + world.random.method_43058() * room + half;
        while (!stack.method_7960()) world.method_8649(new class_1542(world, px, py, pz, stack.method_7971(world.random.method_43048(21) + 10)));
    }
}
