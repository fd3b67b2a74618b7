package com.meldalia.blockpack.block;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_4970;

/**
 * Gutter section that connects above/below like any ConnectUpDownBlock, plus to
 * the sides perpendicular to FACING where a gutter with the same facing and
 * ABOVE value sits. COLLAR is set when this section connects above but the
 * block above is not a gutter that also connects above.
 */
public class GutterBlock extends ConnectUpDownBlock
{
    public static final class_2746 LEFT = class_2746.method_11825("left");
    public static final class_2746 RIGHT = class_2746.method_11825("right");
    public static final class_2746 COLLAR = class_2746.method_11825("collar");

    public GutterBlock(class_4970.class_2251 settings)
    {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043)
                .method_11657(ABOVE, false).method_11657(BELOW, false).method_11657(CONNECT, true)
                .method_11657(LEFT, false).method_11657(RIGHT, false).method_11657(COLLAR, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder)
    {
        super.method_9515(builder);
        builder.method_11667(LEFT, RIGHT, COLLAR);
    }

    /**
     * Side links need the same block, the same facing and the same ABOVE value. BELOW and CONNECT
     * are not compared.
     */
    private boolean linksSideways(class_2680 self, class_2680 other)
    {
        return other.method_27852(this)
                && other.method_11654(FACING) == self.method_11654(FACING)
                && other.method_11654(ABOVE) == self.method_11654(ABOVE);
    }

    private class_2680 refresh(class_2680 state, class_1922 level, class_2338 pos)
    {
        class_2350 facing = state.method_11654(FACING);
        // Side links follow neighbouring gutters with the same facing and ABOVE value.
        class_2680 above = level.method_8320(pos.method_10084());
        boolean collar = state.method_11654(ABOVE)
                && (!above.method_27852(this) || !above.method_11654(ABOVE));
        // Left is counterclockwise from facing, right is clockwise. For example, facing north
        // gives left west and right east.
        return state
                .method_11657(LEFT, linksSideways(state, level.method_8320(pos.method_10093(facing.method_10160()))))
                .method_11657(RIGHT, linksSideways(state, level.method_8320(pos.method_10093(facing.method_10170()))))
                .method_11657(COLLAR, collar);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx)
    {
        class_2680 state = super.method_9605(ctx);
        // super fills FACING and the vertical links first; refresh then derives LEFT, RIGHT and
        // COLLAR from them.
        return refresh(state, ctx.method_8045(), ctx.method_8037());
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
                                     class_1936 level, class_2338 pos, class_2338 neighborPos)
    {
        // Any neighbour change can alter the side links or the collar, so recompute them all.
        return refresh(super.method_9559(state, direction, neighborState, level, pos, neighborPos),
                level, pos);
    }
}
