/*
 * Checks StoneZone variants with WoodGoodCompatTest's lookup and crafting helpers. Limestone from
 * the create namespace gets tiles and large bricks built from the same block classes as the base
 * stone and andesite blocks. The andesite tiles id in the minecraft namespace must resolve to
 * class_2246.field_10124. Four limestone at an open workbench make four limestone tiles.
 */
package com.meldalia.blockpack.compat;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import com.meldalia.blockpack.client.WorkbenchScreenTest;
import net.minecraft.class_2246;
import org.junit.jupiter.api.Test;

class StoneZoneCompatTest {
    @Test
    void onlyForeignStonesGetVariantsOfEachFamilyWithConvertedRecipes() {
        Play.start();
        assertSame(Play.block("stone_tiles").getClass(), WoodGoodCompatTest.block("stonezone:bfbps/create/limestone_tiles").getClass());
        assertSame(Play.block("andesite_large_bricks").getClass(), WoodGoodCompatTest.block("stonezone:bfbps/create/limestone_large_bricks").getClass());
        assertSame(class_2246.field_10124, WoodGoodCompatTest.block("stonezone:bfbps/minecraft/andesite_tiles"));
        String lime = "create:limestone";
        // Cells run row by row, so lime, lime, air, lime, lime forms a 2x2 block at the top left.
        assertEquals("4 stonezone:bfbps/create/limestone_tiles",
                WoodGoodCompatTest.craft(WorkbenchScreenTest.atBench(Play.spot()), lime, lime, "air", lime, lime));
    }
}
