/*
 * Gives roof ridge and corner pieces the state of a stair block but the shape of a flat half
 * block. The half property alone picks the upper or lower box, and every shape query returns that
 * box.
 */
package com.meldalia.blockpack.block;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2510;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2760;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/** Roof ridge/corner blocks: a thin half of a block only. Shares the stair block state
 *  (top/bottom half), which picks which half is filled. */
public class ThinRoofBlock extends class_2510 {
    /**
     * Coordinates are in sixteenths of a block: BOTTOM fills y 0–8 and TOP fills y 8–16, both
     * covering the full width and depth.
     */
    private static final class_265 BOTTOM = class_2248.method_9541(0, 0, 0, 16, 8, 16);
    private static final class_265 TOP    = class_2248.method_9541(0, 8, 0, 16, 16, 16);
    public ThinRoofBlock(class_2680 base, class_4970.class_2251 p) { super(base, p); }
    private static class_265 slab(class_2680 s) {
        // Only the field_12619 half value selects TOP; any other value gives BOTTOM.
        return s.method_11654(class_2741.field_12518) == class_2760.field_12619 ? TOP : BOTTOM;
    }
    /**
     * All four shape overrides return the same box, so stair facing and corner shape never change
     * how the block is outlined, collided with or otherwise shaped.
     */
    @Override public class_265 method_9530(class_2680 s, class_1922 l, class_2338 pos, class_3726 c) { return slab(s); }
    @Override public class_265 method_9549(class_2680 s, class_1922 l, class_2338 pos, class_3726 c) { return slab(s); }
    @Override public class_265 method_9584(class_2680 s, class_1922 l, class_2338 pos) { return slab(s); }
    @Override public class_265 method_9571(class_2680 s, class_1922 l, class_2338 pos) { return slab(s); }
}
