/*
 * Keeps a window frame's UP and DOWN flags in step with matching frames directly above and below.
 * Placement sets both flags from the current neighbours, and neighbour updates from above or below
 * refresh them. Both paths use mergesWith, so frames join only when they are this same block and
 * face the same way.
 */
package com.meldalia.blockpack.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_4970;

/**
 * Window frame facing a horizontal direction. The Up/Down flags record whether a frame with the
 * same facing sits directly above or below, so stacked frames join into one continuous frame.
 */
public class WindowFrameBlock extends HorizontalBlock {
    /**
     * These flags are true only while a frame with the same facing sits on that side.
     */
    public static final class_2746 UP = class_2741.field_12519;
    public static final class_2746 DOWN = class_2741.field_12546;
    public static final MapCodec<WindowFrameBlock> CODEC = method_54094(WindowFrameBlock::new);

    public WindowFrameBlock(class_4970.class_2251 props) {
        super(props);
        this.method_9590(this.field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(UP, false)
                .method_11657(DOWN, false));
    }

    @Override protected MapCodec<? extends class_2383> method_53969() { return CODEC; }

    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) {
        b.method_11667(FACING, UP, DOWN);
    }

    /**
     * Both conditions are needed: a frame below facing east does not join a frame facing north,
     * and other blocks never join.
     */
    private boolean mergesWith(class_2680 neighbour, class_2350 facing) {
        return neighbour.method_27852(this) && neighbour.method_11654(FACING) == facing;
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // The frame faces the opposite of the player's horizontal facing, so its front points back
        // at the player.
        class_2350 facing = ctx.method_8042().method_10153();
        class_1937 level = ctx.method_8045();
        class_2338 pos = ctx.method_8037();
        return this.method_9564()
                .method_11657(FACING, facing)
                .method_11657(UP, mergesWith(level.method_8320(pos.method_10084()), facing))
                .method_11657(DOWN, mergesWith(level.method_8320(pos.method_10074()), facing));
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 neighbour,
                                     class_1936 level, class_2338 pos, class_2338 nbrPos) {
        // Only updates from above or below refresh the flags; a change beside the frame leaves the
        // state as it is. Each check compares against the frame's own stored facing.
        if (dir == class_2350.field_11036)
            return state.method_11657(UP, mergesWith(neighbour, state.method_11654(FACING)));
        if (dir == class_2350.field_11033)
            return state.method_11657(DOWN, mergesWith(neighbour, state.method_11654(FACING)));
        return state;
    }
}
