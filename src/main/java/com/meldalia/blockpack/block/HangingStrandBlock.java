package com.meldalia.blockpack.block;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_9062;

/**
 * A hanging strand. Using the strand's own item on it places one more strand
 * below the lowest end of the column, if that spot is air. The column walk is
 * capped at {@link #MAX_EXTEND_DEPTH} blocks.
 *
 * The strand has a thin outline and no collision.
 */
public class HangingStrandBlock extends class_2248 {
	/** Thin post through the whole block height. */
	private static final class_265 SHAPE = class_2248.method_9541(6, 0, 6, 10, 16, 10);
	private static final int MAX_EXTEND_DEPTH = 64;

	public HangingStrandBlock(class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		return SHAPE;
	}

	@Override
	public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
		return class_259.method_1073();
	}

	@Override
	protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level,
	                                  class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		// Only this block's own item extends the column. Any other item gets the same result as a
		// failed extension.
		if (!(stack.method_7909() instanceof class_1747 blockItem) || blockItem.method_7711() != this) {
			return class_9062.field_47731;
		}

		// Descend the existing column and extend below its end.
		class_2338 cursor = pos;
		int depth = 0;
		// The cap is checked second, so depth counts only real steps down. After 64 steps the walk
		// stops even if strands continue. The spot below is then a strand, not air, so nothing is
		// placed.
		while (level.method_8320(cursor.method_10074()).method_27852(this) && depth++ < MAX_EXTEND_DEPTH) {
			cursor = cursor.method_10074();
		}
		class_2338 strandPos = cursor.method_10074();
		if (!level.method_8320(strandPos).method_26215()) {
			return class_9062.field_47731;
		}

		// Only the server changes the world; the client returns the result for its side without
		// placing.
		if (!level.field_9236) {
			level.method_8652(strandPos, this.method_9564(), 3);
			level.method_8396(null, strandPos, class_3417.field_15226, class_3419.field_15245, 1f, 1f);
			// Players with the field_7477 ability keep the item.
			if (!player.method_31549().field_7477) {
				stack.method_7934(1);
			}
		}
		return class_9062.method_55644(level.field_9236);
	}
}
