/*
 * Defines a tank block whose state holds one connection flag per direction plus a waterlogged
 * flag. At placement each of the six flags is set by checking whether the adjacent block is this
 * same block, and later neighbor changes refresh only the flag for the side that changed.
 * Collision comes from a table built once at class load from the four horizontal flags. The up and
 * down flags are stored in the state but play no part in the collision shape. Water handling spans
 * three places: the fluid reported for waterlogged states, water ticks scheduled on neighbor
 * updates, and cleanup when the tank is broken.
 */
package com.meldalia.blockpack.block;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4970;
import net.minecraft.class_8923;

/** Connecting aquarium tank: side walls are left out where a neighbor is another tank. */
public class AquariumBlock extends class_8923 implements class_3737 {
    public static final class_2746 NORTH = class_2746.method_11825("connect_north");
    public static final class_2746 SOUTH = class_2746.method_11825("connect_south");
    public static final class_2746 EAST  = class_2746.method_11825("connect_east");
    public static final class_2746 WEST  = class_2746.method_11825("connect_west");
    public static final class_2746 UP    = class_2746.method_11825("connect_up");
    public static final class_2746 DOWN  = class_2746.method_11825("connect_down");
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    private static final class_265 FLOOR = class_2248.method_9541(0, 0, 0, 16, 3, 16);
    private static final class_265 WALL_NORTH = class_2248.method_9541(0, 0, 0, 16, 16, 2);
    private static final class_265 WALL_SOUTH = class_2248.method_9541(0, 0, 14, 16, 16, 16);
    private static final class_265 WALL_WEST  = class_2248.method_9541(0, 0, 0, 2, 16, 16);
    private static final class_265 WALL_EAST  = class_2248.method_9541(14, 0, 0, 16, 16, 16);
    // Indexed by the connected-side bits: 1 = north, 2 = south, 4 = east, 8 = west.
    private static final class_265[] COLLISION = new class_265[16];

    static {
        // Each of the 16 masks starts with the floor and adds one wall for every side whose bit is
        // clear. For example, mask 5 (north and east connected) gets the floor plus the south and
        // west walls, and mask 15 is the floor alone.
        for (int i = 0; i < COLLISION.length; i++) {
            class_265 shape = FLOOR;
            if ((i & 1) == 0) shape = class_259.method_1084(shape, WALL_NORTH);
            if ((i & 2) == 0) shape = class_259.method_1084(shape, WALL_SOUTH);
            if ((i & 4) == 0) shape = class_259.method_1084(shape, WALL_EAST);
            if ((i & 8) == 0) shape = class_259.method_1084(shape, WALL_WEST);
            COLLISION[i] = shape;
        }
    }

    public AquariumBlock(class_4970.class_2251 props) {
        super(props);
        // The default state is a lone, dry tank with every connection off.
        method_9590(field_10647.method_11664().method_11657(NORTH, false).method_11657(SOUTH, false)
                .method_11657(EAST, false).method_11657(WEST, false).method_11657(UP, false)
                .method_11657(DOWN, false).method_11657(WATERLOGGED, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(NORTH, SOUTH, EAST, WEST, UP, DOWN, WATERLOGGED);
    }

    /**
     * Both placement and neighbor updates go through this mapping, so a direction always sets the
     * same flag in either path.
     */
    private static class_2746 propFor(class_2350 dir) {
        return switch (dir) {
            case field_11043 -> NORTH;
            case field_11035 -> SOUTH;
            case field_11034 -> EAST;
            case field_11039 -> WEST;
            case field_11036 -> UP;
            case field_11033 -> DOWN;
        };
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // A new tank always starts dry. A neighbor connects only if it is this exact block
        // instance, so a different block of this class does not count.
        class_2680 state = method_9564().method_11657(WATERLOGGED, false);
        for (class_2350 dir : class_2350.values()) {
            state = state.method_11657(propFor(dir),
                    ctx.method_8045().method_8320(ctx.method_8037().method_10093(dir)).method_27852(this));
        }
        return state;
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 neighbor,
                                     class_1936 level, class_2338 pos, class_2338 neighborPos) {
        // While the tank is waterlogged, each neighbor change schedules a water tick at this
        // position.
        if (state.method_11654(WATERLOGGED)) level.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
        // Only the changed side's flag is rewritten; the other flags keep the values set earlier.
        return state.method_11657(propFor(dir), neighbor.method_27852(this));
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 ctx) {
        // For example, north and west connected gives 1 | 8 = 9, which selects the floor with the
        // south and east walls.
        int i = (state.method_11654(NORTH) ? 1 : 0) | (state.method_11654(SOUTH) ? 2 : 0)
                | (state.method_11654(EAST) ? 4 : 0) | (state.method_11654(WEST) ? 8 : 0);
        return COLLISION[i];
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // Non-waterlogged states defer to the parent's fluid state.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    // Clears any water block left at the position once the tank is broken.
    @Override
    public void method_9585(class_1936 level, class_2338 pos, class_2680 state) {
        // This reads the block currently at the position, not the broken state, and only water is
        // replaced with air before the parent handler runs.
        if (level.method_8320(pos).method_27852(class_2246.field_10382)) {
            level.method_8652(pos, class_2246.field_10124.method_9564(), 3);
        }
        super.method_9585(level, pos, state);
    }
}
