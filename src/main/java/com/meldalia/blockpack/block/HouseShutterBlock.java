/*
 * Shutter panel whose state holds a facing, an OPEN flag, and UP and DOWN flags. UP and DOWN say
 * whether a panel of this block with the same facing sits directly above or below; they are set at
 * placement and kept current by neighbour updates from those two directions only. A use on the
 * server gathers a cluster of touching panels that share the clicked panel's OPEN value. The
 * search walks sideways relative to each panel's facing, and up and down. Every panel in the
 * cluster gets the opposite value, then one sound plays at the clicked position.
 */
package com.meldalia.blockpack.block;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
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
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * House shutter panel. Panels stacked with the same facing merge vertically
 * (UP/DOWN). Using a panel flips every connected panel that shares its open or
 * closed state, sideways and vertically, up to MAX_CLUSTER panels.
 */
public class HouseShutterBlock extends class_2248
{
    public static final class_2753 FACING = class_2383.field_11177;
    public static final class_2746 OPEN = class_2741.field_12537;
    public static final class_2746 UP = class_2741.field_12519;
    public static final class_2746 DOWN = class_2741.field_12546;

    /**
     * Upper limit on how many positions collectCluster visits for one use.
     */
    private static final int MAX_CLUSTER = 128;

    public HouseShutterBlock(class_4970.class_2251 settings)
    {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043)
                .method_11657(OPEN, false)
                .method_11657(UP, false).method_11657(DOWN, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder)
    {
        builder.method_11667(FACING, OPEN, UP, DOWN);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx)
    {
        // The panel faces the opposite way to the placement context's horizontal facing.
        class_2350 f = ctx.method_8042().method_10153();
        class_1937 l = ctx.method_8045();
        class_2338 p = ctx.method_8037();
        return this.method_9564().method_11657(FACING, f)
                .method_11657(UP, this.mergesWith(l.method_8320(p.method_10084()), f))
                .method_11657(DOWN, this.mergesWith(l.method_8320(p.method_10074()), f));
    }

    private boolean mergesWith(class_2680 neighbor, class_2350 facing)
    {
        return neighbor.method_27852(this) && neighbor.method_11654(FACING) == facing;
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 neighbor,
                                     class_1936 level, class_2338 pos, class_2338 neighborPos)
    {
        // Only changes above or below affect state; changes at the sides leave it as it is.
        if (dir == class_2350.field_11036)
            return state.method_11657(UP, this.mergesWith(neighbor, state.method_11654(FACING)));
        if (dir == class_2350.field_11033)
            return state.method_11657(DOWN, this.mergesWith(neighbor, state.method_11654(FACING)));
        return state;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 ctx)
    {
        // A 3-pixel panel against the side opposite FACING. SOUTH covers z 0-3, WEST covers x
        // 13-16, EAST covers x 0-3, and the default for north covers z 13-16.
        return switch (state.method_11654(FACING))
        {
            case field_11035 -> class_2248.method_9541(0, 0, 0, 16, 16, 3);
            case field_11039 -> class_2248.method_9541(13, 0, 0, 16, 16, 16);
            case field_11034 -> class_2248.method_9541(0, 0, 0, 3, 16, 16);
            default -> class_2248.method_9541(0, 0, 13, 16, 16, 16);
        };
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit)
    {
        if (!level.field_9236)
        {
            // baseOpen is read once, before any writes. Every collected panel matched it, so all
            // of them end up with the same new value.
            boolean baseOpen = state.method_11654(OPEN);
            for (class_2338 p : this.collectCluster(level, pos, baseOpen))
            {
                class_2680 s = level.method_8320(p);
                // Checks again that the position still holds this block before writing to it.
                if (s.method_27852(this))
                    level.method_8652(p, s.method_11657(OPEN, !baseOpen), 3);
            }
            // The old state picks which of the two sounds plays.
            level.method_8396(null, pos, baseOpen
                    ? class_3417.field_14541 : class_3417.field_14664,
                    class_3419.field_15245, 1.0F, 1.0F);
        }
        return class_1269.method_29236(level.field_9236);
    }

    private Set<class_2338> collectCluster(class_1937 level, class_2338 start, boolean baseOpen)
    {
        Set<class_2338> visited = new HashSet<>();
        Deque<class_2338> toVisit = new ArrayDeque<>();
        // The stack gives a depth-first walk. A position can be pushed more than once; visited.add
        // drops the repeats.
        toVisit.push(start);
        // The walk stops once 128 positions have been visited. Panels beyond that keep their old
        // OPEN value, and which ones are left out depends on the visit order.
        while (!toVisit.isEmpty() && visited.size() < MAX_CLUSTER)
        {
            class_2338 current = toVisit.pop();
            if (!visited.add(current))
                continue;
            class_2680 state = level.method_8320(current);
            // State is checked again when a position is popped, so only this block with the base
            // OPEN value gets expanded.
            if (!state.method_27852(this) || state.method_11654(OPEN) != baseOpen)
                continue;
            class_2350 facing = state.method_11654(FACING);
            // The neighbours are the panels to the right and left of this panel's facing, and
            // those above and below. Their facing is not compared, and panels in front, behind or
            // on a diagonal are never reached.
            for (class_2338 next : new class_2338[] {
                    current.method_10093(facing.method_10170()),
                    current.method_10093(facing.method_10160()),
                    current.method_10084(),
                    current.method_10074()
            })
            {
                class_2680 n = level.method_8320(next);
                if (n.method_27852(this) && n.method_11654(OPEN) == baseOpen)
                    toVisit.push(next);
            }
        }
        return visited;
    }
}
