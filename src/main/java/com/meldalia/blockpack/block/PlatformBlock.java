package com.meldalia.blockpack.block;

import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_2760;
import net.minecraft.class_4970;

/** Horizontal plate in the top or bottom half of its block, chosen like a slab:
 * clicking an underside gives top, a top side gives bottom, and on a side face the
 * clicked height decides. */
public class PlatformBlock extends HorizontalBlock {
	public static final class_2754<class_2760> HALF = class_2741.field_12518;

	public PlatformBlock(class_4970.class_2251 settings) {
		super(settings);
		// Builds on HorizontalBlock's default, so FACING keeps its value, and HALF starts at the
		// bottom.
		this.method_9590(this.method_9564().method_11657(HALF, class_2760.field_12617));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// The super call keeps FACING registered; without it the inherited placement could not set
		// it.
		super.method_9515(builder);
		builder.method_11667(HALF);
	}

	@Override
	public class_2680 method_9605(class_1750 ctx) {
		class_2680 state = super.method_9605(ctx);
		if (state == null) {
			return null;
		}
		class_2350 side = ctx.method_8038();
		// Hit y is measured from the block's base. At block y 64, a hit at 64.7 gives 0.7, so top;
		// exactly 0.5 gives bottom.
		boolean top = side == class_2350.field_11033
			|| (side != class_2350.field_11036
				&& ctx.method_17698().field_1351 - ctx.method_8037().method_10264() > 0.5);
		return state.method_11657(HALF, top ? class_2760.field_12619 : class_2760.field_12617);
	}
}
