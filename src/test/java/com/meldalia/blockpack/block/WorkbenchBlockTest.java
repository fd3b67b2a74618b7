/*
 * Checks that a workbench two cells wide and two high shifts aside when the cell on one side is
 * taken, keeping the clicked cell as BOTTOM_LEFT. Using it gives the player an open container that
 * passes method_7597. Breaking one piece removes all four cells and closes that container.
 * Placement is refused when both sides are taken, whether by stone or by a waterlogged block.
 */
package com.meldalia.blockpack.block;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import net.minecraft.*;
import net.minecraft.standin.Game;
import org.junit.jupiter.api.Test;

class WorkbenchBlockTest {
    @Test
    void benchMovesLeftWhenItsRightIsTakenAndBreaksAsAWhole() {
        class_2338 pos = Play.spot(), west = pos.method_10067();
        class_3222 p = Play.player(pos.method_10069(0, 0, 3));
        Play.set(pos.method_10078(), class_2246.field_10340); // the right of a bench facing north (the player looks south)
        class_2680 placed = Play.place(p, "workbench", pos);
        assertEquals(class_2350.field_11043, placed.method_11654(WorkbenchBlock.FACING));
        assertEquals(WorkbenchBlock.Piece.BOTTOM_LEFT, placed.method_11654(WorkbenchBlock.PIECE));
        // The second column grew on the west side, the one left free, and holds the TOP_RIGHT
        // piece above west.
        assertEquals(WorkbenchBlock.Piece.TOP_RIGHT, Play.state(west.method_10084()).method_11654(WorkbenchBlock.PIECE));
        Play.use(p, class_1799.field_8037, pos, class_2350.field_11035);
        assertTrue(p.field_7512.method_7597(p));
        // Breaking a single upper piece clears all four cells, and the container check then no
        // longer passes.
        Game.breakBlock(p, west.method_10084());
        for (class_2338 c : new class_2338[] {pos, pos.method_10084(), west, west.method_10084()}) assertTrue(Play.state(c).method_26215());
        assertFalse(p.field_7512.method_7597(p));
        // Taken on both sides: nothing is placed.
        class_2338 q = pos.method_10069(8, 0, 0);
        Play.set(q.method_10078(), class_2246.field_10340);
        Play.set(q.method_10067(), class_2246.field_10340);
        assertTrue(Play.place(p, "workbench", q).method_26215());
        // A waterlogged block is as much in the way.
        class_2338 r = q.method_10069(8, 0, 0);
        // A waterlogged vertical slab is set directly with flag 3 instead of being placed by the
        // player.
        class_2680 wet = Play.block("stone_vertical_slab").method_9564().method_11657(VerticalSlabBlock.WATERLOGGED, true);
        Play.level().method_8652(r.method_10078(), wet, 3);
        Play.set(r.method_10067(), class_2246.field_10340);
        assertTrue(Play.place(p, "workbench", r).method_26215());
        // The wet block beside r must be left exactly as it was, so a refused placement leaves its
        // neighbours alone.
        assertEquals(wet, Play.state(r.method_10078()));
    }
}
