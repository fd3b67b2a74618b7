/*
 * Keeps each pillar's FORWARD and BACKWARD flags in step with the neighbours along its own AXIS.
 * The private connects test is shared by the placement override (method_9605) and the
 * neighbour-update override (method_9559). A link needs both blocks to be this same block, both to
 * have CONNECT set, and both to lie on the same axis. Neighbours on the other two axes never
 * change the flags.
 */
package com.meldalia.blockpack.block;

import net.minecraft.class_1750;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_4970;

/**
 * Pillar that links with aligned neighbours of the same block.
 *
 * We maintain four properties per block:
 *  1. {@link #AXIS} — taken from the clicked face on placement.
 *  2. {@link #FORWARD} / {@link #BACKWARD} — whether the neighbour on the
 *     +Axis / -Axis side is connected.
 *  3. {@link #CONNECT} — false when placed while sneaking, so the block
 *     neither links to nor is linked by its neighbours.
 */
public class ConnectingPillarBlock extends class_2248 {

    public static final class_2754<class_2350.class_2351> AXIS     = class_2741.field_12496;
    public static final class_2746                        FORWARD  = class_2746.method_11825("forward");
    public static final class_2746                        BACKWARD = class_2746.method_11825("backward");
    public static final class_2746                        CONNECT  = class_2746.method_11825("connect");

    public ConnectingPillarBlock(class_4970.class_2251 props) {
        super(props);
        // The default is the axis constant shown, both links off and CONNECT true, so a state not
        // built by method_9605 starts unlinked but linkable.
        method_9590(field_10647.method_11664()
                .method_11657(AXIS,     class_2350.class_2351.field_11052)
                .method_11657(FORWARD,  false)
                .method_11657(BACKWARD, false)
                .method_11657(CONNECT,  true));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // All four properties must be registered here, because the constructor and method_9605 set
        // every one of them on states of this block.
        builder.method_11667(AXIS, FORWARD, BACKWARD, CONNECT);
    }

    /**
     * The CONNECT and AXIS checks apply to both sides, so a pillar placed while sneaking refuses
     * links in both directions. The block is passed in because the method is static.
     */
    private static boolean connects(class_2680 self, class_2680 neighbor, class_2248 block) {
        return self.method_11654(CONNECT)
                && neighbor.method_27852(block)
                && neighbor.method_11654(CONNECT)
                && neighbor.method_11654(AXIS) == self.method_11654(AXIS);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // With no player in the context, connect stays true; otherwise it is the inverse of the
        // player's method_5715 check.
        boolean connect = ctx.method_8036() == null || !ctx.method_8036().method_5715();
        // The axis is the axis of the clicked face, so the pillar always lies along that face's
        // normal.
        class_2350.class_2351 axis = ctx.method_8038().method_10166();
        class_2680 state = method_9564().method_11657(AXIS, axis).method_11657(CONNECT, connect);
        // forward is the positive side of the axis, matching the +Axis meaning of FORWARD; its
        // opposite gives the backward neighbour.
        class_2350 forward = class_2350.method_10169(axis, class_2350.class_2352.field_11056);
        class_2680 fwd = ctx.method_8045().method_8320(ctx.method_8037().method_10093(forward));
        class_2680 bwd = ctx.method_8045().method_8320(ctx.method_8037().method_10093(forward.method_10153()));
        // connects is checked against state, which already carries the new AXIS and CONNECT values
        // rather than the defaults.
        return state
                .method_11657(FORWARD,  connects(state, fwd, this))
                .method_11657(BACKWARD, connects(state, bwd, this));
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 neighbor,
                                     class_1936 level, class_2338 pos, class_2338 neighborPos) {
        // Only the two faces on this block's axis matter; an update from a side face returns the
        // state unchanged.
        if (dir.method_10166() == state.method_11654(AXIS)) {
            boolean connected = connects(state, neighbor, this);
            // The sign of the update direction picks the flag: positive writes FORWARD, anything
            // else BACKWARD. Each block recomputes only its own flag, so both ends of a link
            // refresh separately when the other changes.
            return dir.method_10171() == class_2350.class_2352.field_11056
                    ? state.method_11657(FORWARD,  connected)
                    : state.method_11657(BACKWARD, connected);
        }
        return state;
    }
}
