package com.meldalia.blockpack.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_9062;

/**
 * A thin panel block used for shutters, screens and doors.
 *
 * <p>Panels placed on top of or beneath each other fuse into a vertical chain when they share the
 * same facing, open and flipped state. Sneak-placing keeps a panel independent. Toggling one panel
 * of a chain toggles all of them. {@code below}/{@code above} are server-maintained flags that
 * mark the fused neighbours.
 */
public class ShutterBlock extends class_2248 {
    /** Which face of the block the panel lies against (cardinal only). */
    public static final class_2753 FACING = class_2383.field_11177;
    /** Whether the panel is swung open. */
    public static final class_2746 OPEN = class_2741.field_12537;
    /** Whether the panel swings to the other side. Part of the chain state. */
    public static final class_2746 FLIPPED = class_2746.method_11825("flipped");
    /** Set while fused with the panel directly beneath this one (server-maintained). */
    public static final class_2746 BELOW = class_2746.method_11825("below");
    /** Set while fused with the panel directly above this one (server-maintained). */
    public static final class_2746 ABOVE = class_2746.method_11825("above");
    /** Whether this panel may fuse with compatible neighbours. Off for sneak placements. */
    public static final class_2746 CONNECT = class_2746.method_11825("connect");

    /** Max panels in one chain. */
    private final int maxChainLength;
    /** Doors choose their hinge side with their own rule; see {@link #determineFlipped}. */
    private final boolean isDoor;

