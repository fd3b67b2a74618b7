/*
 * Declares a horizontally facing flag block that creates a FlagBlockEntity at its position. It
 * reports the same pole outline for every facing, and its render-type method returns one constant
 * for every state.
 */
package com.meldalia.blockpack.block;

import com.meldalia.blockpack.block.entity.FlagBlockEntity;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/** A flag backed by a {@link FlagBlockEntity}. Its outline is a thin post. */
public class FlagBlock extends HorizontalBlock implements class_2343 {
	/**
	 * The pole is 4/16 wide, spans 6..10 on x and z, and runs the full height from 0 to 16.
	 */
	private static final class_265 POLE = class_2248.method_9541(6, 0, 6, 10, 16, 10);

	public FlagBlock(class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		return POLE;
	}

	public class_2464 method_9604(class_2680 state) {
		return class_2464.field_11456;
	}

	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new FlagBlockEntity(pos, state);
	}
}
