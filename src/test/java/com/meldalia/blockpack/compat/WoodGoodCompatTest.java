/*
 * Checks that maple variants under the everycomp namespace are built from the same block classes
 * as their oak bases and are crafted at an open workbench from recipes converted to maple logs.
 * Further tests check that they keep the base's render layer and tint, appear in the base entry's
 * tab, and carry two block tags. block and craft are also used by StoneZoneCompatTest.
 */
package com.meldalia.blockpack.compat;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.BlockPack;
import com.meldalia.blockpack.Play;
import com.meldalia.blockpack.client.WorkbenchScreenTest;
import com.meldalia.blockpack.reg.ModRegistration;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class WoodGoodCompatTest {
    /**
     * Looks up a block by a full namespaced id string. StoneZoneCompatTest compares the result for
     * an id with no variant against class_2246.field_10124.
     */
    static class_2248 block(String id) { return class_7923.field_41175.method_10223(class_2960.method_60654(id)); }

    /** What the open workbench of p makes from these items (one each, row by row from the first cell). */
    static String craft(class_3222 p, String... items) {
        // Empties grid slots 1 to 9 first, so items left by an earlier call don't join the next
        // pattern. Slot 0 is read as the result.
        for (int i = 1; i < 10; i++) p.field_7512.method_7611(i).method_48931(class_1799.field_8037);
        // Items fill from slot 1 in order, so index 2 ends the first row of a three-wide grid. For
        // example, log, log, air, log, log puts a 2x2 block at the top left.
        for (int i = 0; i < items.length; i++)
            p.field_7512.method_7611(1 + i).method_48931(new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(items[i]))));
        return p.field_7512.method_7611(0).method_7677().toString();
    }

    @Test
    void mapleVariantsAreBuiltLikeTheirBaseAndCraftedFromConvertedRecipes() {
        class_3222 p = WorkbenchScreenTest.atBench(Play.spot());
        assertSame(Play.block("oak_board").getClass(), block("everycomp:bfbpw/biomesoplenty/maple_board").getClass());
        String log = "biomesoplenty:maple_log";
        // Four logs in a 2x2 give 4 maple boards, the same count as the oak board recipe. A stick
        // and a log give 2 crude maple planks.
        assertEquals("4 everycomp:bfbpw/biomesoplenty/maple_board", craft(p, log, log, "air", log, log));
        assertEquals("2 everycomp:bfbpw/biomesoplenty/crude_maple_planks", craft(p, "stick", log));
    }

    @Test
    void variantsKeepTheBaseRenderLayerAndTint() {
        Play.start();
        class_2680 leaves = block("everycomp:bfbpw/biomesoplenty/bushy_maple_leaves").method_9564();
        // The leaves' layer must be the same object as method_23581, and their colour at a spot
        // must equal method_4966 for that spot. The board's layer must be method_23577.
        assertSame(class_1921.method_23581(), class_4696.method_23679(leaves));
        assertEquals(class_1163.method_4966(Play.level(), Play.spot()),
                class_310.method_1551().method_1505().method_1697(leaves, Play.level(), Play.spot(), 0));
        assertSame(class_1921.method_23577(), class_4696.method_23679(block("everycomp:bfbpw/biomesoplenty/maple_board").method_9564()));
    }

    @Test
    void variantsJoinTheirBaseTabAndTheFamilyTags() {
        Play.start();
        class_2248 guardrail = block("everycomp:bfbpw/biomesoplenty/maple_guardrail");
        // The tab is found through the category of the oak_guardrail registration entry. It must
        // list an item whose id equals the maple guardrail's block id.
        class_1761 tab = class_7923.field_44687.method_10223(BlockPack.id(ModRegistration.entryById("oak_guardrail").def().category));
        assertTrue(tab.method_45414().stream().anyMatch(s -> class_7923.field_41178.method_10221(s.method_7909()).equals(class_7923.field_41175.method_10221(guardrail))));
        assertTrue(guardrail.method_9564().method_26164(class_3481.field_33713) && guardrail.method_9564().method_26164(class_3481.field_16584));
    }
}
