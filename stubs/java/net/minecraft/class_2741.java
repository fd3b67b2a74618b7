// Stand-in for Minecraft 1.21.1 (net.minecraft.state.property.Properties, intermediary class_2741).
package net.minecraft;

public final class class_2741 {
    private class_2741() {}

    public static final class_2746 field_12489 = b("north"), field_12487 = b("east"), field_12540 = b("south"), field_12527 = b("west"),
            field_12519 = b("up"), field_12546 = b("down"), field_12508 = b("waterlogged"), field_12537 = b("open"), field_12548 = b("lit"),
            field_12514 = b("persistent"), field_16561 = b("hanging"), field_12512 = b("snowy");
    public static final class_2753 field_12481 = class_2753.method_11844("facing", class_2350.class_2353.field_11062); // HORIZONTAL_FACING
    public static final class_2754<class_2350.class_2351> field_12496 = class_2754.method_11850("axis", class_2350.class_2351.class);
    public static final class_2754<class_2760> field_12518 = class_2754.method_11850("half", class_2760.class);       // BLOCK_HALF
    public static final class_2754<class_2756> field_12533 = class_2754.method_11850("half", class_2756.class);       // DOUBLE_BLOCK_HALF
    public static final class_2754<class_2738> field_12555 = class_2754.method_11850("face", class_2738.class);       // BLOCK_FACE
    public static final class_2754<class_2778> field_12503 = class_2754.method_11850("shape", class_2778.class);      // STAIR_SHAPE
    public static final class_2754<class_2771> field_12485 = class_2754.method_11850("type", class_2771.class);       // SLAB_TYPE
    public static final class_2754<class_4778> field_22155 = class_2754.method_11850("east", class_4778.class),       // wall shapes
            field_22156 = class_2754.method_11850("north", class_4778.class), field_22157 = class_2754.method_11850("south", class_4778.class),
            field_22158 = class_2754.method_11850("west", class_4778.class);
    public static final class_2758 field_12541 = class_2758.method_11867("distance", 1, 7), field_12538 = class_2758.method_11867("level", 0, 15);

    private static class_2746 b(String name) { return class_2746.method_11825(name); }
}
