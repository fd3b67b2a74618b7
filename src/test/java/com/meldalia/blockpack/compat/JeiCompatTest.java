/*
 * Checks the JEI workbench category through a JeiHost runtime, with a workbench opened by
 * WorkbenchScreenTest.atBench. One test checks that the category holds exactly the workbench-type
 * recipes with the workbench as catalyst, and that the oak board transfer fails with no logs and
 * succeeds with four. The other checks slot positions for shaped and shapeless layouts, and that
 * an extra screen area is reported only while the recipe book is open.
 */
package com.meldalia.blockpack.compat;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.BlockPack;
import com.meldalia.blockpack.Play;
import com.meldalia.blockpack.client.WorkbenchScreen;
import com.meldalia.blockpack.client.WorkbenchScreenTest;
import com.meldalia.blockpack.crafting.ModCrafting;
import java.util.List;
import mezz.jei.standin.JeiHost;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class JeiCompatTest {
    @SuppressWarnings("unchecked")
    static class_8786<class_3955> recipe(String path) {
        // The cast is not checked at run time, so a recipe of another type fails only where it is
        // used. A missing id throws from orElseThrow.
        return (class_8786<class_3955>) Play.level().method_8433().method_8130(BlockPack.id(path)).orElseThrow();
    }

    @Test
    void plusButtonFillsTheOpenWorkbenchWithARecipeFromTheCategory() {
        class_3222 p = WorkbenchScreenTest.atBench(Play.spot());
        JeiHost jei = JeiHost.runtime();
        class_2960 uid = WorkbenchJeiCategory.TYPE.getUid();
        assertEquals(Play.level().method_8433().method_30027(ModCrafting.WORKBENCH_RECIPE_TYPE.get()), jei.recipes.get(uid));
        assertEquals("[1 bf_blockpack:workbench]", jei.catalysts.get(uid).toString());
        class_1703 shown = class_310.method_1551().field_1724.field_7512;
        // The inventory was emptied by atBench, so the transfer is refused. With four logs it
        // succeeds, and slot 0 shows 4 oak boards.
        assertFalse(jei.transfer(shown, WorkbenchJeiCategory.TYPE, recipe("planks/board/oak")));
        p.method_31548().method_7394(new class_1799(class_2246.field_10431, 4));
        assertTrue(jei.transfer(shown, WorkbenchJeiCategory.TYPE, recipe("planks/board/oak")));
        assertEquals("4 bf_blockpack:oak_board", p.field_7512.method_7611(0).method_7677().toString());
    }

    @Test
    void layoutKeepsPatternGapsListsShapelessInOrderAndReportsTheOpenBook() {
        WorkbenchScreenTest.atBench(Play.spot());
        JeiHost jei = JeiHost.runtime();
        JeiHost.Layout crate = jei.layout(WorkbenchJeiCategory.TYPE, recipe("empty_crate"));
        // Grid cells step by 18 from (1,1). The gap in the crate pattern at (19,1) gets no slot,
        // and the last slot lies apart at (95,19).
        assertEquals(List.of("1,1", "37,1", "1,19", "19,19", "37,19", "95,19"), crate.slots.stream().map(s -> s.x + "," + s.y).toList());
        assertFalse(crate.shapeless);
        JeiHost.Layout crude = jei.layout(WorkbenchJeiCategory.TYPE, recipe("planks/crude/oak"));
        assertTrue(crude.shapeless);
        assertEquals("[1 minecraft:stick]", crude.slots.get(1).stacks.toString());
        // The shapeless stick is listed second and sits in the second cell of the first row.
        assertEquals("19,1", crude.slots.get(1).x + "," + crude.slots.get(1).y);
        WorkbenchScreen screen = (WorkbenchScreen) class_310.method_1551().field_1755;
        // Closes the book if it is open, so the empty check runs with it shut. The next toggle
        // opens it again.
        if (screen.method_2659().method_2605()) screen.method_2659().method_2591();
        assertTrue(jei.extraAreas(screen).isEmpty());
        screen.method_2659().method_2591();
        class_768 a = jei.extraAreas(screen).get(0); // the book and its tabs, left of the moved menu
        // Left, top, then method_3319 and method_3320, the same four numbers the EMI test expects.
        assertEquals("24,37,177,166", a.method_3321() + "," + a.method_3322() + "," + a.method_3319() + "," + a.method_3320());
    }
}
