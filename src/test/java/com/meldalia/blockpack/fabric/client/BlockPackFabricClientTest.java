/*
 * After Play.start, checks the render layers of four manifest blocks and the block and item tints
 * of the leaves and stone tiles. It is public and static so NeoForgeClientSetupTest runs the same
 * assertions.
 */
package com.meldalia.blockpack.fabric.client;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

public class BlockPackFabricClientTest {
    static class_1921 layer(String id) { return class_4696.method_23679(Play.block(id).method_9564()); }

    /** Each manifest entry's render layer and foliage tint, as the loader's client setup registered them. */
    public static void assertLayersAndTintFollowTheManifest() {
        Play.start();
        assertSame(class_1921.method_23583(), layer("aquarium"));
        assertSame(class_1921.method_23579(), layer("meadow_grass_block"));
        assertSame(class_1921.method_23581(), layer("toggle_lantern"));
        assertSame(class_1921.method_23577(), layer("stone_tiles"));
        class_310 mc = class_310.method_1551();
        class_2680 leaves = Play.block("bushy_oak_leaves").method_9564();
        class_2338 pos = Play.spot();
        // With a level and position, the leaves take the color class_1163.method_4966 gives there.
        // With both null they get the fixed class_1926.method_8341 value, which the item tint
        // below must match too.
        assertEquals(class_1163.method_4966(Play.level(), pos), mc.method_1505().method_1697(leaves, Play.level(), pos, 0));
        assertEquals(class_1926.method_8341(), mc.method_1505().method_1697(leaves, null, null, 0));
        assertEquals(class_1926.method_8341(), mc.getItemColors().getColor(Play.stack("bushy_oak_leaves", 1), 0));
        // -1 is what the block colors return for a block with no tint registered.
        assertEquals(-1, mc.method_1505().method_1697(Play.block("stone_tiles").method_9564(), Play.level(), pos, 0));
    }

    @Test
    void renderLayersAndFoliageTintFollowTheManifest() {
        assertLayersAndTintFollowTheManifest();
    }
}
