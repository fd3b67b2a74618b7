/*
 * Places a block against a horizontal wall and marks it CORNER when a second block of this class
 * stands at the diagonal cell chosen by its FACING and FLIPPED. That partner must have the
 * opposite FLIPPED and face along the other horizontal axis. Placement works out the wall side,
 * the flip from where the face was hit, and the first CORNER value. method_9615 then raises CORNER
 * on the partner, and method_9536 clears it when this block is replaced. All three use
 * findPartner, which is built on partnerOffset.
 */
package com.meldalia.blockpack.block;

import net.minecraft.class_1750;
import net.minecraft.class_1937;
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

import org.jetbrains.annotations.Nullable;

/**
 * Paired blocks that form a corner when two of them sit diagonally
 * next to each other. Placement picks a supporting wall from the
 * clicked face; the corner flag is set/cleared by checking the one
 * diagonal position where the partner would be.
 */
public class CornerBricksBlock extends ShapedBlock {

    /**
     * Horizontal (N/E/S/W) — the opposite of the wall side the block
     * was placed against.
     */
    public static final class_2753 FACING   = class_2383.field_11177;
    /**
     * Chooses which of the two diagonal cells partnerOffset returns, and partners must hold
     * opposite values.
     */
    public static final class_2746 FLIPPED  = class_2746.method_11825("flipped");
    /**
     * Stored rather than recomputed: in this class only method_9605, method_9615 and method_9536
     * write it.
     */
    public static final class_2746 CORNER   = class_2746.method_11825("corner");

    public CornerBricksBlock(class_4970.class_2251 props) {
        super(props);
        method_9590(field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(FLIPPED, false)
                .method_11657(CORNER, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, FLIPPED, CORNER);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2350 face = ctx.method_8038();
        // A horizontal clicked face is used as the wall side directly; a top or bottom click falls
        // back to the opposite of the context's method_8042 direction.
        class_2350 cardinal = face.method_10166().method_10179() ? face : ctx.method_8042().method_10153();
        // If the block on the cardinal side fails the method_26206 check on its face toward this
        // position, the first horizontal direction whose neighbour passes is used instead. If none
        // passes, cardinal keeps its earlier value.
        if (!ctx.method_8045().method_8320(ctx.method_8037().method_10093(cardinal)).method_26206(ctx.method_8045(), ctx.method_8037().method_10093(cardinal), cardinal.method_10153())) {
            for (class_2350 dir : class_2350.class_2353.field_11062) {
                class_2338 adjacent = ctx.method_8037().method_10093(dir);
                if (ctx.method_8045().method_8320(adjacent).method_26206(ctx.method_8045(), adjacent, dir.method_10153())) {
                    cardinal = dir;
                    break;
                }
            }
        }
        // The fractional part of the hit point inside the block, in [0,1). Math.floor keeps it
        // right for negative coordinates: x = -2.3 gives -2.3 - (-3) = 0.7.
        double hitX = ctx.method_17698().field_1352 - Math.floor(ctx.method_17698().field_1352);
        double hitZ = ctx.method_17698().field_1350 - Math.floor(ctx.method_17698().field_1350);
        boolean flip;
        // The flip is set by which half of the block was hit along the wall. Against field_11043 a
        // hit at hitX 0.3 gives true, but against field_11035 the same hit gives false.
        switch (cardinal) {
            case field_11043 -> flip = hitX < 0.5;
            case field_11035 -> flip = hitX >= 0.5;
            case field_11034 -> flip = hitZ < 0.5;
            case field_11039 -> flip = hitZ >= 0.5;
            default          -> flip = false;
        }
        // FACING holds the side away from the wall, so findPartner reverses it to get the wall
        // side back.
        class_2680 state = method_9564().method_11657(FACING, cardinal.method_10153()).method_11657(FLIPPED, flip);
        return state.method_11657(CORNER, findPartner(ctx.method_8045(), ctx.method_8037(), state) != null);
    }

    /**
     * Returns the single diagonal cell one step along the wall and one step away from it. For
     * field_11043 at (0,0,0), flipped false gives (1,0,1) and flipped true gives (-1,0,1). Any
     * other direction returns pos itself.
     */
    private static class_2338 partnerOffset(class_2338 pos, class_2350 cardinal, boolean flipped) {
        return switch (cardinal) {
            case field_11043 -> pos.method_10069(flipped ? -1 : 1, 0, 1);
            case field_11035 -> pos.method_10069(flipped ? 1 : -1, 0, -1);
            case field_11034 -> pos.method_10069(-1, 0, flipped ? -1 : 1);
            case field_11039 -> pos.method_10069(1, 0, flipped ? 1 : -1);
            default          -> pos;
        };
    }

    @Nullable
    private class_2338 findPartner(class_4538 level, class_2338 pos, class_2680 state) {
        // cardinal is the wall side, the reverse of what method_9605 stored in FACING.
        class_2350 cardinal = state.method_11654(FACING).method_10153();
        boolean flip = state.method_11654(FLIPPED);
        class_2338 candidate = partnerOffset(pos, cardinal, flip);
        class_2680 partner = level.method_8320(candidate);
        // Any instance of this class or a subclass counts as a candidate.
        if (!(partner.method_26204() instanceof CornerBricksBlock)) return null;
        if (partner.method_11654(FLIPPED) == flip) return null;
        // A candidate facing along the same axis (a parallel or opposite wall) does not form a
        // corner.
        if (partner.method_11654(FACING).method_10166() != cardinal.method_10166()) return candidate;
        return null;
    }

    @Override
    public void method_9615(class_2680 state, class_1937 level, class_2338 pos, class_2680 oldState, boolean moved) {
        super.method_9615(state, level, pos, oldState, moved);
        // Returns early when level.field_9236 is set, the same flag that gates world changes in
        // FillableBlock.
        if (level.field_9236) return;
        // Only a block that found its partner when placed pushes CORNER onto it. The check on ps
        // skips a write when the partner already has the flag.
        if (state.method_11654(CORNER)) {
            class_2338 partner = findPartner(level, pos, state);
            if (partner != null) {
                class_2680 ps = level.method_8320(partner);
                if (!ps.method_11654(CORNER)) {
                    level.method_8652(partner, ps.method_11657(CORNER, true), 3);
                }
            }
        }
    }

    @Override
    public void method_9536(class_2680 old, class_1937 level, class_2338 pos, class_2680 newState, boolean moved) {
        // Runs only when pos changes to a different block, not when just its properties change.
        // findPartner gets old so the lookup uses the FACING and FLIPPED this block had.
        if (!old.method_27852(newState.method_26204())) {
            class_2338 partner = findPartner(level, pos, old);
            if (partner != null) {
                class_2680 ps = level.method_8320(partner);
                level.method_8652(partner, ps.method_11657(CORNER, false), 3);
            }
        }
        // The parent's handling runs last, after the partner cell has been rewritten.
        super.method_9536(old, level, pos, newState, moved);
    }
}
