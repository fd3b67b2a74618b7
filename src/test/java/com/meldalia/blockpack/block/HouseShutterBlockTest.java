/*
 * Checks house shutter panels. Stacked panels set UP and DOWN toward each other, and using one
 * panel flips OPEN across the connected wall. The spread stops at a panel already in the other
 * state, and a panel with another facing does not link to a stack.
 */
package com.meldalia.blockpack.block;

import static com.meldalia.blockpack.block.HouseShutterBlock.*;
import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class HouseShutterBlockTest {
    static boolean open(class_2338 pos) { return Play.state(pos).method_11654(OPEN); }

    /**
     * Uses an empty hand on the panel's field_11043 face.
     */
    static void use(class_3222 p, class_2338 pos) { Play.use(p, class_1799.field_8037, pos, class_2350.field_11043); }

    @Test
    void usingOnePanelFlipsTheWholeWall() {
        class_2338 a = Play.spot(), e = a.method_10078();
        class_3222 p = Play.player(a);
        p.setShiftKeyDown(true); // place on top of panels without flipping them
        // Builds a 2x2 wall: two panels side by side and two more on top of them.
        for (class_2338 pos : new class_2338[] {a, e, a.method_10084(), e.method_10084()}) Play.place(p, "oak_house_shutter", pos);
        p.setShiftKeyDown(false);
        assertTrue(Play.state(a).method_11654(UP));
        assertTrue(Play.state(a.method_10084()).method_11654(DOWN));
        // Opening one corner opens all four, and using the opposite corner closes all four.
        use(p, a);
        assertTrue(open(a) && open(e) && open(a.method_10084()) && open(e.method_10084()));
        use(p, e.method_10084());
        assertFalse(open(a) || open(e) || open(a.method_10084()) || open(e.method_10084()));
    }

    @Test
    void floodStopsAtPanelsInTheOtherStateAndStacksNeedOneFacing() {
        class_2338 a = Play.spot(), b = a.method_10078(), c = b.method_10078();
        class_3222 p = Play.player(a);
        for (class_2338 pos : new class_2338[] {a, b, c}) Play.place(p, "oak_house_shutter", pos);
        // Using c opens all three panels in the row; b is then forced closed, so b and c differ.
        use(p, c);
        Play.level().method_8652(b, Play.state(b).method_11657(OPEN, false), 3);
        // Using the open a closes it, and the spread stops at b, which is already closed, so c
        // stays open.
        use(p, a);
        assertFalse(open(a) || open(b));
        assertTrue(open(c));
        p.method_5808(a.method_10263(), a.method_10264(), a.method_10260(), 90f, 0f);
        p.setShiftKeyDown(true);
        // Turned to another facing and sneaking, the panel set on c does not link, so neither its
        // DOWN nor c's UP is set.
        assertFalse(Play.place(p, "oak_house_shutter", c.method_10084()).method_11654(DOWN));
        assertFalse(Play.state(c).method_11654(UP));
    }
}
