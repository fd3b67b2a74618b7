/*
 * Defines a directional candlestick whose block state holds a facing, a stage from 0 to 4 and a
 * lit flag. Using an item on it either lights it or raises the stage by one. Using it with nothing
 * that handles the item puts it out. The world is changed only when not on the client, while both
 * sides return the same kind of result. Flame positions for each stage are read from the block
 * definition into an array; while lit, each tick call turns them to the block's facing and spawns
 * flame and occasional ember particles plus a crackle sound.
 */
package com.meldalia.blockpack.block;

import com.meldalia.blockpack.data.BlockDef;
import com.meldalia.blockpack.reg.ModParticles;
import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2398;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9062;

/**
 * A candlestick with up to four extra stages. Flint and steel or a fire charge lights it, using
 * its own item on it adds a stage, and an empty-handed use snuffs it. Emits light by stage while lit.
 *
 * {@code extra.flames}: per-stage flame positions in block coordinates (0-1) for a north-facing
 * candlestick; they are rotated to the block's facing when the flame particles are spawned.
 */
public class CandlestickBlock extends class_2383 {
    /**
     * The codec builds blocks through the single-argument constructor, so a block made this way
     * has no flame data and every stage falls back to the single centred flame.
     */
    public static final MapCodec<CandlestickBlock> CODEC = method_54094(CandlestickBlock::new);

