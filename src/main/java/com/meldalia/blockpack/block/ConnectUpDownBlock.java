/*
 * Makes a directional block that links upward and downward to a neighbour of the same block. The
 * link holds only when both blocks face the same way and both have CONNECT set. CONNECT is fixed
 * at placement, and ABOVE and BELOW are worked out then and again whenever the block above or
 * below changes.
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
import net.minecraft.class_4970;

/**
 * Vertical connection: connects to a same-facing neighbour of the same block above/below, with
 * the {@code connect} toggle (cleared when placed while sneaking) to cut the link.
 */
public class ConnectUpDownBlock extends ShapedBlock {
    public static final class_2753 FACING = class_2383.field_11177;
    public static final class_2746 ABOVE = class_2746.method_11825("above");
    public static final class_2746 BELOW = class_2746.method_11825("below");
    public static final class_2746 CONNECT = class_2746.method_11825("connect");

    public ConnectUpDownBlock(class_4970.class_2251 props) {
        super(props);
        // Default state: facing north, no links, connecting enabled.
        method_9590(field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(ABOVE, false).method_11657(BELOW, false)
                .method_11657(CONNECT, true));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) {
        b.method_11667(FACING, ABOVE, BELOW, CONNECT);
    }

    /**
     * Both blocks must have CONNECT set and share a facing. A sneak-placed block at either end
     * therefore breaks the link on both sides.
     */
    private static boolean connects(class_2680 self, class_2680 neighbor, class_2248 block) {
        return self.method_11654(CONNECT) && neighbor.method_27852(block) && neighbor.method_11654(CONNECT)
                && neighbor.method_11654(FACING) == self.method_11654(FACING);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // A placement with no player counts as not sneaking, so the block connects.
        boolean connect = ctx.method_8036() == null || !ctx.method_8036().method_5715();
        class_2680 state = method_9564()
                .method_11657(FACING, ctx.method_8042())
                .method_11657(CONNECT, connect);
        class_2680 above = ctx.method_8045().method_8320(ctx.method_8037().method_10084());
        class_2680 below = ctx.method_8045().method_8320(ctx.method_8037().method_10074());
        return state
                .method_11657(ABOVE, connects(state, above, this))
                .method_11657(BELOW, connects(state, below, this));
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 neighbor,
                                     class_1936 level, class_2338 pos, class_2338 neighborPos) {
        // Only the neighbours above and below are rechecked; changes on the other four sides
        // return the state unchanged.
        if (dir == class_2350.field_11036) {
            return state.method_11657(ABOVE, connects(state, neighbor, this));
        }
        if (dir == class_2350.field_11033) {
            return state.method_11657(BELOW, connects(state, neighbor, this));
        }
        return state;
    }
}
