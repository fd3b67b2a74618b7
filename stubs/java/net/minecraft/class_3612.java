// Stand-in for Minecraft 1.21.1 (net.minecraft.fluid.Fluids, intermediary class_3612).
package net.minecraft;

public final class class_3612 {
    private class_3612() {}

    /**
     * Unlike the game's Fluids, these are not registered.
     */
    public static final class_3611 field_15906 = new class_3611() { // EMPTY
        @Override public int method_15789(class_4538 w) { return 0; }
    };
    public static final class_3609 field_15910 = new class_3609() { // WATER
        @Override public int method_15789(class_4538 w) { return 5; }
    };
}
