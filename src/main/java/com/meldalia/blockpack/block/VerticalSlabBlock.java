/*
 * A block that fills one vertical half of its space, picked by FACING, and becomes a full cube
 * when DOUBLE is set. Placement takes two steps: method_9616 lets a second placement go into a
 * single slab of this block when the held item is this block's item, and method_9605 then returns
 * that existing state turned double and dry. Otherwise method_9605 builds a single state from the
 * clicked face or click point, plus any water already at the position. The shape, fluid and
 * skylight methods all read DOUBLE and WATERLOGGED from the state.
 */
package com.meldalia.blockpack.block;

import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4970;

/** Axis-facing half-slab. "double" is a visual double slab (full cube). */
public class VerticalSlabBlock extends class_2248 implements class_3737 {

    public static final class_2753 FACING = class_2383.field_11177;
    public static final class_2746 DOUBLE = class_2746.method_11825("double");
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    /**
     * Boxes are in sixteenths of a block, and each covers half the depth along its axis; NORTH,
     * for example, spans z 0 to 8, the north half.
     */
    private static final class_265 NORTH = class_2248.method_9541(0, 0, 0, 16, 16, 8);
    private static final class_265 SOUTH = class_2248.method_9541(0, 0, 8, 16, 16, 16);
    private static final class_265 WEST  = class_2248.method_9541(0, 0, 0, 8, 16, 16);
    private static final class_265 EAST  = class_2248.method_9541(8, 0, 0, 16, 16, 16);

    public VerticalSlabBlock(class_4970.class_2251 props) {
        super(props);
        // The default state is north-facing, single and dry, and every property set here must also
        // be registered in method_9515.
        method_9590(field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(DOUBLE, false)
                .method_11657(WATERLOGGED, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, DOUBLE, WATERLOGGED);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 ctx) {
        // A double slab reports the full cube whatever its facing.
        if (state.method_11654(DOUBLE)) return fullShape();
        return switch (state.method_11654(FACING)) {
            case field_11035 -> SOUTH;
            case field_11039 -> WEST;
            case field_11034 -> EAST;
            default -> NORTH;
        };
    }

    private static class_265 fullShape() {
        return class_2248.method_9541(0, 0, 0, 16, 16, 16);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2338 pos = ctx.method_8037();
        class_2680 existing = ctx.method_8045().method_8320(pos);
        if (existing.method_27852(this)) {
            // When merging into an existing half, its facing is kept and waterlogging is cleared,
            // matching method_10310, which refuses fluid in a double slab.
            return existing.method_11657(DOUBLE, true).method_11657(WATERLOGGED, false);
        }
        boolean water = ctx.method_8045().method_8316(pos).method_15772() == class_3612.field_15910;
        // Back onto the clicked side; on top/bottom faces use the click position or the player's direction.
        class_2350 facing = facingFromContext(ctx);
        return method_9564()
                .method_11657(FACING, facing)
                .method_11657(DOUBLE, false)
                .method_11657(WATERLOGGED, water);
    }

    private class_2350 facingFromContext(class_1750 ctx) {
        class_2350 clicked = ctx.method_8038();
        // On a side face the slab takes the opposite of the clicked face. Clicking a neighbour's
        // east face gives WEST, whose box at x 0 to 8 lies against that neighbour.
        if (clicked.method_10166().method_10179()) return clicked.method_10153();
        // Top/bottom face: use the half of the block clicked.
        double x = ctx.method_17698().field_1352 - ctx.method_8037().method_10263() - 0.5;
        double z = ctx.method_17698().field_1350 - ctx.method_8037().method_10260() - 0.5;
        // Outside the central square, 0.5 blocks wide, the larger offset wins. A hit at x = +0.4,
        // z = +0.1 gives EAST, so the slab sits in the half that was clicked.
        if (Math.abs(x) > 0.25 || Math.abs(z) > 0.25) {
            return Math.abs(x) > Math.abs(z) ? (x > 0 ? class_2350.field_11034 : class_2350.field_11039)
                    : (z > 0 ? class_2350.field_11035 : class_2350.field_11043);
        }
        // Near the centre the facing is the opposite of the player's horizontal direction.
        return ctx.method_8042().method_10153();
    }

    @Override
    public boolean method_9616(class_2680 state, class_1750 ctx) {
        // A double slab cannot take another half, so it is never replaced.
        if (state.method_11654(DOUBLE)) return false;
        return ctx.method_8041().method_7909() == this.method_8389() && ctx.method_7717();
    }

    @Override
    public boolean method_10310(class_1657 player, class_1922 level, class_2338 pos, class_2680 state, class_3611 fluid) {
        // A double slab is a full cube and keeps no fluid, as when two halves merge.
        return !state.method_11654(DOUBLE) && class_3737.super.method_10310(player, level, pos, state, fluid);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    // Skylight passes only through a single, dry slab.
    @Override
    public boolean method_9579(class_2680 state, class_1922 level, class_2338 pos) {
        return !state.method_11654(DOUBLE) && !state.method_11654(WATERLOGGED);
    }
}
