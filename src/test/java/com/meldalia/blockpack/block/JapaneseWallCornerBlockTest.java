/*
 * Checks the CORNER flag of Japanese wall corners. It is set on both blocks when one sits beside
 * the other on a side or above it, but not in front of it. It is cleared when that neighbour is
 * broken.
 */
package com.meldalia.blockpack.block;

import static com.meldalia.blockpack.block.JapaneseWallCornerBlock.CORNER;
import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import net.minecraft.*;
import net.minecraft.standin.Game;
import org.junit.jupiter.api.Test;

class JapaneseWallCornerBlockTest {
    @Test
    void cornersMarkThemselvesBesideAnotherCorner() {
        class_2338 a = Play.spot(), e = a.method_10078();
        class_3222 p = Play.player(a); // facing south: its sides are east and west
        assertFalse(Play.place(p, "japanese_wall_corner", a).method_11654(CORNER));
        assertFalse(Play.place(p, "japanese_wall_corner", a.method_10072()).method_11654(CORNER)); // in front: no
        assertFalse(Play.state(a).method_11654(CORNER));
        // A corner beside it to the east makes both of them corners.
        assertTrue(Play.place(p, "japanese_wall_corner", e).method_11654(CORNER));
        assertTrue(Play.state(a).method_11654(CORNER));
        Game.breakBlock(p, e);
        assertFalse(Play.state(a).method_11654(CORNER));
        p.setShiftKeyDown(true);
        // The east block is already gone, so this CORNER comes from the block above alone.
        assertTrue(Play.place(p, "japanese_wall_corner", a.method_10084()).method_11654(CORNER)); // above counts
        assertTrue(Play.state(a).method_11654(CORNER));
    }
}
