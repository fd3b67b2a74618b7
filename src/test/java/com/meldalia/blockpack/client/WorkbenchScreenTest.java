package com.meldalia.blockpack.client;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.BlockPack;
import com.meldalia.blockpack.Play;
import com.meldalia.blockpack.crafting.WorkbenchShapelessRecipe;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.*;
import net.minecraft.standin.Game;
import org.junit.jupiter.api.Test;

public class WorkbenchScreenTest {
    /** The server player the client plays, at pos, having placed a workbench there and opened it (the client shows its
     *  screen), with an empty inventory. */
    public static class_3222 atBench(class_2338 pos) {
        Play.player(pos); // the first to join becomes the client's player
        String name = class_310.method_1551().field_1724.name();
        class_3222 p = Game.server().method_3760().method_14571().stream().filter(s -> s.name().equals(name)).findFirst().orElseThrow();
        p.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 3.5, 0f, 0f);
        Play.place(p, "workbench", pos);
        Play.use(p, class_1799.field_8037, pos, class_2350.field_11035);
        p.method_31548().method_5448();
        return p;
    }

    @Test
    void recipeBookListsWorkbenchRecipesInManifestOrderLeavingHiddenOnesOut() {
        atBench(Play.spot());
        class_310 mc = class_310.method_1551();
        WorkbenchScreen screen = (WorkbenchScreen) mc.field_1755;
        class_1863 rm = Play.level().method_8433();
        List<class_8786<?>> before = List.copyOf(rm.method_8126()), with = new ArrayList<>(before);
        class_2371<class_1856> stone = class_2371.method_10211();
        stone.add(class_1856.method_8091(class_2246.field_10340));
        with.add(new class_8786<>(BlockPack.id("hidden"), new WorkbenchShapelessRecipe("", class_7710.field_40248, Play.stack("tall_celosia", 1), stone)));
        rm.method_20702(with);
        try {
            mc.method_1562().standinUnlockRecipes(with); // the open screen refreshes its book
            class_507 book = screen.method_2659();
            if (!book.method_2605()) book.method_2591();
            List<String> shown = book.standinShown().stream().map(c -> c.method_2650().get(0).comp_1932().method_12832()).toList();
            assertEquals(List.of("planks/board/oak", "planks/crude/oak", "stone/tiles", "aquarium", "empty_crate", "apple_crate"), shown.subList(0, 6));
            assertFalse(shown.contains("hidden"));
            assertFalse(shown.contains("workbench"));
            assertEquals(1, screen.getRecipeBookAreas().size());
            book.standinSelect(class_314.field_1809, "crude"); // searched in this book's collections
            assertEquals("planks/crude/oak", book.standinShown().get(0).method_2650().get(0).comp_1932().method_12832());
        } finally {
            rm.method_20702(before);
        }
    }
}
