// Stand-in for Minecraft 1.21.1 (net.minecraft.block.Waterloggable, intermediary class_3737).
package net.minecraft;

/** Blocks with a WATERLOGGED property; the helpers do what each vanilla waterloggable block does with it. */
public interface class_3737 {
    /** canFillWithFluid: a bucket or a flow may waterlog it. */
    default boolean method_10310(class_1657 player, class_1922 world, class_2338 pos, class_2680 state, class_3611 fluid) { return fluid == class_3612.field_15910; }
    /** Water source at the placement position. */
    static boolean waterAt(class_1750 ctx) { return ctx.method_8045().method_8316(ctx.method_8037()).method_15772() == class_3612.field_15910; }
    /** The fluid of a waterlogged state. */
    static class_3610 fluidOf(class_2680 s) {
        return s.method_11654(class_2741.field_12508) ? class_3612.field_15910.method_15729(false) : class_3612.field_15906.method_15785();
    }
    /** A neighbour changed: a waterlogged block lets its water tick. */
    static void tickWater(class_2680 s, class_1936 w, class_2338 p) {
        if (s.method_11654(class_2741.field_12508)) w.method_39281(p, class_3612.field_15910, class_3612.field_15910.method_15789(w));
    }
}
