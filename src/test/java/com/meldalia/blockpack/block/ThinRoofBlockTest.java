/*
 * Places a small terracotta roof once with the default face and once on the field_11036 face. The
 * first box tops out at half height and the second starts there.
 */
package com.meldalia.blockpack.block;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ThinRoofBlockTest {
    private static class_238 box(class_2338 pos) { return Play.state(pos).method_26220(Play.level(), pos).method_1107(); }

    @Test
    void isAThinSlabInTheClickedHalf() {
        class_2338 pos = Play.spot(), upper = pos.method_10078();
        class_3222 p = Play.player(pos);
        Play.place(p, "terracotta_roof_small", pos);
        Play.place(p, "terracotta_roof_small", upper, class_2350.field_11036);
        assertEquals(0.5, box(pos).field_1325);
        assertEquals(0.5, box(upper).field_1322);
        // The width along x is 1.0, so the slab still spans the whole block across.
        assertEquals(1.0, box(upper).field_1324 - box(upper).field_1321);
    }
}