    public static final class_2753 FACING = class_2741.field_12481;
    /**
     * The range 0..4 matches the five slots of the flames array, and it keeps lightOf between 7
     * and 15.
     */
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 4);
    public static final class_2746 LIT = class_2741.field_12548;
    /**
     * Fallback outline, in sixteenths of a block: 4 to 12 on both horizontal axes and 0 to 14
     * upward.
     */
    private static final class_265 SHAPE = class_2248.method_9541(4, 0, 4, 12, 14, 12);

    /** stage to its flame positions, in the candlestick's own (north-facing) space. */
    private final double[][][] flames = new double[5][][];

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    /**
     * Each flames entry maps a stage key such as "2" to a list of [x, y, z] lists; for example
     * {"2": [[0.4, 0.9, 0.5]]} fills flames[2] with one point. An entry is skipped without notice
     * if its key does not parse as an integer, if its value is not a list of numeric lists, or if
     * a point has fewer than three values. Values past the third in a point are ignored.
     */
    public CandlestickBlock(BlockDef def, class_4970.class_2251 props) {
        this(props);
        if (def.extra != null && def.extra.get("flames") instanceof Map<?, ?> m) {
            for (Map.Entry<?, ?> e : m.entrySet()) {
                try {
                    int stage = Integer.parseInt((String) e.getKey());
                    var pts = (List<List<Double>>) e.getValue();
                    double[][] arr = new double[pts.size()][];
                    for (int i = 0; i < pts.size(); i++)
                        arr[i] = new double[]{pts.get(i).get(0), pts.get(i).get(1), pts.get(i).get(2)};
                    // The range check is made here rather than on the key, so a parsed stage such
                    // as 7 is dropped without error.
                    if (stage >= 0 && stage < flames.length) flames[stage] = arr;
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Default state: facing the first direction, stage 0, unlit.
     */
    public CandlestickBlock(class_4970.class_2251 props) {
        super(props);
        method_9590(field_10647.method_11664()
            .method_11657(FACING, class_2350.field_11043)
            .method_11657(STAGE, 0)
            .method_11657(LIT, false));
    }

    /** Light level: 7 plus 2 per stage while lit, otherwise 0. */
    public static int lightOf(class_2680 state) {
        // A lit candlestick at stage 0 gives 7 and at stage 4 gives 7 + 2*4 = 15; an unlit one
        // gives 0 at any stage.
        return state.method_11654(LIT) ? 7 + 2 * state.method_11654(STAGE) : 0;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) {
        b.method_11667(FACING, STAGE, LIT);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 ctx) {
        // An exact outline from BpShapes for this state takes priority; the fixed box is used only
        // when it returns null.
        class_265 exact = BpShapes.selection(state);
        return exact != null ? exact : SHAPE;
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 ctx) {
        class_265 exact = BpShapes.collision(state);
        // A null from BpShapes means the superclass decides the collision shape.
        return exact != null ? exact : super.method_9549(state, level, pos, ctx);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // The block faces the opposite of the context's horizontal facing.
        return method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos,
                                      class_1657 player, class_1268 hand, class_3965 hit) {
        boolean lit = state.method_11654(LIT);
        // Lighting is tried only while unlit. A lit block held with either lighting item falls
        // through to the stage check and then to the final pass result.
        if (!lit && (stack.method_31574(class_1802.field_8884) || stack.method_31574(class_1802.field_8814))) {
            if (!level.field_9236) {
                // Flag 3 notifies neighbours and sends the change to clients.
                level.method_8652(pos, state.method_11657(LIT, true), 3);
                level.method_8396(null, pos, class_3417.field_15145, class_3419.field_15245, 1f, 1f);
                // The first item loses one point of durability. The other is used up, except for a
                // player in creative mode.
                if (stack.method_31574(class_1802.field_8884)) stack.method_7970(1, player, class_1309.method_56079(hand));
                else if (!player.method_31549().field_7477) stack.method_7934(1);
            }
            // Success is returned on both sides, but only the server changed the world.
            return class_9062.method_55644(level.field_9236);
        }
        // Stage 4 is the cap, so using the block's own item on a full candlestick reaches the
        // final return and changes nothing.
        if (stack.method_31574(method_8389()) && state.method_11654(STAGE) < 4) {
            if (!level.field_9236) {
                level.method_8652(pos, state.method_11657(STAGE, state.method_11654(STAGE) + 1), 3);
                level.method_8396(null, pos, class_3417.field_26958, class_3419.field_15245, 1f, 1f);
                if (!player.method_31549().field_7477) stack.method_7934(1);
            }
            return class_9062.method_55644(level.field_9236);
        }
        // Passing to the default block interaction lets method_55766 run next, which is where a
        // lit candlestick is put out.
        return class_9062.field_47731;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos,
                                      class_1657 player, class_3965 hit) {
        // Any use that reaches here puts out a lit candlestick; an unlit one returns PASS.
        if (state.method_11654(LIT)) {
            if (!level.field_9236) {
                level.method_8652(pos, state.method_11657(LIT, false), 3);
                level.method_8396(null, pos, class_3417.field_26955, class_3419.field_15245, 1f, 1f);
            }
            return class_1269.method_29236(level.field_9236);
        }
        return class_1269.field_5811;
    }

    @Override
    public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
        // Unlit candlesticks spawn nothing and play no sound.
        if (!state.method_11654(LIT)) return;
        double[][] pts = flames[state.method_11654(STAGE)];
        // A stage with no configured points uses one flame at the block centre.
        if (pts == null) pts = new double[][]{{0.5, 0.85, 0.5}};   // default: one flame at the centre
        class_2350 facing = state.method_11654(FACING);
        for (double[] p : pts) {
            // Points are stored for a north-facing block; turning them here lets one set of data
            // serve all four facings.
            double[] r = rotate(p, facing);
            double cx = pos.method_10263() + r[0], cy = pos.method_10264() + r[1], cz = pos.method_10260() + r[2];
            level.method_8406(class_2398.field_27783, cx, cy, cz, 0, 0, 0);
            // Each flame has a 1 in 6 chance per call of an ember that starts slightly above it
            // and drifts upward at 0.012.
            if (random.method_43048(6) == 0)
                level.method_8406(ModParticles.CANDLE_EMBER.get(),
                        cx + (random.method_43058() - 0.5) * 0.06, cy + 0.15 + random.method_43058() * 0.12,
                        cz + (random.method_43058() - 0.5) * 0.06, 0, 0.012, 0);
        }
        // The crackle has a 1 in 10 chance per call. It always plays at the block centre, wherever
        // the flames are.
        if (random.method_43048(10) == 0)
            level.method_8486(pos.method_10263() + 0.5, pos.method_10264() + 0.85, pos.method_10260() + 0.5,
                class_3417.field_26953, class_3419.field_15245, 0.6f, 1f, false);
    }

    /**
     * For p = (0.2, 0.9, 0.3): east gives (0.7, 0.9, 0.2), south gives (0.8, 0.9, 0.7) and west
     * gives (0.3, 0.9, 0.8). The height never changes. North and any other facing return the same
     * array unchanged.
     */
    private static double[] rotate(double[] p, class_2350 facing) {
        return switch (facing) {
            case field_11034 -> new double[]{1 - p[2], p[1], p[0]};
            case field_11035 -> new double[]{1 - p[0], p[1], 1 - p[2]};
            case field_11039 -> new double[]{p[2], p[1], 1 - p[0]};
            default -> p;
        };
    }
}
