package com.meldalia.blockpack.block;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * A layered block that grows by one layer each time its own item is placed into it, up to its
 * configured maximum height.
 */
public class StackableBlock extends class_2248 {
    /** Upper bound on any stackable's height. */
    public static final int MAX_HEIGHT = 16;
    /**
     * The range is 1..MAX_HEIGHT, since shapes is indexed by this value.
     */
    public static final class_2758 HEIGHT = class_2758.method_11867("height", 1, MAX_HEIGHT);
    public static final class_2753 FACING = class_2383.field_11177;

    private final int maxHeight;
    // One precomputed shape per height 1..MAX_HEIGHT (index 0 unused).
    private final class_265[] shapes = new class_265[MAX_HEIGHT + 1];

    public StackableBlock(int maxHeight, class_4970.class_2251 props) {
        super(props);
        // Clamping to 1..MAX_HEIGHT means 0 or negative sizes give one layer, and the division
        // below never divides by zero.
        this.maxHeight = Math.max(1, Math.min(MAX_HEIGHT, maxHeight));
        // Pixel height per layer, so the top layer reaches (about) the full block height.
        // (maxHeight=4 → 4 px/step; maxHeight=16 → 1 px/step.)
        // The `Math.min(MAX_HEIGHT, ...)` clamp keeps shapes for heights past this block's own max
        // from growing taller than a block.
        int slabUnit = MAX_HEIGHT / this.maxHeight;
        // Integer division leaves a gap when maxHeight doesn't divide 16: maxHeight=5 gives 3 px
        // steps, so a full stack is 15 px tall.
        for (int h = 1; h <= MAX_HEIGHT; h++) {
            shapes[h] = method_9541(0, 0, 0, 16, Math.min(MAX_HEIGHT, h * slabUnit), 16);
        }
        this.method_9590(this.field_10647.method_11664()
                .method_11657(HEIGHT, 1)
                .method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(HEIGHT, FACING);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level,
                                 class_2338 pos, class_3726 ctx) {
        // Clamp states above this block's own max.
        int h = Math.min(state.method_11654(HEIGHT), this.maxHeight);
        // h is at least 1 from HEIGHT's range, so index 0 is never read.
        return shapes[h];
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Placing into an existing stack (allowed by method_9616) adds one layer.
        class_2680 existing = ctx.method_8045().method_8320(ctx.method_8037());
        if (existing.method_27852(this)) {
            int current = existing.method_11654(HEIGHT);
            // The min keeps a full stack at maxHeight if placement reaches here at full height.
            return existing.method_11657(HEIGHT, Math.min(maxHeight, current + 1));
        }
        // A new stack starts at height 1 from the default state.
        return this.method_9564().method_11657(FACING, ctx.method_8042());
    }

    @Override
    public boolean method_9616(class_2680 state, class_1750 ctx) {
        // Let this block's own item be placed into it while it can still grow, unless sneaking.
        if (!ctx.method_8046()
                && ctx.method_8041().method_31574(this.method_8389())
                && state.method_11654(HEIGHT) < maxHeight) {
            return true;
        }
        return super.method_9616(state, ctx);
    }

    @Override
    public boolean method_9526(class_2680 state) {
        // The shape depends on the layer count, so it is reported as dynamic.
        return true;
    }
}
