/*
 * Checks how paper walls choose PAPER_STATE from their neighbours. A straight row gives its ends
 * and middle different states, walls placed back to back still join, and a wall turned across the
 * row does not. Placing a wall on top also sets FULL on the wall beneath.
 */
package com.meldalia.blockpack.block;

import static com.meldalia.blockpack.block.PaperWallBlock.*;
import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class PaperWallBlockTest {
    static PaperState paper(class_2338 pos) { return Play.state(pos).method_11654(PAPER_STATE); }

    static void face(class_3222 p, float yaw) { p.method_5808(p.method_23317(), p.method_23318(), p.method_23321(), yaw, 0f); }

    @Test
    void aRowOfPaperWallsJoinsAndStacksFill() {
        class_2338 a = Play.spot(), m = a.method_10078(), e = m.method_10078();
        class_3222 p = Play.player(a); // facing south: right is east
        // All three are placed with the same default player, so they share one facing and form a
        // single row, west to east.
        for (class_2338 pos : new class_2338[] {a, m, e}) Play.place(p, "paper_wall", pos);
        assertEquals(PaperState.LEFT, paper(a));
        assertEquals(PaperState.MIDDLE, paper(m));
        assertEquals(PaperState.RIGHT, paper(e));
        assertFalse(Play.state(m).method_11654(FULL));
        // The new upper wall and the one beneath it both report FULL, so stacking updates the
        // lower block as well as the placed one.
        assertTrue(Play.place(p, "paper_wall", m.method_10084()).method_11654(FULL));
        assertTrue(Play.state(m).method_11654(FULL));
    }

    @Test
    void backToBackWallsJoinCrossingOnesDoNot() {
        class_2338 a = Play.spot(), e = a.method_10078();
        class_3222 p = Play.player(a);
        Play.place(p, "paper_wall", a);
        face(p, 180f);
        // After the 180-degree turn the east wall faces the other way. Both a and e are still
        // expected to read LEFT.
        assertEquals(PaperState.LEFT, Play.place(p, "paper_wall", e).method_11654(PAPER_STATE));
        assertEquals(PaperState.LEFT, paper(a));
        face(p, 90f);
        // At 90 degrees the third wall crosses the row, so e keeps LEFT instead of turning into a
        // middle piece.
        Play.place(p, "paper_wall", e.method_10078());
        assertEquals(PaperState.LEFT, paper(e));
    }
}
