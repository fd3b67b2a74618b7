package com.meldalia.blockpack.block;

import java.util.Set;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_7923;
import net.minecraft.class_9062;

/**
 * Large flower pot. Using a known flower item on it places the matching flower
 * block on top if that space is empty.
 */
public class LargeFlowerPotBlock extends HorizontalBlock {
    private static final class_265 SHAPE =
            class_2248.method_9541(1.0D, 0.0D, 1.0D, 15.0D, 14.0D, 15.0D);

    public LargeFlowerPotBlock(class_4970.class_2251 props) {
        super(props);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 ctx) {
        return SHAPE;
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level,
            class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Only the path of the item id is compared, so an item from any namespace with a listed
        // path matches.
        String path = class_7923.field_41178.method_10221(stack.method_7909()).method_12832();

        // Listed flowers map to this mod's block of the same path; any
        // eyeblossom item places a closed eyeblossom.
        String flowerBlockId = null;
        // A listed path is looked up under bf_blockpack with the same path. Any path containing
        // "eyeblossom" gives the closed eyeblossom.
        if (FLOWERS.contains(path))                flowerBlockId = "bf_blockpack:" + path;
        else if (path.contains("eyeblossom"))      flowerBlockId = "minecraft:closed_eyeblossom";
        if (flowerBlockId == null) return class_9062.field_47731;

        class_2338 above = pos.method_10084();
        class_2248 flower = class_7923.field_41175.method_10223(class_2960.method_60654(flowerBlockId));
        // Only an empty space above accepts a flower, two for a tall one; otherwise the interaction
        // passes on.
        if (!level.method_8320(above).method_26215()
                || flower instanceof class_2320 && !level.method_8320(above.method_10084()).method_26215()) {
            return class_9062.field_47731;
        }

        // Only the server places and consumes. The client reaches the same return without changing
        // anything.
        if (!level.field_9236) {
            // If the id resolves to this block, nothing is placed or consumed, yet the same result
            // as a placement is returned.
            if (flower != class_2246.field_10124) {
                level.method_8652(above, flower.method_9564(), 3);
                // A tall plant adds its upper half when placed, as a placed plant item does.
                flower.method_9567(level, above, flower.method_9564(), player, stack);
                // One item is used unless the player's field_7477 ability flag is set.
                if (!player.method_31549().field_7477) stack.method_7934(1);
            }
        }
        return class_9062.method_55644(level.field_9236);
    }

    // Flower item paths a large flower pot accepts.
    private static final Set<String> FLOWERS = Set.of(
            "dandelion", "poppy", "lily_of_the_valley", "blue_orchid", "allium", "azure_bluet",
            "oxeye_daisy", "cornflower", "wither_rose", "white_tulip", "orange_tulip",
            "pink_tulip", "red_tulip",
            "celosia", "delphinium", "hollyhock", "primrose",
            "tall_celosia", "tall_delphinium", "tall_hollyhock", "tall_primrose");
}
