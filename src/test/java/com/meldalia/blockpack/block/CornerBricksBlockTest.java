/*
 * Checks that two large-brick blocks placed diagonally from each other form a corner. Both get
 * CORNER set, and breaking one clears it on the other. of() reads FACING, FLIPPED and CORNER at
 * one position.
 */
package com.meldalia.blockpack.block;

import static com.meldalia.blockpack.block.CornerBricksBlock.*;
import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;

import java.util.*;

import net.minecraft.*;
import net.minecraft.standin.Game;

import org.junit.jupiter.api.Test;

class CornerBricksBlockTest {
    static List<Object> of(class_2338 pos) {
        class_2680 s = Play.state(pos);
        return List.of(s.method_11654(FACING), s.method_11654(FLIPPED), s.method_11654(CORNER));
    }

    @Test
    void diagonalPairFormsACornerUntilOneIsBroken() {
        class_2338 a = Play.spot(), b = a.method_10069(1, 0, 1), wall = b.method_10078();
        class_3222 p = Play.player(a);
        Play.place(p, "andesite_large_bricks", a, class_2350.field_11043); // against a north wall, face centre
        // Placed this way it faces field_11035, is not flipped and is not yet a corner.
        assertEquals(List.of(class_2350.field_11035, false, false), of(a));
        // A solid block beside b gives a face to click on; the hit point is set by hand so the
        // click lands on a chosen half.
        Play.set(wall, class_2246.field_10340);
        p.setStackInHand(class_1268.field_5808, Play.stack("andesite_large_bricks", 1));
        // the wall's west face, clicked on its north half
        class_243 hit = new class_243(wall.method_10263(), wall.method_10264() + 0.5, wall.method_10260() + 0.25);
        Game.useOnBlock(p, class_1268.field_5808, new class_3965(hit, class_2350.field_11039, wall, false));
        // Clicking the north half of that face gives b facing field_11039 with FLIPPED set.
        assertEquals(List.of(class_2350.field_11039, true, true), of(b));
        // b is one step diagonal from a, so placing it also sets CORNER on a, while a keeps its
        // facing and flip.
        assertEquals(List.of(class_2350.field_11035, false, true), of(a));
        Game.breakBlock(p, a);
        // With a gone, b keeps its facing and flip but loses CORNER.
        assertEquals(List.of(class_2350.field_11039, true, false), of(b));
    }
}
