/*
 * Paper wall panels that choose their look from matching panels around them. compute counts a
 * neighbour only when it is this block with the same or the opposite facing. It sets FULL when a
 * panel sits above or below, and sets PAPER_STATE from the two side neighbours across the facing.
 * It runs at placement and again on every neighbour update, so panels re-shape as others are added
 * or removed.
 */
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
import net.minecraft.class_2754;
import net.minecraft.class_3542;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public class PaperWallBlock extends ShapedBlock {
    public static final class_2753 FACING = class_2383.field_11177;

    public static final class_2746 FULL = class_2746.method_11825("full");

    public static final class_2754<PaperState> PAPER_STATE = class_2754.method_11850("paper_state", PaperState.class);

    public PaperWallBlock(class_4970.class_2251 props) {
        super(props);
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043).method_11657(FULL, false).method_11657(PAPER_STATE, PaperState.SINGLE));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, FULL, PAPER_STATE);
    }

    /**
     * Opposite facings count as connected, so panels facing either way across a wall join.
     */
    private boolean isConnectedWall(class_2680 state, class_2350 facing) {
        return state.method_27852(this) && (state.method_11654(FACING) == facing || state.method_11654(FACING) == facing.method_10153());
    }

    private class_2680 compute(class_4538 level, class_2338 pos, class_2680 state) {
        class_2350 facing = state.method_11654(FACING);
        boolean above = this.isConnectedWall(level.method_8320(pos.method_10084()), facing);
        boolean below = this.isConnectedWall(level.method_8320(pos.method_10074()), facing);
        // The sides are the facing rotated each way, so "left" and "right" depend on the panel's
        // own facing.
        boolean left = this.isConnectedWall(level.method_8320(pos.method_10093(facing.method_10170())), facing);
        boolean right = this.isConnectedWall(level.method_8320(pos.method_10093(facing.method_10160())), facing);
        // Both sides connected gives MIDDLE, only the method_10160 side gives LEFT, only the
        // method_10170 side gives RIGHT, and neither gives SINGLE.
        PaperWallBlock.PaperState paper = left && right ? PaperWallBlock.PaperState.MIDDLE : (right ? PaperWallBlock.PaperState.LEFT : (left ? PaperWallBlock.PaperState.RIGHT : PaperWallBlock.PaperState.SINGLE));
        return state.method_11657(FULL, above || below).method_11657(PAPER_STATE, paper);
    }

    public class_2680 method_9605(class_1750 ctx) {
        class_2680 state = this.method_9564().method_11657(FACING, ctx.method_8042());
        // When the placer is sneaking, the panel keeps the unconnected default (FULL false,
        // SINGLE). The next neighbour update still recomputes it through method_9559.
        return ctx.method_8036() != null && ctx.method_8036().method_5715() ? state : this.compute(ctx.method_8045(), ctx.method_8037(), state);
    }

    protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 neighbor, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        return this.compute(level, pos, state);
    }

    /**
     * The strings returned by method_15434 are the serialized values of the paper_state property.
     */
    public static enum PaperState implements class_3542 {

        SINGLE("single"),
        LEFT("left"),
        RIGHT("right"),
        MIDDLE("middle");

        private final String name;

        private PaperState(String name) {
            this.name = name;
        }

        public String method_15434() {
            return this.name;
        }
    }
}
