package com.meldalia.blockpack.block;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_3532;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/** Small 8×8×8 decorative block. Shape derives from the face it's attached to; floor
 * placements also store a rotation 0..3 taken from the player's yaw in 22.5° steps. */
public class MiniBlock extends class_2248 {
	public static final class_2753 FACE = class_2753.method_35305("face");
	/**
	 * The range 0..3 matches the modulo applied at placement.
	 */
	public static final class_2758 ROTATION = class_2758.method_11867("rotation", 0, 3);

	// Half-size cubes against the floor or the wall they are attached to.
	private static final class_265 SHAPE_UP    = class_2248.method_9541(4, 0, 4, 12, 8,  12);
	private static final class_265 SHAPE_NORTH = class_2248.method_9541(4, 4, 0,  12, 12, 8);
	private static final class_265 SHAPE_SOUTH = class_2248.method_9541(4, 4, 8,  12, 12, 16);
	private static final class_265 SHAPE_WEST  = class_2248.method_9541(0, 4, 4,  8,  12, 12);
	private static final class_265 SHAPE_EAST  = class_2248.method_9541(8, 4, 4,  16,  12, 12);

	public MiniBlock(class_4970.class_2251 settings) {
		super(settings);
		this.method_9590(this.field_10647.method_11664()
			.method_11657(FACE, class_2350.field_11036)
			.method_11657(ROTATION, 0));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(FACE, ROTATION);
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// field_11033 falls to the default, but placement never produces it.
		return switch (state.method_11654(FACE)) {
			case field_11043 -> SHAPE_NORTH;
			case field_11035 -> SHAPE_SOUTH;
			case field_11039 -> SHAPE_WEST;
			case field_11034 -> SHAPE_EAST;
			default -> SHAPE_UP;
		};
	}

	@Override
	public class_2680 method_9605(class_1750 ctx) {
		class_2350 face = ctx.method_8038();   // clicked side of the block we're placing on
		// Clicking a block's underside refuses placement.
		if (face == class_2350.field_11033) return null;

		// Read rotation only for floor placements; side placements fix the rotation.
		int rotation = 0;
		// With no player entity, the rotation stays 0.
		if (face == class_2350.field_11036 && ctx.method_8036() != null) {
			float yaw = ctx.method_8036().method_36454();
			yaw = class_3532.method_15393(yaw);
			// The wrapped yaw lies in -180..180; adding 360 to negative values maps it into
			// 0..360.
			if (yaw < 0) yaw += 360;
			// Steps of 22.5° give 0..16, and % 4 folds them into 0..3. Examples: 30° gives 1.33,
			// so 1. 100° gives 4.44, so 4, so 0. 359° gives 15.96, so 16, so 0.
			rotation = Math.round(yaw / 22.5f) % 4;
		}

		// On walls the block faces back towards the wall it hangs on.
		class_2350 resolvedFace = face.method_10166().method_10179() ? face.method_10153() : face;

		// Clicking a north side stores FACE south. SHAPE_SOUTH then sits at z 8..16, against that
		// wall.
		return this.method_9564()
			.method_11657(FACE, resolvedFace)
			.method_11657(ROTATION, rotation);
	}
}
