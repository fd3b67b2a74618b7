/*
 * Implements a stackable chimney whose TOP property tracks whether another chimney sits directly
 * above. Placement and upward neighbour updates keep TOP current. The display tick reads TOP so
 * that only the uppermost block of a column spawns smoke particles.
 */
package com.meldalia.blockpack.block;

import net.minecraft.class_1750;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

/** Chimney column. {@code top} is true when no chimney block sits directly above,
 * and only such a top block emits smoke. */
public class ChimneyBlock extends ShapedBlock {
	public static final class_2746 TOP = class_2746.method_11825("top");

	public ChimneyBlock(class_4970.class_2251 settings) {
		super(settings);
		// Defaults to top, which matches a lone chimney.
		this.method_9590(this.field_10647.method_11664().method_11657(TOP, true));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(TOP);
	}

	@Override
	public class_2680 method_9605(class_1750 ctx) {
		boolean above = ctx.method_8045().method_8320(ctx.method_8037().method_10084()).method_27852(this);
		return this.method_9564().method_11657(TOP, !above);
	}

	@Override
	protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
	                                 class_1936 level, class_2338 pos, class_2338 neighborPos) {
		// Only a change above matters; adding or removing a chimney below leaves TOP as it is.
		if (direction == class_2350.field_11036) {
			return state.method_11657(TOP, !neighborState.method_27852(this));
		}
		return state;
	}

	/** Only the top block smokes, on roughly one display tick in three. */
	@Override
	public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
		if (!state.method_11654(TOP)) {
			return;
		}
		// A bound of 3 lets one outcome in three through, which gives the one-in-three rate.
		if (random.method_43048(3) != 0) {
			return;
		}
		// Jitters the spawn point around the top-face centre by (r - 0.5) * 0.3, which is at most
		// ±0.15; for example r = 0.9 gives +0.12.
		double x = pos.method_10263() + 0.5 + (random.method_43058() - 0.5) * 0.3;
		double y = pos.method_10264() + 1.0;
		double z = pos.method_10260() + 0.5 + (random.method_43058() - 0.5) * 0.3;
		// The particle drifts straight up at 0.07 with no sideways speed.
		level.method_8406(class_2398.field_17430, x, y, z, 0.0, 0.07, 0.0);
	}
}
