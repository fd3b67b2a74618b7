/*
 * Defines a plant-like block that may stand only on a fixed set of soil tags and blocks. It takes
 * its outline and collision shapes from BpShapes where they exist, and otherwise uses the parent
 * plant block's shapes.
 */
package com.meldalia.blockpack.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class PlantBlock extends class_2261 {
	public static final MapCodec<PlantBlock> CODEC = method_54094(PlantBlock::new);

	public PlantBlock(class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	protected MapCodec<? extends class_2261> method_53969() {
		return CODEC;
	}

	/** Soil tags and blocks this plant may stand on. */
	@Override
	protected boolean method_9695(class_2680 state, class_1922 world, class_2338 pos) {
		// Any single match is enough. The chain mixes two tag tests with four single-block tests,
		// so a block outside both tags is accepted only if it is one of those four.
		return state.method_26164(class_3481.field_29822)
			|| state.method_27852(class_2246.field_10362)
			|| state.method_27852(class_2246.field_28681)
			|| state.method_26164(class_3481.field_15466)
			|| state.method_27852(class_2246.field_37576)
			|| state.method_27852(class_2246.field_10460);
	}

	@Override
	protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		class_265 shape = BpShapes.selection(state);
		return shape != null ? shape : super.method_9530(state, level, pos, context);
	}

	@Override
	protected class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		class_265 shape = BpShapes.collision(state);
		// A null from BpShapes means this state has no custom collision, so the inherited
		// collision is kept.
		return shape != null ? shape : super.method_9549(state, level, pos, context);
	}
}
