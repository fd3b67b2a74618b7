package com.meldalia.blockpack.fabric;

import static org.junit.jupiter.api.Assertions.assertFalse;

import com.meldalia.blockpack.Play;
import com.meldalia.blockpack.crafting.ModCrafting;

import net.minecraft.class_299;
import net.minecraft.class_310;
import net.minecraft.class_8786;

import org.junit.jupiter.api.Test;

// Here, not beside the mixin: every class in the mixin package is a mixin and must never be loaded directly.
class ClientRecipeBookMixinTest {
    @Test
    void vanillaBookHoldsNoWorkbenchRecipe() {
        Play.player(Play.spot());
        assertFalse(workbench(class_310.method_1551().field_1724.method_3130()));
    }

    /** Whether the book's collections hold a workbench recipe. */
    private static boolean workbench(class_299 book) {
        return book.method_1393().stream().flatMap(c -> c.method_2650().stream()).map(class_8786::comp_1933)
                .anyMatch(r -> r.method_17716() == ModCrafting.WORKBENCH_RECIPE_TYPE.get());
    }
}
