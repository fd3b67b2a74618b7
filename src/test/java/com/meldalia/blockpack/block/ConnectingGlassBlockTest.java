/*
 * Checks that connecting glass links sideways only to the same glass block, and not when placed
 * while sneaking. It also checks what method_9522 returns for several pairs of neighbouring states
 * along one direction. The link flags are read as properties imported from ConnectingGlassBlock.
 */
package com.meldalia.blockpack.block;

import static com.meldalia.blockpack.block.ConnectingGlassBlock.*;
import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;

import java.util.*;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class ConnectingGlassBlockTest {
    @Test
    void glassJoinsItsKindUnlessPlacedSneakingAndHidesFacesAlike() {
        class_2338 a = Play.spot(), e = a.method_10078(), w = a.method_10067(), w2 = w.method_10067(), e2 = e.method_10078();
        class_3222 p = Play.player(a);
        Play.place(p, "glass", a);
        Play.place(p, "glass", e);
        Play.place(p, "black_stained_glass", e2);
        p.setShiftKeyDown(true);
        Play.place(p, "glass", w);
        Play.place(p, "glass", w2);
        class_2680 sa = Play.state(a), se = Play.state(e), sw = Play.state(w);
        // a and e link to each other. The sneak-placed w stays unlinked from a, and plain glass at
        // e does not link to the stained glass at e2.
        assertEquals(List.of(true, true, false, false, false), List.of(sa.method_11654(EAST), se.method_11654(WEST),
                sa.method_11654(WEST), sw.method_11654(EAST), se.method_11654(EAST)));
        ConnectingGlassBlock glass = (ConnectingGlassBlock) sa.method_26204();
        class_2350 east = class_2350.field_11034;
        // Results in order: a linked pair gives true; a against the sneak-placed w gives false;
        // two sneak-placed panes of the same glass give true; plain against stained glass gives
        // false.
        assertEquals(List.of(true, false, true, false), List.of(glass.method_9522(sa, se, east), glass.method_9522(sa, sw, east),
                glass.method_9522(sw, Play.state(w2), east), glass.method_9522(se, Play.state(e2), east)));
    }
}
