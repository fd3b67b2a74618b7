package com.meldalia.blockpack.block;

import net.minecraft.class_1750;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

/**
 * Japanese-style wall corner block with a horizontal {@code FACING} and a
 * {@code CORNER} boolean that is true while another corner block sits to its
 * left, right, above or below. Re-evaluated on neighbour changes.
 */
public class JapaneseWallCornerBlock extends ShapedBlock {
    public static final class_2753 FACING = class_2383.field_11177;
    public static final class_2746 CORNER = class_2746.method_11825("corner");

    public JapaneseWallCornerBlock(class_4970.class_2251 props) {
        super(props);
        this.method_9590(this.field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(CORNER, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, CORNER);
    }

    /**
     * Any JapaneseWallCornerBlock counts, whatever its own FACING or CORNER value, so corners link
     * across different facings.
     */
    private static boolean isCornerType(class_2680 state) {
        return state.method_26204() instanceof JapaneseWallCornerBlock;
    }

    /** True if a corner block sits to either side (relative to facing), above or below. */
    private static boolean computeCorner(class_4538 level, class_2338 pos, class_2350 facing) {
        // The two sides are taken relative to facing, while above and below are absolute. The
        // first match short-circuits, so check order never changes the result.
        return isCornerType(level.method_8320(pos.method_10093(facing.method_10170())))
                || isCornerType(level.method_8320(pos.method_10093(facing.method_10160())))
                || isCornerType(level.method_8320(pos.method_10084()))
                || isCornerType(level.method_8320(pos.method_10074()));
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2350 facing = ctx.method_8042();
        return this.method_9564()
                .method_11657(FACING, facing)
                .method_11657(CORNER, computeCorner(ctx.method_8045(), ctx.method_8037(), facing));
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 neighbor,
                                     class_1936 level, class_2338 pos, class_2338 neighborPos) {
        // Every neighbour update recomputes from all four positions, not just the one that
        // changed. FACING stays fixed after placement, and only CORNER follows the surroundings.
        return state.method_11657(CORNER, computeCorner(level, pos, state.method_11654(FACING)));
    }
}
