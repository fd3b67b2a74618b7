package com.meldalia.blockpack.block;

import com.meldalia.blockpack.menu.WorkbenchMenu;
import com.meldalia.blockpack.reg.ModParticles;

import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3542;
import net.minecraft.class_3914;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_747;

/**
 * Workbench — one 2x2 unit made of four blocks, one per {@link Piece}.
 *
 * PLACEMENT: placing a workbench fills the 2x2 footprint; the facing is taken
 * from the player's horizontal look. Any broken or removed member removes the
 * whole unit.
 */
public class WorkbenchBlock extends class_2248 {
    /**
     * Horizontal facing only. The footprint grows from the origin toward rightOf(FACING) and
     * upward, so FACING fixes the layout of all four cells.
     */
    public static final class_2753 FACING = class_2383.field_11177;

    public static final class_2754<Piece> PIECE = class_2754.method_11850("piece", Piece.class);

    /** Which cell of the 2x2 footprint a block occupies. */
    public enum Piece implements class_3542 {
        BOTTOM_RIGHT("bottom_right", 0, 0),
        BOTTOM_LEFT("bottom_left", 1, 0),
        TOP_RIGHT("top_right", 0, 1),
        TOP_LEFT("top_left", 1, 1);

        private final String name;
        /** Column (counted along {@code rightOf} from the origin) and row (0 = bottom). */
        public final int w, h;

        Piece(String name, int w, int h) {
            this.name = name;
            this.w = w;
            this.h = h;
        }

        /**
         * Inverse of the (w, h) pairs above for 0 and 1. Any nonzero w or h is treated as 1.
         */
        static Piece of(int w, int h) {
            if (h == 0) return w == 0 ? BOTTOM_RIGHT : BOTTOM_LEFT;
            return w == 0 ? TOP_RIGHT : TOP_LEFT;
        }

        @Override
        public String method_15434() {
            return name;
        }
    }

    private static final class_2561 TITLE =
            class_2561.method_43471("container.bf_blockpack.workbench");

    public WorkbenchBlock(class_4970.class_2251 props) {
        super(props);
        // The default state faces north as the bottom-right cell. Placement overrides both values.
        method_9590(field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(PIECE, Piece.BOTTOM_RIGHT));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, PIECE);
    }

    /** Toward grid +X: the direction of increasing column. */
    private static class_2350 rightOf(class_2350 facing) {
        // Clockwise of facing: a bench facing NORTH counts its columns toward EAST.
        return facing.method_10170();
    }

    /** True when the 2x2 footprint anchored at {@code origin} holds no block that
     *  would be in the way (the clicked cell itself always counts as free). */
    private static boolean footprintFree(class_1750 ctx, class_2338 origin, class_2350 right) {
        for (int h = 0; h < 2; h++) {
            for (int w = 0; w < 2; w++) {
                class_2338 cell = origin.method_10079(right, w).method_10086(h);
                class_2680 s = ctx.method_8045().method_8320(cell);
                // The clicked cell is skipped because the placement itself already targets it.
                // Only the other three cells are tested.
                if (!cell.equals(ctx.method_8037()) && !s.method_45474()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // facing = the player's horizontal look, reversed (the bench faces the player).
        class_2350 facing = ctx.method_8042().method_10153();
        class_2350 right = rightOf(facing);
        class_2338 origin = ctx.method_8037();
        // First try: the clicked cell is column 0, row 0 of a footprint extending to the right.
        if (footprintFree(ctx, origin, right)) {
            return method_9564().method_11657(FACING, facing).method_11657(PIECE, Piece.BOTTOM_RIGHT);
        }
        // The footprint to the right is blocked — try anchoring one column
        // to the left instead.
        if (footprintFree(ctx, origin.method_10093(right.method_10153()), right)) {
            // Here the clicked cell is column 1 of the shifted footprint. So it becomes
            // BOTTOM_LEFT, and method_9567 recovers the shifted origin from that.
            return method_9564().method_11657(FACING, facing).method_11657(PIECE, Piece.BOTTOM_LEFT);
        }
        return null; // no fit; the placement is cancelled
    }

    @Override
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state,
                            class_1309 placer, class_1799 stack) {
        // Only the server writes the other cells. Flag 3 then sends them to clients.
        if (level.field_9236) return;
        class_2350 right = rightOf(state.method_11654(FACING));
        Piece placed = state.method_11654(PIECE);
        // Recover the footprint origin from whichever cell was just placed.
        class_2338 origin = pos.method_10079(right.method_10153(), placed.w).method_10087(placed.h);
        for (int h = 0; h < 2; h++) {
            for (int w = 0; w < 2; w++) {
                if (w == placed.w && h == placed.h) continue; // the placed cell already is
                class_2338 cell = origin.method_10079(right, w).method_10086(h);
                // Overwrites the other three cells without checking them again. method_9605 only
                // returns a state after checking all four.
                level.method_8652(cell, state.method_11657(PIECE, Piece.of(w, h)), 3);
            }
        }
        // a settling puff at each column — server-side particles so they're
        // visible to every nearby player
        if (level instanceof class_3218 server) {
            for (int w = 0; w < 2; w++) {
                class_2338 base = origin.method_10079(right, w);
                for (class_2350 d : class_2350.class_2353.field_11062) {
                    // Each column gets puffs 0.85 blocks out from its centre toward each
                    // horizontal side, drifting outward.
                    double px = base.method_10263() + 0.5 + d.method_10148() * 0.85;
                    double pz = base.method_10260() + 0.5 + d.method_10165() * 0.85;
                    server.method_14199(ModParticles.WORKBENCH_DUST.get(),
                            px, base.method_10264() + 0.05, pz, 2,
                            d.method_10148() * 0.12 + 0.05, 0.005, d.method_10165() * 0.12 + 0.05, 0.025);
                }
            }
        }
    }

    @Override
    public void method_9536(class_2680 state, class_1937 level, class_2338 pos,
                            class_2680 newState, boolean movedByPiston) {
        // Acts only when the block itself changes. A change of FACING or PIECE within this block
        // leaves the unit standing.
        if (!state.method_27852(newState.method_26204())) {
            class_2350 right = rightOf(state.method_11654(FACING));
            Piece broken = state.method_11654(PIECE);
            class_2338 origin = pos.method_10079(right.method_10153(), broken.w).method_10087(broken.h);
            for (int h = 0; h < 2; h++) {
                for (int w = 0; w < 2; w++) {
                    if (w == broken.w && h == broken.h) continue;
                    class_2338 cell = origin.method_10079(right, w).method_10086(h);
                    class_2680 other = level.method_8320(cell);
                    // Clears only cells that still hold this block with the same facing. Each
                    // cleared cell runs this method again, and cells already air fail this check,
                    // so the chain ends.
                    if (other.method_27852(this) && other.method_11654(FACING) == state.method_11654(FACING)) {
                        // flags 35 = full update (3) + no drops (32)
                        level.method_8652(cell, class_2246.field_10124.method_9564(), 35);
                    }
                }
            }
        }
        // Runs after the members are cleared, so the base handling for this cell still happens.
        super.method_9536(state, level, pos, newState, movedByPiston);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level,
                                      class_2338 pos, class_1657 player, class_3965 hit) {
        // The client reports success without opening anything. The server opens the menu and
        // consumes the interaction.
        if (level.field_9236) return class_1269.field_5812;
        player.method_17355(new class_747(
                (id, inv, p) -> new WorkbenchMenu(id, inv,
                        class_3914.method_17392(level, pos)),
                TITLE));
        return class_1269.field_21466;
    }
}
