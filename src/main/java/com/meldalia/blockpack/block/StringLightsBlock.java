/*
 * Builds a ceiling-hung light strand with four horizontal connection flags, set at placement from
 * each side neighbour and refreshed when a side neighbour changes. The flags pack into a four-bit
 * index that selects one of sixteen outline shapes built once in the static block. Collision uses
 * a separate fixed shape.
 */
package com.meldalia.blockpack.block;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public class StringLightsBlock extends class_2248 {
    public static final class_2746 NORTH = class_2746.method_11825("north");
    public static final class_2746 SOUTH = class_2746.method_11825("south");
    public static final class_2746 EAST = class_2746.method_11825("east");
    public static final class_2746 WEST = class_2746.method_11825("west");

    /**
     * Boxes are in sixteenths of a block and all reach the top face: the post spans y 7..16, and
     * each arm runs from the centre line out to one edge at y 8..16.
     */
    private static final class_265 CENTER = method_9541(6, 7, 6, 10, 16, 10);
    private static final class_265 ARM_NORTH = method_9541(6, 8, 0, 10, 16, 8);
    private static final class_265 ARM_SOUTH = method_9541(6, 8, 8, 10, 16, 16);
    private static final class_265 ARM_EAST = method_9541(8, 8, 6, 16, 16, 10);
    private static final class_265 ARM_WEST = method_9541(0, 8, 6, 8, 16, 10);

    // Outline shape per NSEW connection bitmask (index bit0=N, bit1=S, bit2=E, bit3=W).
    private static final class_265[] SHAPES = new class_265[16];

    static {
        // Each index adds one arm per set bit; for example, 5 (bits 0 and 2) gives the post plus
        // the north and east arms. The loop covers all sixteen combinations, so every flag state
        // has a built shape.
        for (int i = 0; i < SHAPES.length; i++) {
            class_265 shape = CENTER;
            if ((i & 0b0001) != 0) shape = class_259.method_1084(shape, ARM_NORTH);
            if ((i & 0b0010) != 0) shape = class_259.method_1084(shape, ARM_SOUTH);
            if ((i & 0b0100) != 0) shape = class_259.method_1084(shape, ARM_EAST);
            if ((i & 0b1000) != 0) shape = class_259.method_1084(shape, ARM_WEST);
            SHAPES[i] = shape;
        }
    }

    public StringLightsBlock(class_4970.class_2251 props) {
        super(props);
        this.method_9590(this.field_10647.method_11664()
                .method_11657(NORTH, false).method_11657(SOUTH, false)
                .method_11657(EAST, false).method_11657(WEST, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(NORTH, SOUTH, EAST, WEST);
    }

    /**
     * Directions other than the four horizontal ones map to null, so callers must pass only
     * horizontal directions.
     */
    private static class_2746 propFor(class_2350 dir) {
        return switch (dir) {
            case field_11043 -> NORTH;
            case field_11035 -> SOUTH;
            case field_11034 -> EAST;
            case field_11039 -> WEST;
            default -> null;
        };
    }

    /**
     * A neighbour anchors the strand when it is another strand, or when method_26206 holds for its
     * face pointing back at this block (the opposite of dirToNeighbor).
     */
    private boolean connectsTo(class_4538 level, class_2338 neighborPos, class_2350 dirToNeighbor) {
        class_2680 neighbor = level.method_8320(neighborPos);
        return neighbor.method_27852(this) || neighbor.method_26206(level, neighborPos, dirToNeighbor.method_10153());
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2680 state = this.method_9564();
        class_4538 level = ctx.method_8045();
        class_2338 pos = ctx.method_8037();
        for (class_2350 dir : class_2350.class_2353.field_11062) {
            state = state.method_11657(propFor(dir), connectsTo(level, pos.method_10093(dir), dir));
        }
        return state;
    }

    // Re-evaluate connections when a horizontal neighbour changes.
    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 neighborState,
                                     class_1936 level, class_2338 pos, class_2338 neighborPos) {
        // Vertical updates leave the flags alone. dir points toward neighborPos, which is the
        // argument connectsTo expects.
        if (dir.method_10166().method_10179()) {
            return state.method_11657(propFor(dir), connectsTo(level, neighborPos, dir));
        }
        return state;
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 ctx) {
        // The bit order must match the static table: N=1, S=2, E=4, W=8.
        int i = (state.method_11654(NORTH) ? 1 : 0) | (state.method_11654(SOUTH) ? 2 : 0)
                | (state.method_11654(EAST) ? 4 : 0) | (state.method_11654(WEST) ? 8 : 0);
        return SHAPES[i];
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 ctx) {
        // Collision ignores SHAPES and returns class_259.method_1073 whatever the connections are.
        return class_259.method_1073();
    }
}
