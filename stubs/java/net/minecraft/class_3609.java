// Stand-in for Minecraft 1.21.1 (net.minecraft.fluid.FlowableFluid, intermediary class_3609).
package net.minecraft;

public abstract class class_3609 extends class_3611 {
    /** The source (still) state; the stand-in keeps no separate falling source state. */
    public class_3610 method_15729(boolean falling) { return method_15785(); }
}
