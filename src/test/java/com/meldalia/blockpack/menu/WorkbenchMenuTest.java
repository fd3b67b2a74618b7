/*
 * Tests the workbench menu through its slots: slot 0 is the result and slots 1 to 9 are the grid.
 * One test shift-clicks the result until the grid is used up. The other covers quick-move, recipe
 * type, leftovers and closing.
 */
package com.meldalia.blockpack.menu;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class WorkbenchMenuTest {
    /** A player 3 blocks from a workbench he placed at pos, with its menu open. */
    static class_3222 open(class_2338 pos) {
        class_3222 p = Play.player(pos.method_10069(0, 0, 3));
        Play.place(p, "workbench", pos);
        Play.use(p, class_1799.field_8037, pos, class_2350.field_11035);
        return p;
    }

    static void grid(WorkbenchMenu m, int n, class_1935... items) {
        // Entry i goes to slot 1 + i as a stack of n. A null entry leaves its slot as it was, so a
        // pattern can skip cells.
        for (int i = 0; i < items.length; i++) if (items[i] != null) m.method_7611(1 + i).method_48931(new class_1799(items[i], n));
    }

    static int count(class_1657 p, class_1935 item) {
        return p.method_31548().field_7547.stream().filter(s -> s.method_7909() == item.method_8389()).mapToInt(class_1799::method_7947).sum();
    }

    @Test
    void shiftClickingTheResultCraftsUntilTheGridIsUsedUp() {
        class_2338 pos = Play.spot();
        class_3222 p = open(pos);
        WorkbenchMenu m = (WorkbenchMenu) p.field_7512;
        class_2248 stone = class_2246.field_10340;
        // Two stone sit in each of cells 0, 1, 3 and 4. One craft gives 4 tiles and uses one of
        // each, so two crafts give 8 and empty the grid.
        grid(m, 2, stone, stone, null, stone, stone);
        assertEquals("4 bf_blockpack:stone_tiles", m.method_7611(0).method_7677().toString());
        m.method_7593(0, 0, class_1713.field_7794, p);
        assertEquals(8, count(p, Play.block("stone_tiles")));
        assertTrue(m.method_7602().subList(0, 10).stream().allMatch(class_1799::method_7960));
    }

    @Test
    void onlyWorkbenchRecipesMatchLeftoversStayAndTheGridGoesBackOnClose() {
        class_3222 p = open(Play.spot());
        WorkbenchMenu m = (WorkbenchMenu) p.field_7512;
        p.method_31548().method_5447(9, new class_1799(class_2246.field_10340, 5));
        // Menu slot 10, the first after the grid, holds inventory slot 9's five stone.
        // Quick-moving it fills grid slot 1, and quick-moving slot 1 takes the five back.
        m.method_7601(p, 10);
        assertEquals(5, m.method_7611(1).method_7677().method_7947());
        m.method_7601(p, 1);
        assertEquals(5, count(p, class_2246.field_10340));
        class_1792 stick = class_7923.field_41178.method_10223(class_2960.method_60656("stick"));
        grid(m, 1, stick, stick, null, class_2246.field_10431, class_2246.field_10431); // the vanilla-typed workbench recipe
        assertTrue(m.method_7611(0).method_7677().method_7960());
        for (int i = 1; i < 10; i++) m.method_7611(i).method_48931(class_1799.field_8037);
        grid(m, 1, class_2246.field_10033, class_1802.field_8705, class_2246.field_10033);
        m.method_7593(0, 0, class_1713.field_7790, p);
        assertEquals("1 minecraft:bucket", m.method_7611(2).method_7677().toString());
        p.method_7346();
        // Closing returns the leftover bucket from the grid, so the player ends with one bucket
        // beside the crafted aquarium.
        assertEquals(1, count(p, class_1802.field_8550));
        assertEquals(1, count(p, Play.block("aquarium")));
    }
}
