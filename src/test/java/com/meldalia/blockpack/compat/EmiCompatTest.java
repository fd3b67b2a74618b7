/*
 * Exercises EmiCompat through an EmiHost runtime against a workbench opened by
 * WorkbenchScreenTest.atBench. The first test checks that the category lists as many recipes as
 * the workbench recipe type holds, that its workstations are just the workbench, and that filling
 * a recipe fails until the inventory holds every input. The second checks the input cells of a
 * shaped and a shapeless recipe, and the screen area excluded while the recipe book is open.
 */
package com.meldalia.blockpack.compat;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import com.meldalia.blockpack.client.WorkbenchScreen;
import com.meldalia.blockpack.client.WorkbenchScreenTest;
import com.meldalia.blockpack.crafting.ModCrafting;
import com.meldalia.blockpack.menu.WorkbenchMenu;
import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.widget.Bounds;
import dev.emi.emi.standin.EmiHost;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class EmiCompatTest {
    static EmiRecipe recipe(EmiHost emi, String path) {
        // Matches on the id path alone, ignoring the namespace. orElseThrow fails the test with
        // NoSuchElementException when no recipe in the category matches.
        return emi.recipes(EmiCompat.WORKBENCH_CATEGORY).stream().filter(r -> r.getId().method_12832().equals(path)).findFirst().orElseThrow();
    }

    @Test
    void craftFromInventoryFillsTheOpenWorkbench() {
        class_3222 p = WorkbenchScreenTest.atBench(Play.spot());
        EmiHost emi = EmiHost.runtime();
        assertEquals(Play.level().method_8433().method_30027(ModCrafting.WORKBENCH_RECIPE_TYPE.get()).size(), emi.recipes(EmiCompat.WORKBENCH_CATEGORY).size());
        assertEquals("[EmiStack{1 bf_blockpack:workbench}]", emi.workstations.get(EmiCompat.WORKBENCH_CATEGORY).toString());
        p.method_31548().method_7394(new class_1799(class_2246.field_10431, 1)); // the stick is missing yet
        WorkbenchMenu shown = (WorkbenchMenu) class_310.method_1551().field_1724.field_7512;
        // The log alone is refused. After the stick is added the fill succeeds, and menu slot 0
        // shows 2 crude oak planks.
        assertFalse(emi.fill(ModCrafting.WORKBENCH_MENU.get(), shown, recipe(emi, "planks/crude/oak")));
        p.method_31548().method_7394(new class_1799(class_7923.field_41178.method_10223(class_2960.method_60656("stick")), 1));
        assertTrue(emi.fill(ModCrafting.WORKBENCH_MENU.get(), shown, recipe(emi, "planks/crude/oak")));
        assertEquals("2 bf_blockpack:crude_oak_planks", p.field_7512.method_7611(0).method_7677().toString());
    }

    @Test
    void shapedInputsKeepTheirCellsAndTheOpenBookIsExcluded() {
        WorkbenchScreenTest.atBench(Play.spot());
        EmiHost emi = EmiHost.runtime();
        var inputs = recipe(emi, "planks/board/oak").getInputs();
        // The shaped recipe is padded to nine cells. The empty flags put its four inputs at cells
        // 0, 1, 3 and 4, which is a 2x2 block at the top left of a three-wide grid.
        assertEquals(9, inputs.size());
        assertEquals("[false, false, true, false, false, true, true, true, true]", inputs.stream().map(i -> i.isEmpty()).toList().toString());
        // The shapeless recipe keeps just its two inputs, without padding.
        assertEquals(2, recipe(emi, "planks/crude/oak").getInputs().size());
        WorkbenchScreen screen = (WorkbenchScreen) class_310.method_1551().field_1755;
        // Toggles the book only when it is not already open, so that the exclusion area exists.
        // The same bounds are expected in JeiCompatTest.
        if (!screen.method_2659().method_2605()) screen.method_2659().method_2591();
        assertEquals(new Bounds(24, 37, 177, 166), emi.exclusionAreas(screen).get(0));
    }
}
