/*
 * Implements crates that hold up to CAPACITY of one item; a block counts as filled when its id is
 * a key of REVERT. The static tables built by pair map an empty-crate id plus an item path to a
 * filled-crate id, and map each filled id back to both. A matching item used on an empty crate
 * swaps in the filled block at FILL 1, and further matching items raise FILL. method_55766 on a
 * filled crate hands back one item and lowers FILL, and at FILL 1 the empty block comes back.
 * Drops are read from the same tables.
 */
package com.meldalia.blockpack.block;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_124;
import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_7923;
import net.minecraft.class_8567;
import net.minecraft.class_9062;

/**
 * Crate-style block with an integer FILL property (1..20). Empty crates
 * accept matching items; filled crates yield the item back on click.
 *
 * <p>One class handles both the empty and filled variants; which one a
 * block is follows from its id.</p>
 */
public class FillableBlock extends ShapedBlock {

    /**
     * The upper bound of FILL; method_55765 stops accepting items once it is reached.
     */
    public static final int CAPACITY = 20;
    /**
     * The default FILL that the constructor gives filled blocks.
     */
    public static final int RECIPE_FILL = 6;
    /**
     * The range starts at 1, so an empty crate is a separate block rather than FILL 0.
     */
    public static final class_2758 FILL = class_2758.method_11867("fill", 1, CAPACITY);

    /**
     * Maps an empty-crate id, then an item registry path, to a filled-crate id; every pair call
     * shares the empty_crate key.
     */
    private static final Map<String, Map<String, String>> FILL_MAP = new HashMap<>();
    /**
     * Maps a filled-crate id to {empty id, item path}; the interaction and drop code read index 0
     * and index 1.
     */
    private static final Map<String, String[]> REVERT = new HashMap<>();

    static {
        pair("empty_crate", "apple",         "apple_crate");
        pair("empty_crate", "beetroot",      "beetroot_crate");
        pair("empty_crate", "carrot",        "carrot_crate");
        pair("empty_crate", "glow_berries",  "glow_berry_crate");
        pair("empty_crate", "golden_carrot", "golden_carrot_crate");
        pair("empty_crate", "potato",        "potato_crate");
        pair("empty_crate", "sweet_berries", "sweet_berries_crate");
    }

    /**
     * Repeating an item path for the same empty id overwrites the filled id in FILL_MAP, while
     * REVERT keeps both filled ids.
     */
    private static void pair(String empty, String itemPath, String filled) {
        FILL_MAP.computeIfAbsent(empty, k -> new HashMap<>()).put(itemPath, filled);
        REVERT.put(filled, new String[] { empty, itemPath });
    }

    /**
     * True for ids of either kind; an id in neither map is not handled here.
     */
    public static boolean handles(String id) {
        return FILL_MAP.containsKey(id) || REVERT.containsKey(id);
    }

    private final String id;
    private final boolean filled;

    public FillableBlock(String id, class_4970.class_2251 props) {
        super(props);
        this.id = id;
        // filled is fixed here from the id, so the id must match a filled name passed to pair.
        this.filled = REVERT.containsKey(id);
        if (this.filled) method_9590(field_10647.method_11664().method_11657(FILL, RECIPE_FILL));
    }

    public boolean isFilled() {
        return filled;
    }

    @Override
    public void method_9568(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 flag) {
        String key = filled ? "tooltip.bf_blockpack.fillable_filled" : "tooltip.bf_blockpack.fillable_empty";
        tooltip.add(class_2561.method_43471(key).method_27692(class_124.field_1080));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FILL);
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (filled) {
            String[] rev = REVERT.get(id);
            // Only the item's path is compared, not its namespace, so any item with the same path
            // matches.
            String itemPath = class_7923.field_41178.method_10221(stack.method_7909()).method_12832();
            if (!rev[1].equals(itemPath)) return class_9062.field_47731;
            int fill = state.method_11654(FILL);
            // At CAPACITY the item is refused with a different result than a mismatch: FILL 20
            // stops here, while FILL 19 goes to 20.
            if (fill >= CAPACITY) return class_9062.field_47729;
            // The world changes only when level.field_9236 is false; both sides return the result
            // built from that flag.
            if (!level.field_9236) {
                level.method_8652(pos, state.method_11657(FILL, fill + 1), 3);
                // The item is used up unless the player's method_31549().field_7477 is set.
                if (!player.method_31549().field_7477) stack.method_7934(1);
                playFill(level, pos);
            }
            return class_9062.method_55644(level.field_9236);
        } else {
            Map<String, String> byItem = FILL_MAP.get(id);
            if (byItem == null) return class_9062.field_47731;
            String itemPath = class_7923.field_41178.method_10221(stack.method_7909()).method_12832();
            String filledId = byItem.get(itemPath);
            if (filledId == null) return class_9062.field_47731;
            if (!level.field_9236) {
                // A different block replaces the empty crate, and the new one starts at FILL 1,
                // not RECIPE_FILL.
                level.method_8652(pos, block(filledId).method_9564().method_11657(FILL, 1), 3);
                if (!player.method_31549().field_7477) stack.method_7934(1);
                playFill(level, pos);
            }
            return class_9062.method_55644(level.field_9236);
        }
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!filled) return class_1269.field_5811;
        String[] rev = REVERT.get(id);
        if (!level.field_9236) {
            int fill = state.method_11654(FILL);
            giveOrDrop(level, pos, player, rev[1], 1);
            // At FILL 1 the last item leaves and the block named by rev[0] replaces this one. For
            // example, FILL 3 becomes 2, and FILL 1 becomes empty_crate.
            if (fill <= 1) {
                level.method_8652(pos, block(rev[0]).method_9564(), 3);
            } else {
                level.method_8652(pos, state.method_11657(FILL, fill - 1), 3);
            }
            level.method_8396(null, pos, class_3417.field_15215, class_3419.field_15245, 0.7f, 1.2f);
        }
        return class_1269.method_29236(level.field_9236);
    }

    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 params) {
        // A filled crate drops its empty crate plus FILL content items, so FILL 6 gives one crate
        // and six items; an empty crate drops itself. The item path goes through method_60656,
        // while block ids use the bf_blockpack namespace in block().
        List<class_1799> drops = new ArrayList<>();
        if (filled) {
            String[] rev = REVERT.get(id);
            drops.add(new class_1799(block(rev[0]).method_8389()));
            drops.add(new class_1799(class_7923.field_41178.method_10223(class_2960.method_60656(rev[1])), state.method_11654(FILL)));
        } else {
            drops.add(new class_1799(method_8389()));
        }
        return drops;
    }

    private void playFill(class_1937 level, class_2338 pos) {
        level.method_8396(null, pos, class_3417.field_14718, class_3419.field_15245, 0.7f, 1.0f);
    }

    /**
     * Tries the player's inventory first; if method_7270 returns false, the stack is spawned at
     * pos's integer coordinates.
     */
    private static void giveOrDrop(class_1937 level, class_2338 pos, class_1657 player, String itemPath, int count) {
        class_1799 give = new class_1799(class_7923.field_41178.method_10223(class_2960.method_60656(itemPath)), count);
        if (!player.method_7270(give)) {
            class_1264.method_5449(level, pos.method_10263(), pos.method_10264(), pos.method_10260(), give);
        }
    }

    /**
     * Looks ids up in the bf_blockpack namespace, so every id in the tables must be registered
     * there.
     */
    private static class_2248 block(String path) {
        return class_7923.field_41175.method_10223(class_2960.method_60655("bf_blockpack", path));
    }
}
