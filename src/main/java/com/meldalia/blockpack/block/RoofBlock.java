/*
 * Roof block whose outline and collision shape is a bottom slab plus a raised half-depth step,
 * turned to match its facing. The four shapes are built once in the static block by rotating two
 * boxes and are stored by horizontal index, so the shape methods only read SHAPES. CODEC is built
 * there too and is returned by method_53969.
 */
package com.meldalia.blockpack.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class RoofBlock extends HorizontalBlock {
    private static final class_265[] SHAPES = new class_265[4];
    public static final MapCodec<RoofBlock> CODEC;

    /**
     * Turns a box's x/z extents a quarter turn per step about the block centre, in 0..16 pixel
     * units; y is kept, and each min stays below its max. Example: upper {0,8,8,16,16,16} becomes
     * x 0..8, z 0..16 after one turn, and x 0..16, z 0..8 after two.
     */
    private static double[] rotate(double[] bounds, int turns) {
        double x1 = bounds[0];
        double z1 = bounds[2];
        double x2 = bounds[3];
        double z2 = bounds[5];

        for (int i = 0; i < turns; i++) {
            double nx1 = 16.0 - z2;
            double nz1 = x1;
            double nx2 = 16.0 - z1;
            double nz2 = x2;
            x1 = nx1;
            z1 = nz1;
            x2 = nx2;
            z2 = nz2;
        }
        return new double[]{x1, bounds[1], z1, x2, bounds[4], z2};
    }

    private static class_265 box(double[] bounds) {
        return class_2248.method_9541(bounds[0], bounds[1], bounds[2], bounds[3], bounds[4], bounds[5]);
    }

    public RoofBlock(class_4970.class_2251 props) {
        super(props);
    }

    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    private static class_265 shape(class_2680 state) {
        // Indexed by the facing's horizontal id, the same index the static block used to fill
        // SHAPES.
        return SHAPES[state.method_11654(class_2741.field_12481).method_10161()];
    }

    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 ctx) {
        return shape(state);
    }

    protected class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 ctx) {
        return shape(state);
    }

    static {
        double[] slab = new double[]{0.0, 0.0, 0.0, 16.0, 8.0, 16.0};
        double[] upper = new double[]{0.0, 8.0, 8.0, 16.0, 16.0, 16.0};

        // Turn counts are field_11034 1, field_11035 2, field_11039 3 and 0 for any other
        // horizontal direction. Each entry is the union of the unrotated slab and the rotated
        // upper step.
        for (class_2350 dir : class_2350.class_2353.field_11062) {
            int turns;
            switch (dir){
                case field_11034:
                    turns = 1;
                    break;
                case field_11035:
                    turns = 2;
                    break;
                case field_11039:
                    turns = 3;
                    break;
                default:
                    turns = 0;
            }
            SHAPES[dir.method_10161()] = class_259.method_1084(box(rotate(slab, turns)), box(rotate(upper, turns)));
        }

        CODEC = method_54094(RoofBlock::new);
    }
}
