/*
 * Checks that placing a trashcan fills its cell and the one above, with the upper cell marked in
 * HALF. Placement is refused when the cell above is taken or at y 319. Breaking either half clears
 * both.
 */
package com.meldalia.blockpack.block;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import net.minecraft.*;
import net.minecraft.standin.Game;
import org.junit.jupiter.api.Test;

class TrashcanBlockTest {
    @Test
    void placesBothHalvesAndBreaksAsOne() {
        class_2338 pos = Play.spot(), up = pos.method_10084();
        class_3222 p = Play.player(pos);
        assertEquals(class_2350.field_11043, Play.place(p, "trashcan", pos).method_11654(TrashcanBlock.FACING));
        assertEquals(class_2756.field_12609, Play.state(up).method_11654(TrashcanBlock.HALF));
        // Breaking the upper half is enough to remove the lower one too.
        Game.breakBlock(p, up);
        assertTrue(Play.state(pos).method_26215() && Play.state(up).method_26215());
    }

    @Test
    void needsRoomAboveAndLowerBreakTakesTheTop() {
        class_2338 pos = Play.spot();
        class_3222 p = Play.player(pos);
        Play.set(pos.method_10084(), class_2246.field_10340);
        assertTrue(Play.place(p, "trashcan", pos).method_26215());
        // y 319 is used as the top row, where there is no cell above for the upper half, so
        // nothing is placed.
        class_2338 roof = new class_2338(pos.method_10263(), 319, 0);
        assertTrue(Play.place(p, "trashcan", roof).method_26215());
        pos = pos.method_10078();
        Play.place(p, "trashcan", pos);
        Game.breakBlock(p, pos);
        assertTrue(Play.state(pos.method_10084()).method_26215());
    }
}
