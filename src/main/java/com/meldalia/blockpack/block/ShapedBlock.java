/*
 * Supplies a plain block base whose outline and collision shapes are looked up per state in
 * BpShapes. When the lookup returns null, it falls back to the parent's shapes.
 */
package com.meldalia.blockpack.block;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/** Block whose outline and collision shapes come from {@link BpShapes} when it defines them. */
public class ShapedBlock extends class_2248 {
	public ShapedBlock(class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		class_265 shape = BpShapes.selection(state);
		return shape != null ? shape : super.method_9530(state, level, pos, context);
	}

	@Override
	protected class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		class_265 shape = BpShapes.collision(state);
		// Collision is looked up separately from the outline, so a state can have a custom outline
		// with default collision, or the reverse.
		return shape != null ? shape : super.method_9549(state, level, pos, context);
	}
}
