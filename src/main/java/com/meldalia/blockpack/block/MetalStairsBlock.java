/*
 * Stair-shaped solid block with one fixed outline and collision shape per horizontal facing: a
 * half-height step on the facing side and a full-height back half. The four shapes are built once
 * at class load by rotating north-facing boxes, then looked up by the facing's horizontal index.
 * Only the facing selects a shape.
 */
package com.meldalia.blockpack.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/** Straight, solid metal stairs with authored per-facing shapes (no state combos). */
public class MetalStairsBlock extends HorizontalBlock {
    public static final MapCodec<MetalStairsBlock> CODEC = method_54094(MetalStairsBlock::new);
    /**
     * Filled at class load and indexed by method_10161, which runs from 0 to 3 over the four
     * horizontal directions.
     */
    private static final class_265[] SHAPES = buildShapes();

    public MetalStairsBlock(class_4970.class_2251 props) { super(props); }

    @Override
    protected MapCodec<? extends class_2383> method_53969() { return CODEC; }

    private static class_265[] buildShapes() {
        // [xMin,yMin,zMin,xMax,yMax,zMax] in north-facing 1/16 units.
        final double[] FRONT = {0,0,0, 16,8, 8};
        final double[] BACK  = {0,0,8, 16,16,16};
        class_265[] s = new class_265[4];
        // Each quarter turn moves the north-side step clockwise as seen from above, so one turn
        // gives east, two south and three west, matching the slot each shape is stored in.
        s[class_2350.field_11043.method_10161()] = union(FRONT, BACK, 0);
        s[class_2350.field_11034.method_10161()] = union(FRONT, BACK, 1);
        s[class_2350.field_11035.method_10161()] = union(FRONT, BACK, 2);
        s[class_2350.field_11039.method_10161()] = union(FRONT, BACK, 3);
        return s;
    }

    private static class_265 union(double[] a, double[] b, int rot) {
        return class_259.method_1084(box(rotate(a, rot)), box(rotate(b, rot)));
    }

    private static double[] rotate(double[] d, int rot) {
        double x0 = d[0]; double z0 = d[2]; double x1 = d[3]; double z1 = d[5];
        for (int i = 0; i < rot; i++) {
            // One quarter turn maps (x0, z0, x1, z1) to (16-z1, x0, 16-z0, x1) and keeps each
            // minimum below its maximum. For example, the FRONT box 0,0 to 16,8 becomes 8,0 to
            // 16,16, the east half, while y is left unchanged.
            double nx0 = 16 - z1, nz0 = x0, nx1 = 16 - z0, nz1 = x1;
            x0 = nx0; z0 = nz0; x1 = nx1; z1 = nz1;
        }
        return new double[]{x0, d[1], z0, x1, d[4], z1};
    }

    private static class_265 box(double[] d) {
        // Dividing by 16 turns pixel units into the block-fraction coordinates the shape factory
        // expects.
        return class_259.method_1081(d[0]/16.0, d[1]/16.0, d[2]/16.0, d[3]/16.0, d[4]/16.0, d[5]/16.0);
    }

    private static class_265 shape(class_2680 state) {
        // Reads the standard horizontal facing property, and the outline and collision shapes both
        // use this same shape.
        return SHAPES[state.method_11654(class_2741.field_12481).method_10161()];
    }

    @Override protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 ctx) { return shape(state); }
    @Override protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 ctx) { return shape(state); }
}
