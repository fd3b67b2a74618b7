/*
 * Builds neon sign cells on a wall and checks that touching cells with the same facing merge into
 * one sign. Every cell stores the sign's size code in SIGN and its own column and row in X_BIT and
 * Y_BIT. Breaking a cell regroups the rest into smaller signs, and cells facing opposite ways
 * never merge.
 */
package com.meldalia.blockpack.block;

import static com.meldalia.blockpack.block.NeonSignBlock.*;
import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import net.minecraft.*;
import net.minecraft.standin.Game;
import org.junit.jupiter.api.Test;

class NeonSignBlockTest {
    static int get(class_2338 pos, class_2758 prop) { return Play.state(pos).method_11654(prop); }

    static class_3222 player(class_2338 at, float yaw) {
        class_3222 p = Play.player(at);
        // Only the yaw changes; the player's own coordinates are passed back so the position stays
        // put.
        p.method_5808(p.method_23317(), p.method_23318(), p.method_23321(), yaw, 0f);
        return p;
    }

    @Test
    void aSquareOfNeonBecomesOneSignAndSplitsAroundAHole() {
        class_2338 a = Play.spot();
        class_3222 p = player(a, 180f); // facing north, onto a wall south of the cells
        for (int y = 0; y < 3; y++) for (int x = 0; x < 3; x++)
            Play.place(p, "neon_sign", a.method_10069(x, y, 0), class_2350.field_11035);
        for (int y = 0; y < 3; y++) for (int x = 0; x < 3; x++) {
            class_2338 pos = a.method_10069(x, y, 0);
            // 10 is the code shared by every cell of the 3x3 sign. X_BIT and Y_BIT equal the
            // cell's offset from a, so a is column 0, row 0.
            assertEquals(10, get(pos, SIGN));
            assertEquals(x, get(pos, X_BIT));
            assertEquals(y, get(pos, Y_BIT));
        }
        // Removing the centre leaves a ring of eight cells. The expected codes below pin how the
        // ring regroups, so any change to the size codes must update these numbers.
        Game.breakBlock(p, a.method_10069(1, 1, 0));
        assertEquals(3, get(a.method_10069(1, 0, 0), SIGN)); // bottom row 3x1
        assertEquals(2, get(a.method_10069(0, 2, 0), SIGN)); // sides 1x2
        // Y_BIT 1 at the top-left cell shows it is the upper cell of its 1x2 side piece; rows are
        // counted within the new sign, not the old one.
        assertEquals(1, get(a.method_10069(0, 2, 0), Y_BIT));
        assertEquals(0, get(a.method_10069(1, 2, 0), SIGN)); // the rest 1x1
    }

    @Test
    void eastWallsCountColumnsAlongZAndShrinkingRowsReshape() {
        class_2338 a = Play.spot();
        class_3222 p = player(a, -90f); // facing east
        for (int z = 0; z < 4; z++) Play.place(p, "neon_sign", a.method_10069(0, 0, z), class_2350.field_11039);
        for (int z = 0; z < 4; z++) {
            // On this wall the column index runs along z, so the four cells read 0 to 3 in X_BIT
            // and share size code 7.
            assertEquals(7, get(a.method_10069(0, 0, z), SIGN));
            assertEquals(z, get(a.method_10069(0, 0, z), X_BIT));
        }
        Game.breakBlock(p, a);
        // After the first cell is broken, the three that remain form a new sign starting at the
        // next cell, which becomes column 0 with code 3.
        assertEquals(3, get(a.method_10072(), SIGN));
        assertEquals(0, get(a.method_10072(), X_BIT));
    }

    @Test
    void neonsFacingApartStayApart() {
        class_2338 a = Play.spot(), b = a.method_10078();
        Play.place(player(a, 180f), "neon_sign", a, class_2350.field_11035); // facing north
        Play.place(player(b, 0f), "neon_sign", b, class_2350.field_11043); // facing south
        // Code 0 is a lone 1x1 sign, so each cell stayed on its own.
        assertEquals(0, get(a, SIGN));
        assertEquals(0, get(b, SIGN));
    }
}
