/*
 * Implements a two-block-tall block stored as a lower and an upper half that share one FACING.
 * Placement checks for room above and returns the lower half, and the post-placement hook then
 * writes the matching upper half one block higher. A neighbour update turns a half into air when
 * its partner is gone, and an upper half survives only on its lower half.
 */
package com.meldalia.blockpack.block;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2756;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

/** Two-block-tall trash can made of a lower and an upper half. Placing it needs a
 * replaceable block above; breaking either half removes both. */
public class TrashcanBlock extends ShapedBlock {
	public static final class_2753 FACING = class_2383.field_11177;
	public static final class_2754<class_2756> HALF = class_2741.field_12533;

	public TrashcanBlock(class_4970.class_2251 settings) {
		super(settings);
		this.method_9590(this.field_10647.method_11664()
			.method_11657(FACING, class_2350.field_11043)
			.method_11657(HALF, class_2756.field_12607));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(FACING, HALF);
	}

	@Override
	public class_2680 method_9605(class_1750 ctx) {
		class_2338 pos = ctx.method_8037();
		class_1937 level = ctx.method_8045();
		// Refuses placement when the upper half would not fit. With method_31600() returning 320,
		// y = 319 is refused because 319 >= 319; a non-replaceable block above is refused too.
		if (pos.method_10264() >= level.method_31600() - 1
			|| !level.method_8320(pos.method_10084()).method_26166(ctx)) {
			return null;
		}
		return this.method_9564()
			.method_11657(FACING, ctx.method_8042().method_10153())
			.method_11657(HALF, class_2756.field_12607);
	}

	@Override
	public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
		// Runs after the lower half is set and writes the upper half at pos + 1 with the same
		// facing.
		level.method_8652(pos.method_10084(), state.method_11657(HALF, class_2756.field_12609), 3);
	}

	/** Turns this half into air once its other half is gone. */
	@Override
	protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
	                                 class_1936 level, class_2338 pos, class_2338 neighborPos) {
		class_2756 half = state.method_11654(HALF);
		// Looks only at the vertical neighbour where the partner should be: up for the lower half,
		// down for the upper. If that neighbour is not this block, or is the same half, the
		// partner is missing. For example, a lower half with air above it turns into air.
		if (direction.method_10166() == class_2350.class_2351.field_11052
			&& (half == class_2756.field_12607) == (direction == class_2350.field_11036)
			&& (!neighborState.method_27852(this) || neighborState.method_11654(HALF) == half)) {
			return class_2246.field_10124.method_9564();
		}
		return state;
	}

	@Override
	public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
		if (state.method_11654(HALF) == class_2756.field_12609) {
			class_2680 below = level.method_8320(pos.method_10074());
			// An upper half stays only if a lower half of this block sits directly beneath it.
			return below.method_27852(this) && below.method_11654(HALF) == class_2756.field_12607;
		}
		return true;
	}

	@Override
	public class_2680 method_9576(class_1937 level, class_2338 pos, class_2680 state, class_1657 player) {
		// Only a server-side break by a player for whom method_7337 holds takes this path.
		// Breaking the upper half then removes the lower half directly and plays the break event
		// with the lower half's state id.
		if (!level.field_9236 && player.method_7337()) {
			if (state.method_11654(HALF) == class_2756.field_12609) {
				class_2680 below = level.method_8320(pos.method_10074());
				if (below.method_27852(this) && below.method_11654(HALF) == class_2756.field_12607) {
					level.method_8652(pos.method_10074(), class_2246.field_10124.method_9564(), 35);
					level.method_8444(player, 2001, pos.method_10074(), class_2248.method_9507(below));
				}
			}
		}
		return super.method_9576(level, pos, state, player);
	}
}
