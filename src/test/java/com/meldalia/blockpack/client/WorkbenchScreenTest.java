package com.meldalia.blockpack.client;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.BlockPack;
import com.meldalia.blockpack.Play;
import com.meldalia.blockpack.crafting.WorkbenchShapelessRecipe;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

public class WorkbenchScreenTest {
    /** The server player the client plays, at pos, having placed a workbench there and opened it (the client shows its
     *  screen), with an empty inventory. */
    public static class_3222 atBench(class_2338 pos) {
        class_3222 p = Play.clientPlayer(pos.method_10069(0, 0, 3));
        Play.place(p, "workbench", pos);
        Play.use(p, class_1799.field_8037, pos, class_2350.field_11035);
        p.method_31548().method_5448();
        return p;
    }

    @Test
    void recipeBookListsCraftedWorkbenchRecipesInManifestOrderLeavingHiddenOnesOut() { craftedRecipesShowInTheBook(); }

    /** The client's player crafts oak boards, crude oak planks and a hidden result at the workbench; its book shows the
     *  first two. */
    public static class_3222 craftedRecipesShowInTheBook() {
        class_3222 p = atBench(Play.spot());
        class_310 mc = class_310.method_1551();
        WorkbenchScreen screen = (WorkbenchScreen) mc.field_1755;
        class_1863 rm = Play.level().method_8433();
        List<class_8786<?>> before = List.copyOf(rm.method_8126()), with = new ArrayList<>(before);
        class_2371<class_1856> stone = class_2371.method_10211();
        stone.add(class_1856.method_8091(class_2246.field_10340));
        with.add(new class_8786<>(BlockPack.id("hidden"), new WorkbenchShapelessRecipe("", class_7710.field_40248, Play.stack("tall_celosia", 1), stone)));
        rm.method_20702(with);
        try {
            class_1935 log = class_2246.field_10431, stick = class_7923.field_41178.method_10223(class_2960.method_60656("stick"));
            for (class_1935[] grid : new class_1935[][] {{log, log, null, log, log}, {log, stick}, {class_2246.field_10340}}) {
                for (int i = 0; i < grid.length; i++) p.field_7512.method_7611(1 + i).method_48931(grid[i] == null ? class_1799.field_8037 : new class_1799(grid[i]));
                p.field_7512.method_7593(0, 0, class_1713.field_7794, p);
            }
            mc.method_1574(); // the unlocks reach the client, whose open screen refreshes its book
            class_507 book = screen.method_2659();
            if (!book.method_2605()) book.method_2591();
            List<String> shown = book.standinShown().stream().map(c -> c.method_2650().get(0).comp_1932().method_12832()).toList();
            assertEquals(List.of("planks/board/oak", "planks/crude/oak"), shown.subList(0, 2));
            assertFalse(shown.contains("hidden"));
            assertEquals(1, screen.getRecipeBookAreas().size());
            book.standinSelect(class_314.field_1809, "crude"); // searched in this book's collections
            assertEquals("planks/crude/oak", book.standinShown().get(0).method_2650().get(0).comp_1932().method_12832());
        } finally {
            rm.method_20702(before);
        }
        return p;
    }
}
