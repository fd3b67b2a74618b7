package com.meldalia.blockpack.block;

import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_3542;
import net.minecraft.class_4970;

/**
 * Adjacent units with the same facing auto-combine: two side by side become a "wide" 2x1 pair,
 * and two stacked rows become a 2x2 "big" unit. The left side is clockwise of FACING. Breaking a
 * unit demotes the rest of its group.
 */
public class AirConditionerBlock extends ShapedBlock {
    /**
     * Each unit stores its role in its group. SMALL means ungrouped, and only SMALL units can join
     * a new pair or big.
     */
    public enum Part implements class_3542 {
        SMALL("small"),
        WIDE_LEFT("wide_left"),
        WIDE_RIGHT("wide_right"),
        BIG_TOP_LEFT("big_top_left"),
        BIG_TOP_RIGHT("big_top_right"),
        BIG_BOTTOM_LEFT("big_bottom_left"),
        BIG_BOTTOM_RIGHT("big_bottom_right");

        private final String name;

        Part(String name) {
            this.name = name;
        }

        /**
         * This string is the value written for the "part" property, so state definitions refer to
         * it by this name.
         */
        @Override
        public String method_15434() {
            return name;
        }
    }

    public static final class_2753 FACING = class_2383.field_11177;
    public static final class_2754<Part> PART = class_2754.method_11850("part", Part.class);

    public AirConditionerBlock(class_4970.class_2251 props) {
        super(props);
        // Every unit starts SMALL; groups are formed only after placement, in the block-added
        // callback.
        method_9590(field_10647.method_11664().method_11657(FACING, class_2350.field_11043).method_11657(PART, Part.SMALL));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, PART);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    @Override
    public void method_9615(class_2680 state, class_1937 level, class_2338 pos, class_2680 oldState, boolean movedByPiston) {
        super.method_9615(state, level, pos, oldState, movedByPiston);
        // Only runs when another block became this one. PART changes made by setPart arrive here
        // with an old state of this block and must not trigger grouping again.
        if (!level.field_9236 && !oldState.method_27852(this)) {
            formGroup(level, pos, state.method_11654(FACING));
        }
    }

