/*
 * Carpet block whose four side flags track whether each horizontal neighbour is this same block.
 * Placement checks all four sides once. After that, the neighbour-update override refreshes only
 * the flag for the side that changed and passes vertical updates to the parent class, which still
 * handles them.
 */
package com.meldalia.blockpack.block;

import net.minecraft.class_1750;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2577;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_4970;

/**
 * Carpet that tracks which horizontal neighbours are the same block.
 * Each direction gets a boolean property that is true while the
 * neighbour on that side is this block.
 */
public class FittedCarpetBlock extends class_2577 {

    public static final class_2746 NORTH = class_2741.field_12489;
    public static final class_2746 SOUTH = class_2741.field_12540;
    public static final class_2746 EAST  = class_2741.field_12487;
    public static final class_2746 WEST  = class_2741.field_12527;

    public FittedCarpetBlock(class_4970.class_2251 props) {
        super(props);
        method_9590(field_10647.method_11664()
                .method_11657(NORTH, false).method_11657(SOUTH, false)
                .method_11657(EAST,  false).method_11657(WEST,  false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(NORTH, SOUTH, EAST, WEST);
    }

    /**
     * Maps a horizontal direction to its flag. Any direction not listed, including up and down,
     * falls back to NORTH, so callers pass only horizontal directions.
     */
    private static class_2746 prop(class_2350 dir) {
        return switch (dir) {
            case field_11035 -> SOUTH;
            case field_11034 -> EAST;
            case field_11039 -> WEST;
            default          -> NORTH;
        };
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2680 state = method_9564();
        for (class_2350 dir : class_2350.class_2353.field_11062) {
            // method_27852(this) compares with this exact block, so a separately registered
            // instance of this class does not count as fitted.
            state = state.method_11657(prop(dir), ctx.method_8045().method_8320(ctx.method_8037().method_10093(dir)).method_27852(this));
        }
        return state;
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 neighbor,
                                     class_1936 level, class_2338 pos, class_2338 neighborPos) {
        // A horizontal update sets only that side's flag. For example, a matching carpet placed to
        // the east turns EAST true here, while the new carpet's own placement sets its WEST.
        if (dir.method_10166().method_10179()) return state.method_11657(prop(dir), neighbor.method_27852(this));
        return super.method_9559(state, dir, neighbor, level, pos, neighborPos);
    }
}
