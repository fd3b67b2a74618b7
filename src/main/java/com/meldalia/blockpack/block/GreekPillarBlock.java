/*
 * Merges four pillars of the same block standing in a 2x2 square on one level. Each pillar gets a
 * PART whose name points along x and z toward its three partners. The merge runs on the server
 * when a SINGLE pillar is added and a full square of three other SINGLE pillars is found. When a
 * merged pillar is replaced by a different block, its PART is read back into offsets and those
 * three partners are reset to SINGLE.
 */
package com.meldalia.blockpack.block;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2754;
import net.minecraft.class_3542;
import net.minecraft.class_4970;

/**
 * Greek pillar. Four single pillars placed in a 2x2 square merge, each taking the
 * part named after its corner of the square. Removing a merged pillar turns its
 * remaining partners back into singles.
 */
public class GreekPillarBlock extends ShapedBlock
{
    public enum Part implements class_3542
    {
        SINGLE("single"), NE("ne"), NW("nw"), SE("se"), SW("sw");

        private final String name;

        Part(String name)
        {
            this.name = name;
        }

        /**
         * The sign of the x offset picks east or west, and the sign of the z offset picks south or
         * north. So (1,1) gives SE, (1,-1) gives NE, (-1,1) gives SW and (-1,-1) gives NW. Zero
         * counts as negative, but callers only pass ±1.
         */
        static Part of(int dxToPartner, int dzToPartner)
        {
            if (dxToPartner > 0)
                return dzToPartner > 0 ? SE : NE;
            return dzToPartner > 0 ? SW : NW;
        }

        @Override
        public String method_15434()
        {
            return this.name;
        }
    }

    public static final class_2754<Part> PART = class_2754.method_11850("part", Part.class);

    public GreekPillarBlock(class_4970.class_2251 settings)
    {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(PART, Part.SINGLE));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder)
    {
        builder.method_11667(PART);
    }

    /**
     * A neighbour must be this exact block and still SINGLE, so a pillar that is already merged
     * never joins a second square.
     */
    private boolean isSingle(class_1937 level, class_2338 pos)
    {
        class_2680 s = level.method_8320(pos);
        return s.method_27852(this) && s.method_11654(PART) == Part.SINGLE;
    }

    @Override
    public void method_9615(class_2680 state, class_1937 level, class_2338 pos, class_2680 oldState, boolean notify)
    {
        super.method_9615(state, level, pos, oldState, notify);
        // Skips the client, and skips states that are already merged.
        if (level.field_9236 || state.method_11654(PART) != Part.SINGLE)
            return;
        // The four candidate squares are tried in the order (1,1), (1,-1), (-1,1), (-1,-1). The
        // first one with three singles is used, and the rest are ignored.
        for (int dx : new int[] {1, -1})
        for (int dz : new int[] {1, -1})
        {
            class_2338 px = pos.method_10069(dx, 0, 0);
            class_2338 pz = pos.method_10069(0, 0, dz);
            class_2338 pxz = pos.method_10069(dx, 0, dz);
            if (isSingle(level, px) && isSingle(level, pz) && isSingle(level, pxz))
            {
                level.method_8652(pos, state.method_11657(PART, Part.of(dx, dz)), 3);
                // Each partner gets offsets that point back at the others. With dx = -1 and dz =
                // 1, this pillar becomes SW, px becomes SE, pz becomes NW and pxz becomes NE.
                level.method_8652(px, level.method_8320(px).method_11657(PART, Part.of(-dx, dz)), 3);
                level.method_8652(pz, level.method_8320(pz).method_11657(PART, Part.of(dx, -dz)), 3);
                level.method_8652(pxz, level.method_8320(pxz).method_11657(PART, Part.of(-dx, -dz)), 3);
                return;
            }
        }
    }

    @Override
    public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean notify)
    {
        if (!state.method_27852(newState.method_26204()) && state.method_11654(PART) != Part.SINGLE)
        {
            // Reverses Part.of: NE or SE means the partners are at +1 x, and SE or SW means they
            // are at +1 z; otherwise the offset is -1.
            int dx = (state.method_11654(PART) == Part.NE || state.method_11654(PART) == Part.SE) ? 1 : -1;
            int dz = (state.method_11654(PART) == Part.SE || state.method_11654(PART) == Part.SW) ? 1 : -1;
            for (class_2338 p : new class_2338[] {pos.method_10069(dx, 0, 0), pos.method_10069(0, 0, dz),
                    pos.method_10069(dx, 0, dz)})
            {
                class_2680 s = level.method_8320(p);
                // Only partners that are still this block and still merged are reset. Resetting
                // keeps the same block, so it does not trigger this same reset again from those
                // partners.
                if (s.method_27852(this) && s.method_11654(PART) != Part.SINGLE)
                    level.method_8652(p, s.method_11657(PART, Part.SINGLE), 3);
            }
        }
        super.method_9536(state, level, pos, newState, notify);
    }
}