    @Override
    public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        // Only a change to a different block counts as removal. setPart keeps the same block, so
        // re-tagging a neighbor never dissolves its group. This is read before super runs.
        boolean removed = !state.method_27852(newState.method_26204());
        super.method_9536(state, level, pos, newState, movedByPiston);
        if (!level.field_9236 && removed) {
            dissolveGroup(level, pos, state);
        }
    }

    /**
     * Groups the newly placed unit with neighbors of the same facing. Units facing another way are
     * never merged.
     */
    private void formGroup(class_1937 level, class_2338 pos, class_2350 facing) {
        // Left is clockwise of the facing, right is counter-clockwise.
        class_2350 l = facing.method_10170();
        class_2350 r = facing.method_10160();

        // Try to assemble a 2x2 big first; if no arrangement fits, fall through to a plain side merge.
        if (tryFormBig(level, pos, facing, l, class_2350.field_11036)
                || tryFormBig(level, pos, facing, r, class_2350.field_11036)
                || tryFormBig(level, pos, facing, l, class_2350.field_11033)
                || tryFormBig(level, pos, facing, r, class_2350.field_11033)) {
            return;
        }

        // A side merge takes the left neighbor first, and only a SMALL one, so an existing pair is
        // never split.
        if (partAt(level, pos.method_10093(l), facing) == Part.SMALL) {
            setPart(level, pos.method_10093(l), Part.WIDE_LEFT);
            setPart(level, pos, Part.WIDE_RIGHT);
        } else if (partAt(level, pos.method_10093(r), facing) == Part.SMALL) {
            setPart(level, pos.method_10093(r), Part.WIDE_RIGHT);
            setPart(level, pos, Part.WIDE_LEFT);
        }
    }

    // Attempts to complete a 2x2 from this part, its horizontal neighbor `h` (left or right)
    // and the row above or below in direction `v`.
    private boolean tryFormBig(class_1937 level, class_2338 pos, class_2350 facing, class_2350 h, class_2350 v) {
        boolean hIsLeft = h == facing.method_10170();
        class_2338 rowMate = pos.method_10093(h);
        class_2338 colMate = pos.method_10093(v);
        class_2338 diagonal = rowMate.method_10093(v);
        // The row mate must be free; a unit already in a pair or big is never pulled in.
        if (partAt(level, rowMate, facing) != Part.SMALL) return false;
        Part colPart = partAt(level, colMate, facing);
        Part diagPart = partAt(level, diagonal, facing);
        // The other row must be either two free units or already a wide pair lined up with this row.
        boolean rowFree = colPart == Part.SMALL && diagPart == Part.SMALL;
        // With h on the left, the unit above or below pos is the right half of its pair
        // (WIDE_RIGHT), and the diagonal is the left half.
        boolean rowPaired = hIsLeft
                ? (colPart == Part.WIDE_RIGHT && diagPart == Part.WIDE_LEFT)
                : (colPart == Part.WIDE_LEFT  && diagPart == Part.WIDE_RIGHT);
        if (!rowFree && !rowPaired) return false;

        // Example: v up, h left. Then pos is BIG_BOTTOM_RIGHT, rowMate BIG_BOTTOM_LEFT, colMate
        // BIG_TOP_RIGHT and diagonal BIG_TOP_LEFT.
        boolean up = v == class_2350.field_11036;
        setPart(level, pos,       bigPart(!up, !hIsLeft));
        setPart(level, rowMate,   bigPart(!up,  hIsLeft));
        setPart(level, colMate,   bigPart( up, !hIsLeft));
        setPart(level, diagonal,  bigPart( up,  hIsLeft));
        return true;
    }

    private static Part bigPart(boolean top, boolean leftSide) {
        if (top) return leftSide ? Part.BIG_TOP_LEFT : Part.BIG_TOP_RIGHT;
        else     return leftSide ? Part.BIG_BOTTOM_LEFT : Part.BIG_BOTTOM_RIGHT;
    }

    /**
     * Uses the facing and part of the removed state, since the block at pos is already gone.
     */
    private void dissolveGroup(class_1937 level, class_2338 pos, class_2680 state) {
        class_2350 facing = state.method_11654(FACING);
        class_2350 l = facing.method_10170();
        class_2350 r = facing.method_10160();
        // Each part demotes only its own group neighbors: the row mate falls back to small,
        // the other row of a big falls back to a wide pair.
        switch (state.method_11654(PART)) {
            case WIDE_LEFT -> demote(level, pos.method_10093(r), facing, Part.WIDE_RIGHT, Part.SMALL);
            case WIDE_RIGHT -> demote(level, pos.method_10093(l), facing, Part.WIDE_LEFT, Part.SMALL);
            case BIG_TOP_LEFT -> {
                demote(level, pos.method_10093(r), facing, Part.BIG_TOP_RIGHT, Part.SMALL);
                demote(level, pos.method_10074(), facing, Part.BIG_BOTTOM_LEFT, Part.WIDE_LEFT);
                demote(level, pos.method_10074().method_10093(r), facing, Part.BIG_BOTTOM_RIGHT, Part.WIDE_RIGHT);
            }
            case BIG_TOP_RIGHT -> {
                demote(level, pos.method_10093(l), facing, Part.BIG_TOP_LEFT, Part.SMALL);
                demote(level, pos.method_10074(), facing, Part.BIG_BOTTOM_RIGHT, Part.WIDE_RIGHT);
                demote(level, pos.method_10074().method_10093(l), facing, Part.BIG_BOTTOM_LEFT, Part.WIDE_LEFT);
            }
            case BIG_BOTTOM_LEFT -> {
                demote(level, pos.method_10093(r), facing, Part.BIG_BOTTOM_RIGHT, Part.SMALL);
                demote(level, pos.method_10084(), facing, Part.BIG_TOP_LEFT, Part.WIDE_LEFT);
                demote(level, pos.method_10084().method_10093(r), facing, Part.BIG_TOP_RIGHT, Part.WIDE_RIGHT);
            }
            case BIG_BOTTOM_RIGHT -> {
                demote(level, pos.method_10093(l), facing, Part.BIG_BOTTOM_LEFT, Part.SMALL);
                demote(level, pos.method_10084(), facing, Part.BIG_TOP_RIGHT, Part.WIDE_RIGHT);
                demote(level, pos.method_10084().method_10093(l), facing, Part.BIG_TOP_LEFT, Part.WIDE_LEFT);
            }
            default -> {}
        }
    }

    /**
     * Null for any other block or a different facing, so such positions never match an expected
     * part.
     */
    private Part partAt(class_1937 level, class_2338 pos, class_2350 facing) {
        class_2680 s = level.method_8320(pos);
        return s.method_27852(this) && s.method_11654(FACING) == facing ? s.method_11654(PART) : null;
    }

    /**
     * Skips other blocks and unchanged parts, so no redundant block update is sent. Facing is not
     * checked here; callers check it through partAt first.
     */
    private void setPart(class_1937 level, class_2338 pos, Part part) {
        class_2680 s = level.method_8320(pos);
        if (!s.method_27852(this) || s.method_11654(PART) == part) return;
        level.method_8652(pos, s.method_11657(PART, part), 3);
    }

    // Only touches `pos` if it still matches the exact state it was meant to be; a
    // neighbor that someone else already removed/replaced is simply left alone rather
    // than mutated into something inconsistent.
    private void demote(class_1937 level, class_2338 pos, class_2350 facing, Part expected, Part to) {
        if (partAt(level, pos, facing) == expected) {
            setPart(level, pos, to);
        }
    }
}
