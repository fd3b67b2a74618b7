/*
 * Checks that four Greek pillars placed in a 2x2 square each take a PART that names where the
 * other three lie, and that breaking one pillar returns the other three to SINGLE.
 */
package com.meldalia.blockpack.block;

import static com.meldalia.blockpack.block.GreekPillarBlock.*;
import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import net.minecraft.*;
import net.minecraft.standin.Game;
import org.junit.jupiter.api.Test;

class GreekPillarBlockTest {
    static Part part(class_2338 pos) { return Play.state(pos).method_11654(PART); }

    @Test
    void fourPillarsInASquareMerge() {
        class_2338 a = Play.spot(), e = a.method_10078(), s = a.method_10072(), es = e.method_10072();
        class_3222 p = Play.player(a);
        for (class_2338 pos : new class_2338[] {a, e, s}) Play.place(p, "stone_greek_pillar", pos);
        // The fourth pillar completes the square, and the parts are checked only after it is
        // placed.
        Play.place(p, "stone_greek_pillar", es);
        // each part names the way to its partners
        assertEquals(Part.SE, part(a));
        assertEquals(Part.SW, part(e));
        assertEquals(Part.NE, part(s));
        assertEquals(Part.NW, part(es));
    }

    @Test
    void breakingACornerFreesTheOtherThree() {
        class_2338 a = Play.spot();
        class_2338[] sq = {a, a.method_10078(), a.method_10072(), a.method_10069(1, 0, 1)};
        class_3222 p = Play.player(a);
        for (class_2338 pos : sq) Play.place(p, "stone_greek_pillar", pos);
        // sq[3] is the corner diagonal to a; once it is gone, the square no longer exists.
        Game.breakBlock(p, sq[3]);
        for (int i = 0; i < 3; i++) assertEquals(Part.SINGLE, part(sq[i]));
    }
}
