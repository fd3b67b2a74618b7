// Stand-in for Minecraft 1.21.1 (net.minecraft.block.ShapeContext, intermediary class_3726).
package net.minecraft;

public interface class_3726 {
    static class_3726 method_16194() { return Absent.INSTANCE; }

    /** ShapeContext.absent(): no entity. */
    enum Absent implements class_3726 { INSTANCE }
}
