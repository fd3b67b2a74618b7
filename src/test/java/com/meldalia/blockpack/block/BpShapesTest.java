/*
 * Checks BpShapes, which gives blocks their outline and collision boxes from BlockDef data. box()
 * prints a shape's bounds in sixteenths so that expected boxes read as pixel coordinates. The
 * guardrail case shows the stored box turning with the block's facing and a taller second box. The
 * second case registers a hand-made definition on a PlatformBlock. It shows that exact per-state
 * boxes win over the rotated default and that top-half states use the default box mirrored
 * vertically.
 */
package com.meldalia.blockpack.block;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import com.meldalia.blockpack.data.BlockDef;

import java.util.*;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class BpShapesTest {
    /**
     * Gives the overall bounding box of s as six numbers, each bound times 16 and rounded by %.0f,
     * so 0.8125 prints as 13.
     */
    static String box(class_265 s) {
        class_238 b = s.method_1107();
        return String.format("%.0f %.0f %.0f %.0f %.0f %.0f", // in 1/16
                b.field_1323 * 16, b.field_1322 * 16, b.field_1321 * 16, b.field_1320 * 16, b.field_1325 * 16, b.field_1324 * 16);
    }

    @Test
    void guardrailShapesTurnWithItsFacing() {
        class_2338 pos = Play.spot();
        class_3222 p = Play.player(pos);
        class_2680 s = Play.place(p, "oak_guardrail", pos); // player looks south: rail faces north
        // With the rail facing north, the outline fills the last 3/16 along z (13 to 16). The
        // method_26220 box has the same footprint but rises to 24/16, so it stands one and a half
        // blocks tall.
        assertEquals("0 0 13 16 16 16", box(s.method_26218(Play.level(), pos)));
        assertEquals("0 0 13 16 24 16", box(s.method_26220(Play.level(), pos)));
        p.method_5808(pos.method_10263(), pos.method_10264(), pos.method_10260(), -90f, 0f); // looks east
        // The second rail is placed three blocks away from the first.
        class_2338 q = pos.method_10069(3, 0, 0);
        s = Play.place(p, "oak_guardrail", q);
        assertEquals(class_2350.field_11039, s.method_11654(HorizontalBlock.FACING));
        // The same 3/16 slab has turned a quarter turn and now spans x 13..16 across the full z
        // range.
        assertEquals("13 0 0 16 16 16", box(s.method_26218(Play.level(), q)));
    }

    @Test
    void stateBoxesWinOverRotatedBoxesAndTopHalvesAreMirrored() {
        BlockDef d = new BlockDef();
        // The default box is 16 by 4 by 8 pixels. The state key lists two boxes: method_26220
        // returns the first one and method_26218 returns the second.
        d.selectionBox = new float[] {0, 0, 0, 16, 4, 8};
        d.stateBoxes = Map.of("facing=west,half=bottom", new float[][] {{1, 1, 1, 2, 2, 2}, {2, 0, 2, 14, 6, 14}});
        PlatformBlock b = new PlatformBlock(class_4970.class_2251.method_9637());
        BpShapes.register(b, d);
        class_2338 pos = Play.spot();
        class_2680 west = b.method_9564().method_11657(PlatformBlock.FACING, class_2350.field_11039);
        assertEquals("2 0 2 14 6 14", box(west.method_26218(Play.level(), pos)));
        assertEquals("1 1 1 2 2 2", box(west.method_26220(Play.level(), pos)));
        // No state entry matches the top half facing west, so the default box is rotated for west
        // and mirrored in y. y 0..4 becomes 12..16, and the 16-by-8 footprint turns into x 0..8 by
        // z 0..16.
        class_2680 top = west.method_11657(PlatformBlock.HALF, class_2760.field_12619);
        assertEquals("0 12 0 8 16 16", box(top.method_26218(Play.level(), pos)));
        top = top.method_11657(PlatformBlock.FACING, class_2350.field_11035);
        // Facing field_11035, the same mirrored box covers z 8..16 instead.
        assertEquals("0 12 8 16 16 16", box(top.method_26218(Play.level(), pos)));
    }
}
