/*
 * Picks one of sixteen panel slices for a wall frame from which same-facing frames of this exact
 * block sit to its left, right, above and below. Placement first settles the facing, copying the
 * first adjacent frame's facing unless the player sneaks. Then computeShape packs the four
 * neighbour checks into a 4-bit index into LOOKUP. Every neighbour update reruns computeShape with
 * the stored facing, so the shape follows changes around the block while its facing stays fixed.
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
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_3542;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

/**
 * Japanese-style wall frame block whose {@code shape} picks which slice of the
 * panel it draws: a middle panel, the four corners, the four edges, or the
 * pipe/pillar variants. The shape is computed from same-facing frames to the
 * left, right, above and below.
 */
public class JapaneseWallFrameBlock extends ShapedBlock {
    public static final class_2753 FACING = class_2383.field_11177;
    /**
     * The property's values are the lowercase strings returned by method_15434, and block state
     * files and models refer to them by those names.
     */
    public static final class_2754<Shape> SHAPE = class_2754.method_11850("shape", Shape.class);

    public enum Shape implements class_3542 {
        DEFAULT("default"),
        MIDDLE("middle"),
        TOP_LEFT("top_left"),
        TOP_RIGHT("top_right"),
        BOTTOM_LEFT("bottom_left"),
        BOTTOM_RIGHT("bottom_right"),
        TOP("top"),
        BOTTOM("bottom"),
        LEFT("left"),
        RIGHT("right"),
        PIPE_MIDDLE("pipe_middle"),
        PIPE_LEFT("pipe_left"),
        PIPE_RIGHT("pipe_right"),
        PILLAR_MIDDLE("pillar_middle"),
        PILLAR_TOP("pillar_top"),
        PILLAR_BOTTOM("pillar_bottom");

        private final String name;

        Shape(String name) {
            this.name = name;
        }

        @Override
        public String method_15434() {
            return this.name;
        }

    }

    // (left<<3 | right<<2 | top<<1 | bottom) bitmask -> shape variant.
    private static final Shape[] LOOKUP = new Shape[16];
    static {
        // All sixteen indices are filled, so computeShape never reads a null. The shape names the
        // slice's place in the panel, not which neighbours it has: frames to the right and below
        // (0b0101) make this the TOP_LEFT corner, and a frame above alone (0b0010) makes it
        // PILLAR_BOTTOM.
        LOOKUP[0b0000] = Shape.DEFAULT;
        LOOKUP[0b1111] = Shape.MIDDLE;
        LOOKUP[0b0101] = Shape.TOP_LEFT;
        LOOKUP[0b1001] = Shape.TOP_RIGHT;
        LOOKUP[0b0110] = Shape.BOTTOM_LEFT;
        LOOKUP[0b1010] = Shape.BOTTOM_RIGHT;
        LOOKUP[0b1101] = Shape.TOP;
        LOOKUP[0b1110] = Shape.BOTTOM;
        LOOKUP[0b0111] = Shape.LEFT;
        LOOKUP[0b1011] = Shape.RIGHT;
        LOOKUP[0b1100] = Shape.PIPE_MIDDLE;
        LOOKUP[0b0100] = Shape.PIPE_LEFT;
        LOOKUP[0b1000] = Shape.PIPE_RIGHT;
        LOOKUP[0b0011] = Shape.PILLAR_MIDDLE;
        LOOKUP[0b0001] = Shape.PILLAR_TOP;
        LOOKUP[0b0010] = Shape.PILLAR_BOTTOM;
    }

    public JapaneseWallFrameBlock(class_4970.class_2251 props) {
        super(props);
        this.method_9590(this.field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(SHAPE, Shape.DEFAULT));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, SHAPE);
    }

    /**
     * Joins only with this same block instance and the same facing, so a frame of another
     * registered block or one turned another way counts as no neighbour.
     */
    private boolean isFrame(class_2680 state, class_2350 facing) {
        return state.method_27852(this) && state.method_11654(FACING) == facing;
    }

    private Shape computeShape(class_4538 level, class_2338 pos, class_2350 facing) {
        // Left depends only on the facing's axis: north- and south-facing frames both take east as
        // left, east- and west-facing ones take south, and right is always the opposite side.
        class_2350 leftDir = facing.method_10166() == class_2350.class_2351.field_11051
                ? class_2350.field_11034 : class_2350.field_11035;

        boolean left = isFrame(level.method_8320(pos.method_10093(leftDir)), facing);
        boolean right = isFrame(level.method_8320(pos.method_10093(leftDir.method_10153())), facing);
        boolean top = isFrame(level.method_8320(pos.method_10084()), facing);
        boolean bottom = isFrame(level.method_8320(pos.method_10074()), facing);

        // Example: frames to the left and right only give 8 | 4 = 12, which is PIPE_MIDDLE.
        return LOOKUP[(left ? 8 : 0) | (right ? 4 : 0) | (top ? 2 : 0) | (bottom ? 1 : 0)];
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2350 facing = ctx.method_8042();

        // Non-sneaking placement adopts an adjacent frame's orientation.
        boolean sneaking = ctx.method_8036() != null && ctx.method_8036().method_5715();
        // A missing player counts as not sneaking, so such placements also adopt a neighbour's
        // facing.
        if (!sneaking) {
            class_2338 pos = ctx.method_8037();
            // Neighbours are checked up, down, north, south, east, west, and the first frame of
            // this block found supplies the facing; with none, the player's horizontal facing is
            // kept.
            for (class_2338 adjacent : new class_2338[]{pos.method_10084(), pos.method_10074(), pos.method_10095(),
                    pos.method_10072(), pos.method_10078(), pos.method_10067()}) {
                class_2680 neighbor = ctx.method_8045().method_8320(adjacent);
                if (neighbor.method_27852(this)) {
                    facing = neighbor.method_11654(FACING);
                    break;
                }
            }
        }

        // The shape must be computed with the final facing, because both the left/right sides and
        // the same-facing check depend on it.
        return this.method_9564()
                .method_11657(FACING, facing)
                .method_11657(SHAPE, computeShape(ctx.method_8045(), ctx.method_8037(), facing));
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 neighbor,
                                     class_1936 level, class_2338 pos, class_2338 neighborPos) {
        // A change on any side recomputes the shape; the facing is only read back from the state,
        // never changed here.
        return state.method_11657(SHAPE, computeShape(level, pos, state.method_11654(FACING)));
    }

}
