package com.meldalia.blockpack.block;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

/** Block that hurts living entities stepping on it. */
public class HotBlock extends ShapedBlock {
	public HotBlock(class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	public void method_9591(class_1937 level, class_2338 pos, class_2680 state, class_1297 entity) {
		// Skipped for entities that bypass stepping effects and for fire-immune ones.
		if (!entity.method_21749() && entity instanceof class_1309 && !entity.method_5753()) {
			// Deals 1.0 damage on every step call while the checks pass, with no cooldown here.
			entity.method_5643(level.method_48963().method_48820(), 1.0f);
		}
		// Runs for every entity, so the base stepping behaviour still happens.
		super.method_9591(level, pos, state, entity);
	}
}
