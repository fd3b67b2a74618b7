package com.meldalia.blockpack.block;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2510;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * A stair whose shapes are computed with its facing reversed.
 *
 * We invert by swapping the direction for shape calculations, so the ramp
 * rises the opposite way from a vanilla stair with the same state.
 */
public class RoofStairBlock extends class_2510 {

    public RoofStairBlock(class_2680 baseState, class_4970.class_2251 settings) {
        super(baseState, settings);
    }

    /**
     * Builds a copy of the state with field_11571 reversed. The copy is used only for the super
     * calls below and is never stored, so the state in the world keeps its own facing.
     */
    private static class_2680 flipped(class_2680 state) {
        return state.method_11657(field_11571, state.method_11654(field_11571).method_10153());
    }

    /**
     * The outline and raycast overrides flip the state. The collision and culling shapes are built
     * by the base class from the outline, which already flips, so they pass the state unchanged.
     */
    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return super.method_9530(flipped(state), world, pos, context);
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return super.method_9549(state, world, pos, context);
    }

    @Override
    public class_265 method_9584(class_2680 state, class_1922 world, class_2338 pos) {
        return super.method_9584(flipped(state), world, pos);
    }

    @Override
    public class_265 method_9571(class_2680 state, class_1922 world, class_2338 pos) {
        return super.method_9571(state, world, pos);
    }
}
