/*
 * Provides a base block with a single horizontal FACING property. At placement, FACING is set
 * opposite to the placer's horizontal look so the front turns toward them. Outline and collision
 * shapes are looked up per state in BpShapes, and a null result falls back to the parent's shape.
 */
package com.meldalia.blockpack.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/** Base for blocks rotated by a horizontal {@code facing} property, placed facing the
 * player. Outline and collision shapes come from {@link BpShapes} when it has them. */
public class HorizontalBlock extends class_2383 {
	public static final class_2753 FACING = class_2741.field_12481;
	/**
	 * Decoding builds a plain HorizontalBlock from settings alone.
	 */
	public static final MapCodec<HorizontalBlock> CODEC = method_54094(HorizontalBlock::new);

	public HorizontalBlock(class_4970.class_2251 settings) {
		super(settings);
		// North is only the default; placement replaces it with the value derived from the placer.
		this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
	}

	@Override
	protected MapCodec<? extends class_2383> method_53969() {
		return CODEC;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(FACING);
	}

	@Override
	public class_2680 method_9605(class_1750 ctx) {
		// Takes the opposite of the placer's horizontal direction, so a player looking north gets
		// a block facing south, toward them.
		return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
	}

	@Override
	protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		class_265 shape = BpShapes.selection(state);
		return shape != null ? shape : super.method_9530(state, level, pos, context);
	}

	@Override
	protected class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		class_265 shape = BpShapes.collision(state);
		return shape != null ? shape : super.method_9549(state, level, pos, context);
	}
}