    /**
     * maxChainLength is the largest fused chain; getConnectedBlocks collects one panel past it so
     * callers can detect an overlong chain.
     */
    public ShutterBlock(int maxChainLength, boolean isDoor, class_4970.class_2251 props) {
        super(props);
        this.maxChainLength = maxChainLength;
        this.isDoor = isDoor;
        // Every property set here must also be registered in method_9515, or building the default
        // state fails.
        this.method_9590(this.field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(OPEN, false)
                .method_11657(FLIPPED, false)
                .method_11657(ABOVE, false)
                .method_11657(BELOW, false)
                .method_11657(CONNECT, true));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, OPEN, FLIPPED, ABOVE, BELOW, CONNECT);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level,
                                 class_2338 pos, class_3726 ctx) {
        // Prefer the exact model shape; otherwise a thin panel on the side it currently covers.
        class_265 exact = BpShapes.selection(state);
        if (exact != null) return exact;

        // An open panel moves to the side its flip selects: flipped panels go to the clockwise
        // side of the facing, others to the counterclockwise side. A closed panel stays on the
        // facing side.
        class_2350 facing = state.method_11654(FACING);
        class_2350 panelSide = state.method_11654(OPEN)
                ? (state.method_11654(FLIPPED) ? facing.method_10170() : facing.method_10160())
                : facing;
        return panelShape(panelSide);
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 level,
                                    class_2338 pos, class_3726 ctx) {
        class_265 exact = BpShapes.collision(state);
        return exact != null ? exact : super.method_9549(state, level, pos, ctx);
    }

    private static class_265 panelShape(class_2350 side) {
        // Each case is a 3-pixel slab against that side; east, for example, spans x 13..16. North
        // and any other side fall to the default, z 0..3.
        return switch (side) {
            case field_11034 -> method_9541(13, 0, 0, 16, 16, 16);
            case field_11039 -> method_9541(0, 0, 0, 3, 16, 16);
            case field_11035 -> method_9541(0, 0, 13, 16, 16, 16);
            default -> method_9541(0, 0, 0, 16, 16, 3);
        };
    }

    /** Same block with the same facing, open and flipped state (ignoring fuse flags). */
    private boolean matchesChain(class_2680 candidate, class_2680 base) {
        return candidate.method_27852(this)
                && candidate.method_11654(FACING) == base.method_11654(FACING)
                && candidate.method_11654(OPEN) == base.method_11654(OPEN)
                && candidate.method_11654(FLIPPED) == base.method_11654(FLIPPED);
    }

    /** All positions in the chain containing {@code pos}, following the fuse flags down and up. */
    private List<class_2338> getConnectedBlocks(class_1937 level, class_2338 pos, class_2680 state) {
        // Up to maxChainLength + 1 positions are collected so callers can test size() >
        // maxChainLength. With max 3 and four fused panels below, the walk stops at size 4.
        List<class_2338> chain = new ArrayList<>();
        chain.add(pos);

        class_2338 currentPos = pos;
        // The walk starts from the flags of the given state, not the level's state at pos. A state
        // with BELOW and ABOVE both false yields just [pos].
        class_2680 currentState = state;
        while (chain.size() <= this.maxChainLength && currentState.method_11654(BELOW)) {
            class_2338 belowPos = currentPos.method_10074();
            class_2680 belowState = level.method_8320(belowPos);
            // Each step compares against the starting state. A set flag that points at a panel
            // with a different open or flipped state ends the walk there.
            if (!matchesChain(belowState, state)) break;
            chain.add(belowPos);
            currentPos = belowPos;
            currentState = belowState;
        }

        currentPos = pos;
        currentState = state;
        while (chain.size() <= this.maxChainLength && currentState.method_11654(ABOVE)) {
            class_2338 abovePos = currentPos.method_10084();
            class_2680 aboveState = level.method_8320(abovePos);
            if (!matchesChain(aboveState, state)) break;
            chain.add(abovePos);
            currentPos = abovePos;
            currentState = aboveState;
        }

        return chain;
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Sneaking placements get CONNECT false. With no player, the panel may fuse.
        class_2680 state = this.method_9564()
                .method_11657(FACING, ctx.method_8042())
                .method_11657(OPEN, false)
                .method_11657(CONNECT, ctx.method_8036() == null || !ctx.method_8036().method_5715());
        // Doors take a hinge hint from where the clicked face was hit.
        Boolean clickFlip = isDoor ? hingeFromClick(ctx) : null;
        // FLIPPED and the fuse flags are filled in by resolvePlacement.
        return resolvePlacement(ctx.method_8045(), ctx.method_8037(), state, false, clickFlip);
    }

    /**
     * Hinge hint from which half of the block, across the panel's width, the click landed in.
     */
    private boolean hingeFromClick(class_1750 ctx) {
        class_2350 facing = ctx.method_8042();
        class_2338 pos = ctx.method_8037();
        class_243 click = ctx.method_17698();

        // These are offsets of the hit point within the block, 0..1 on each axis. A hit at x 10.75
        // in the block at x 10 gives 0.75.
        double alongX = click.field_1352 - pos.method_10263();
        double alongZ = click.field_1350 - pos.method_10260();
        // The facing's axis picks the offset across the panel: z for east and west, x for north
        // and south. A click in the half clockwise of the facing gives false.
        return !(facing.method_10148() < 0 && alongZ < 0.5)
                && !(facing.method_10148() > 0 && alongZ > 0.5)
                && !(facing.method_10165() < 0 && alongX > 0.5)
                && !(facing.method_10165() > 0 && alongX < 0.5);
    }

    /**
     * Fold in {@code FLIPPED} + {@code BELOW}/{@code ABOVE} for a panel at {@code pos} and, on the
     * server, mark the fused neighbours' {@code BELOW}/{@code ABOVE}.
     */
    private class_2680 resolvePlacement(class_1937 level, class_2338 pos, class_2680 state, boolean keepOpen,
                                        Boolean clickFlip) {
        // The flip is set first because canConnect and getConnectedBlocks both compare FLIPPED.
        state = state.method_11657(FLIPPED, determineFlipped(level, pos, state, clickFlip));

        class_2338 belowPos = pos.method_10074();
        class_2338 abovePos = pos.method_10084();
        class_2680 below = level.method_8320(belowPos);
        class_2680 above = level.method_8320(abovePos);

        // exceedsMax blocks fusing in both directions at once. The chain is measured as if the
        // panel were fused to every neighbour it could join.
        boolean exceedsMax = getConnectedBlocks(level, pos, state
                .method_11657(BELOW, canConnect(state, below, false))
                .method_11657(ABOVE, canConnect(state, above, false))).size() > this.maxChainLength;
        boolean connectBelow = canConnect(state, below, exceedsMax);
        boolean connectAbove = canConnect(state, above, exceedsMax);

        state = state.method_11657(BELOW, connectBelow).method_11657(ABOVE, connectAbove);

        // Neighbours get the matching ABOVE/BELOW flag only on the server, so both sides of each
        // join agree in the level.
        if (!level.field_9236) {
            if (connectBelow) level.method_8652(belowPos, below.method_11657(ABOVE, true), 3);
            if (connectAbove) level.method_8652(abovePos, above.method_11657(BELOW, true), 3);
        }

        return state;
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 side,
                                     class_2680 other, class_1936 level,
                                     class_2338 pos, class_2338 otherPos) {
        // Neighbour updates keep a fuse through fuses, which looks only at CONNECT and facing, while
        // the neighbour's own flag still points back; open and flipped are not checked here, and
        // the chain length was checked when the neighbour set its flag. Because toggleChain changes
        // OPEN one panel at a time, this keeps the rest of the chain's flags while a toggle runs.
        if (side == class_2350.field_11036) return state.method_11657(ABOVE, fuses(state, other) && other.method_11654(BELOW));
        if (side == class_2350.field_11033) return state.method_11657(BELOW, fuses(state, other) && other.method_11654(ABOVE));
        return state;
    }

    /**
     * Whether this panel stays fused with a vertical neighbour: both allow connecting and share a
     * facing.
     */
    private boolean fuses(class_2680 self, class_2680 neighbor) {
        return self.method_11654(CONNECT) && neighbor.method_27852(this) && neighbor.method_11654(CONNECT)
                && neighbor.method_11654(FACING) == self.method_11654(FACING);
    }

    private boolean canConnect(class_2680 current, class_2680 neighbor, boolean exceedsMax) {
        // A sneak-placed panel never fuses, and nothing fuses onto one.
        if (!current.method_11654(CONNECT)) return false;
        if (!neighbor.method_27852(this) || !neighbor.method_11654(CONNECT)) return false;
        if (exceedsMax) return false;
        return matchesChain(neighbor, current);
    }

    /**
     * Pick the panel's flip.
     *
     * <ol>
     *   <li>A matching panel directly above or below: take its flip.</li>
     *   <li>Doors: hinge against a neighbouring shutter or a lone solid side, else use the click hint.</li>
     *   <li>Other panels: default orientation when the sides and the blocks behind them are all solid
     *       or all open; otherwise prefer a neighbouring shutter, then a solid side, then a solid block
     *       behind a side.</li>
     * </ol>
     */
    private boolean determineFlipped(class_1937 level, class_2338 pos, class_2680 state, Boolean clickFlip) {
        class_2680 above = level.method_8320(pos.method_10084());
        class_2680 below = level.method_8320(pos.method_10074());

        // Each pass probes both flips, above before below, so a neighbour with flip false wins
        // over one with flip true. For example, above flipped and below not gives false.
        for (boolean flip : new boolean[]{false, true}) {
            class_2680 probe = state.method_11657(FLIPPED, flip);
            if (matchesChain(above, probe)) return above.method_11654(FLIPPED);
            if (matchesChain(below, probe)) return below.method_11654(FLIPPED);
        }

        class_2350 facing = state.method_11654(FACING);
        class_2350 leftDir = facing.method_10170();
        class_2350 rightDir = facing.method_10160();
        class_2338 leftPos = pos.method_10093(leftDir);
        class_2338 rightPos = pos.method_10093(rightDir);

        class_2680 leftState = level.method_8320(leftPos);
        class_2680 rightState = level.method_8320(rightPos);
        // The back blocks are the side blocks' neighbours one step further along the facing.
        class_2680 leftBackState = level.method_8320(leftPos.method_10093(facing));
        class_2680 rightBackState = level.method_8320(rightPos.method_10093(facing));
        boolean leftSolid = isSolid(level, leftPos, leftState);
        boolean rightSolid = isSolid(level, rightPos, rightState);
        boolean leftBackSolid = isSolid(level, leftPos.method_10093(facing), leftBackState);
        boolean rightBackSolid = isSolid(level, rightPos.method_10093(facing), rightBackState);
        boolean leftShutter = leftState.method_26204() instanceof ShutterBlock;
        boolean rightShutter = rightState.method_26204() instanceof ShutterBlock;

        boolean surrounded = leftSolid && rightSolid && leftBackSolid && rightBackSolid;
        boolean empty = !leftSolid && !rightSolid && !leftBackSolid && !rightBackSolid;

        if (isDoor) {
            // Hinge against a neighbouring shutter or a lone solid side; the click decides otherwise.
            if (leftShutter) return !leftState.method_11654(FLIPPED);
            if (rightShutter) return !rightState.method_11654(FLIPPED);
            if (leftSolid && !rightSolid) return false;
            if (rightSolid && !leftSolid) return true;
            // clickFlip is null when the door is placed by clicking an existing panel's top or
            // bottom; that case falls back to true.
            return clickFlip != null ? clickFlip : true;
        }

        if ((surrounded || empty) && !leftShutter && !rightShutter) {
            // Fully enclosed or fully open surroundings use the default orientation.
            return false;
        }
        // Otherwise prefer a neighbouring shutter, then a solid side, then a solid block behind a side.
        if (leftShutter) return true;
        if (rightShutter) return false;
        if (leftSolid) return false;
        if (rightSolid) return true;
        if (leftBackSolid) return false;
        if (rightBackSolid) return true;
        return true;
    }

    private static boolean isSolid(class_1937 level, class_2338 pos, class_2680 state) {
        // Only the neighbour's upward face is tested, whichever side of the panel it stands on.
        return state.method_26206(level, pos, class_2350.field_11036);
    }

    /**
     * Clicking the top or bottom face with this block's item places a new panel with the same state
     * into the air above or below.
     */
    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state,
                                      class_1937 level, class_2338 pos, class_1657 player,
                                      class_1268 hand, class_3965 hit) {
        class_2350 face = hit.method_17780();
        // The pattern binding limits this to the block item that places this very block.
        if ((face == class_2350.field_11036 || face == class_2350.field_11033)
                && stack.method_7909() instanceof class_1747 bi && bi.method_7711() == this) {
            class_2338 target = face == class_2350.field_11036 ? pos.method_10084() : pos.method_10074();
            // Only air is filled; otherwise the click falls through to the default interaction.
            if (level.method_8320(target).method_26215()) {
                if (!level.field_9236) {
                    // Facing, open and CONNECT carry over and the fuse flags are cleared.
                    // resolvePlacement re-derives the flip, which picks up the clicked panel's
                    // flip since it sits directly above or below with the same facing and open
                    // state.
                    class_2680 placed = state
                            .method_11657(BELOW, false)
                            .method_11657(ABOVE, false);
                    placed = resolvePlacement(level, target, placed, true, null);
                    level.method_8652(target, placed, 3);
                    level.method_8396(null, target, class_3417.field_14718, class_3419.field_15245, 1.0F, 1.0F);
                    // The item is consumed except in creative mode.
                    if (!player.method_31549().field_7477) stack.method_7934(1);
                }
                // Success is reported on both sides; only the server changes the level.
                return class_9062.method_55644(level.field_9236);
            }
        }
        return class_9062.field_47731;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level,
                                      class_2338 pos, class_1657 player,
                                      class_3965 hit) {
        toggleChain(level, pos, state);
        return class_1269.method_29236(level.field_9236);
    }

    /** Toggle every panel in the chain containing {@code pos} to the target open state. */
    private void toggleChain(class_1937 level, class_2338 pos, class_2680 state) {
        // Only the server toggles; the client just reports the result.
        if (level.field_9236) return;
        boolean targetOpen = !state.method_11654(OPEN);
        // The chain is collected before any write, so the OPEN changes in this loop can't alter
        // which positions toggle.
        for (class_2338 chainPos : getConnectedBlocks(level, pos, state)) {
            class_2680 chainState = level.method_8320(chainPos);
            // Each position is re-read and skipped if it no longer holds this block.
            if (chainState.method_27852(this)) {
                level.method_8652(chainPos, chainState.method_11657(OPEN, targetOpen), 3);
            }
        }
        // One sound plays per toggle, at the clicked panel, whatever the chain length.
        level.method_8396(null, pos, targetOpen ? class_3417.field_14664 : class_3417.field_14541,
                class_3419.field_15245, 1.0F, 1.0F);
    }

    @Override
    public void method_9536(class_2680 state, class_1937 level, class_2338 pos,
                            class_2680 newState, boolean movedByPiston) {
        // This runs only when the block type changes; toggling OPEN or changing flags keeps
        // neighbours fused.
        if (!state.method_27852(newState.method_26204())) {
            class_2338 belowPos = pos.method_10074();
            class_2338 abovePos = pos.method_10084();
            class_2680 below = level.method_8320(belowPos);
            class_2680 above = level.method_8320(abovePos);
            // Clearing the neighbours' flags that point at this position means no fuse flag
            // outlives its partner.
            if (below.method_27852(this) && below.method_11654(ABOVE)) {
                level.method_8652(belowPos, below.method_11657(ABOVE, false), 3);
            }
            if (above.method_27852(this) && above.method_11654(BELOW)) {
                level.method_8652(abovePos, above.method_11657(BELOW, false), 3);
            }
        }
        super.method_9536(state, level, pos, newState, movedByPiston);
    }
}
