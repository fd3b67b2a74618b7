// Stand-in for Minecraft 1.21.1 (net.minecraft.block.FluidBlock, intermediary class_2404): a source block of its fluid.
package net.minecraft;

public class class_2404 extends class_2248 {
    public static final class_2758 field_11278 = class_2741.field_12538; // LEVEL
    protected final class_3609 field_11279;

    public class_2404(class_3609 fluid, class_2251 settings) {
        super(settings);
        this.field_11279 = fluid;
        method_9590(method_9564().method_11657(field_11278, 0));
    }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(field_11278); }
    /**
     * Every LEVEL gives the still fluid state in this stub; Minecraft's FluidBlock gives flowing
     * states for LEVEL 1 to 8.
     */
    @Override protected class_3610 method_9545(class_2680 s) { return field_11279.method_15729(false); }
    @Override protected class_2464 method_9604(class_2680 s) { return class_2464.field_11455; }
    @Override protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 ctx) { return class_259.method_1073(); }
}
