// Stand-in for Minecraft 1.21.1 (net.minecraft.block.TransparentBlock, intermediary class_8923).
package net.minecraft;

/** Glass: faces between two blocks of the same kind are hidden (TranslucentBlock's rule, folded in). */
public class class_8923 extends class_2248 {
    public class_8923(class_2251 settings) { super(settings); }

    @Override protected boolean method_9522(class_2680 st, class_2680 stateFrom, class_2350 d) {
        return stateFrom.method_27852(this) || super.method_9522(st, stateFrom, d);
    }
}
