/*
 * Checks that eight cardboard boxes stacked into a 2x2x2 cube act as one store. Each cell gets a
 * distinct PIECE from 1 to 8, and opening any cell marks every cell OPEN and shows a four-row
 * menu. An item put in through one cell can be seen through another. Breaking one cell turns the
 * rest back into single boxes with PIECE 0 and one-row menus.
 */
package com.meldalia.blockpack.block;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;

import java.util.*;

import net.minecraft.*;
import net.minecraft.standin.Game;

import org.junit.jupiter.api.Test;

class CardboardBoxBlockTest {
    /**
     * Clicks the box with an empty hand and returns the menu the player now has open; the cast
     * throws if a different kind of menu was opened.
     */
    static class_1707 open(class_3222 p, class_2338 pos) {
        Play.use(p, class_1799.field_8037, pos, class_2350.field_11036);
        return (class_1707) p.field_7512;
    }

    static List<Integer> pieces(List<class_2338> cells) {
        return cells.stream().map(c -> Play.state(c).method_11654(CardboardBoxBlock.PIECE)).toList();
    }

    @Test
    void eightBoxesShareOneFourRowStoreAndOpenTogether() {
        class_2338 o = Play.spot();
        class_3222 p = Play.player(o);
        p.setShiftKeyDown(true); // to stack boxes without opening them
        List<class_2338> cells = new ArrayList<>();
        // Cells are added by y, then x, then z, so index 7 is the top corner at +1,+1,+1 and index
        // 2 is on the bottom layer at x +1.
        for (int y = 0; y < 2; y++) for (int x = 0; x < 2; x++) for (int z = 0; z < 2; z++) cells.add(o.method_10069(x, y, z));
        for (class_2338 c : cells) Play.place(p, "cardboard_box", c);
        p.setShiftKeyDown(false);
        assertEquals(Set.of(1, 2, 3, 4, 5, 6, 7, 8), Set.copyOf(pieces(cells)));
        class_1707 menu = open(p, cells.get(7));
        assertEquals(4, menu.method_17388());
        assertTrue(cells.stream().allMatch(c -> Play.state(c).method_11654(CardboardBoxBlock.OPEN)));
        // Slot 30 lies in the fourth row, so it only exists in the merged four-row store.
        menu.method_7629().method_5447(30, new class_1799(class_1802.field_8884));
        // Closing the menu clears OPEN on every cell, not just on the one that was clicked.
        p.method_7346();
        assertTrue(cells.stream().noneMatch(c -> Play.state(c).method_11654(CardboardBoxBlock.OPEN)));
        // Opened from another cell, the same slot still holds the flint, so all the cells share
        // one inventory.
        assertEquals(class_1802.field_8884, open(p, cells.get(2)).method_7629().method_5438(30).method_7909());
        p.method_7346();
        Game.breakBlock(p, cells.get(7));
        // Once one cell is broken, the other seven all fall back to PIECE 0, and each one opens a
        // one-row store of its own.
        assertEquals(Set.of(0), Set.copyOf(pieces(cells.subList(0, 7))));
        assertEquals(1, open(p, cells.get(3)).method_17388());
    }
}
