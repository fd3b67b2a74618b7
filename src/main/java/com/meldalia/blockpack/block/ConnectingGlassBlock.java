/*
 * Makes a glass block with one boolean per side that marks a link to the neighbour on that side. A
 * link needs both blocks to be this block with CONNECT set. The links are worked out on placement
 * and rechecked for one side at a time when a neighbour changes. A face is hidden against the same
 * block whenever the two CONNECT values are equal.
 */
package com.meldalia.blockpack.block;

import net.minecraft.class_1750;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_4970;
import net.minecraft.class_8923;

/**
 * Glass that connects on all six sides to neighbours of the same block, as long as both have
 * {@code connect} set. Faces between neighbours with the same {@code connect} value are hidden.
 */
public class ConnectingGlassBlock extends class_8923 {
    public static final class_2746 NORTH = class_2746.method_11825("north");
    public static final class_2746 SOUTH = class_2746.method_11825("south");
    public static final class_2746 EAST = class_2746.method_11825("east");
    public static final class_2746 WEST = class_2746.method_11825("west");
    public static final class_2746 UP = class_2746.method_11825("up");
    public static final class_2746 DOWN = class_2746.method_11825("down");
    // cleared when placed while sneaking, which keeps the block from connecting
    public static final class_2746 CONNECT = class_2746.method_11825("connect");

    public ConnectingGlassBlock(class_4970.class_2251 props) {
        super(props);
        // Default state: no side links, connecting enabled.
        method_9590(field_10647.method_11664()
                .method_11657(NORTH, false).method_11657(SOUTH, false)
                .method_11657(EAST, false).method_11657(WEST, false)
                .method_11657(UP, false).method_11657(DOWN, false)
                .method_11657(CONNECT, true));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) {
        b.method_11667(NORTH, SOUTH, EAST, WEST, UP, DOWN, CONNECT);
    }

    /**
     * The switch covers all six directions, so no default branch is needed.
     */
    private static class_2746 propFor(class_2350 dir) {
        return switch (dir) {
            case field_11043 -> NORTH; case field_11035 -> SOUTH;
            case field_11034 -> EAST; case field_11039 -> WEST;
            case field_11036 -> UP; case field_11033 -> DOWN;
        };
    }

    private boolean connectsTo(class_2680 state, class_2680 neighbor) {
        return state.method_11654(CONNECT) && neighbor.method_27852(this) && neighbor.method_11654(CONNECT);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // CONNECT is set before the loop because connectsTo reads it from the state being built.
        class_2680 state = method_9564().method_11657(CONNECT, !ctx.method_8046());
        for (class_2350 dir : class_2350.values()) {
            class_2680 neighbor = ctx.method_8045().method_8320(ctx.method_8037().method_10093(dir));
            // All six neighbours are read at placement, so the block links at once to glass
            // already there.
            state = state.method_11657(propFor(dir), connectsTo(state, neighbor));
        }
        return state;
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 neighbor,
                                     class_1936 level, class_2338 pos, class_2338 neighborPos) {
        // Only the side that changed is rechecked. Its link is set false as soon as the neighbour
        // is a different block or has CONNECT off.
        return state.method_11657(propFor(dir), connectsTo(state, neighbor));
    }

    @Override
    public boolean method_9522(class_2680 state, class_2680 adjacent, class_2350 dir) {
        // Two neighbouring blocks with CONNECT off also hide their shared face. A face shows only
        // where one side connects and the other does not, or where the other block is different.
        return adjacent.method_27852(this) && adjacent.method_11654(CONNECT) == state.method_11654(CONNECT);
    }
}
