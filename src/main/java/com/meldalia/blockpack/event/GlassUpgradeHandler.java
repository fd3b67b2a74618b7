/*
 * Swaps a freshly placed vanilla glass or stained glass block for the Block Pack block whose id
 * has the same path. For example, minecraft:red_stained_glass becomes the Block Pack id built from
 * red_stained_glass. It acts only on the server and only when the placer is a player who is not
 * sneaking, so sneaking keeps the vanilla block. The caller learns from the return value whether
 * the block at pos was replaced.
 */
package com.meldalia.blockpack.event;

import com.meldalia.blockpack.BlockPack;

import java.util.Set;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Replaces a vanilla glass block placed by a player who is not
 * sneaking with the Block Pack block of the same name, in its
 * default state.
 */
public final class GlassUpgradeHandler {

    /**
     * Holds paths only; the namespace is checked separately, so a block from another namespace
     * with one of these paths is left alone.
     */
    private static final Set<String> UPGRADABLE = Set.of(
            "glass", "tinted_glass",
            "black_stained_glass",
            "blue_stained_glass",
            "brown_stained_glass",
            "cyan_stained_glass",
            "gray_stained_glass",
            "green_stained_glass",
            "light_blue_stained_glass",
            "light_gray_stained_glass",
            "lime_stained_glass",
            "magenta_stained_glass",
            "orange_stained_glass",
            "pink_stained_glass",
            "purple_stained_glass",
            "red_stained_glass",
            "white_stained_glass",
            "yellow_stained_glass"
    );

    private GlassUpgradeHandler() {
    }

    /**
     * @return {@code true} if the upgrade happened.
     */
    public static boolean tryUpgrade(class_1937 level, class_2338 pos, class_2680 placed,
                                     class_1297 placer) {
        if (level.field_9236) {
            return false;
        }
        if (!(placer instanceof class_1657 player) || player.method_5715()) {
            return false;
        }
        class_2960 key = class_7923.field_41175.method_10221(placed.method_26204());
        if (!"minecraft".equals(key.method_12836()) || !UPGRADABLE.contains(key.method_12832())) {
            return false;
        }
        // The registry lookup yields air for an unknown id, and the check below relies on that to
        // detect a missing Block Pack counterpart.
        class_2248 target = class_7923.field_41175.method_10223(BlockPack.id(key.method_12832()));
        if (target == class_2246.field_10124) {
            return false; // id wasn't registered
        }
        level.method_8652(pos, target.method_9564(), 3);
        return true;
    }
}
