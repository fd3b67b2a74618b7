/*
 * Defines a beam block with six boolean side properties, one per direction, each recording whether
 * it links to the neighbour on that side. Placement computes all six from the surrounding blocks.
 * Each neighbour update recomputes only the side that changed, and both paths go through the
 * shared connectsTo test.
 */
package com.meldalia.blockpack.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2429;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_4970;

/**
 * Six-way connecting beam. Connects to other beams and to any neighbour whose
 * facing side is a full solid square.
 */
public class BeamBlock extends class_2429 {
	/**
	 * Decoding always creates a beam of width 2, whatever settings it is given.
	 */
	public static final MapCodec<BeamBlock> CODEC = method_54094(p -> new BeamBlock(2f, p));

	public BeamBlock(float width, class_4970.class_2251 settings) {
		// Width is given in sixteenths of a block and the parent receives the fraction, so 2
		// becomes 0.125.
		super(width / 16f, settings);
		// Every side starts unconnected; placement and neighbour updates fill in the real values.
		this.method_9590(this.field_10647.method_11664()
			.method_11657(field_11332, false).method_11657(field_11335, false)
			.method_11657(field_11331, false).method_11657(field_11328, false)
			.method_11657(field_11327, false).method_11657(field_11330, false));
	}

	@Override
	protected MapCodec<? extends class_2429> method_53969() {
		return CODEC;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_11332, field_11335, field_11331, field_11328, field_11327, field_11330);
	}

	private boolean connectsTo(class_2680 state, class_1922 level, class_2338 pos, class_2350 face) {
		if (state.method_27852(this)) {
			return true;
		}
		// The neighbour is asked about its own face that points back at this block, which is the
		// opposite of the direction from this block to it.
		return state.method_26206(level, pos, face.method_10153());
	}

	@Override
	public class_2680 method_9605(class_1750 ctx) {
		class_1922 level = ctx.method_8045();
		class_2338 pos = ctx.method_8037();
		class_2680 state = this.method_9564();
		for (class_2350 direction : class_2350.values()) {
			class_2338 neighborPos = pos.method_10093(direction);
			state = state.method_11657(field_11329.get(direction),
				this.connectsTo(level.method_8320(neighborPos), level, neighborPos, direction));
		}
		return state;
	}

	@Override
	protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
	                                 class_1936 level, class_2338 pos, class_2338 neighborPos) {
		// Only the side facing the changed neighbour is recomputed; the other five keep their
		// stored values.
		return state.method_11657(field_11329.get(direction),
			this.connectsTo(neighborState, level, neighborPos, direction));
	}
}
