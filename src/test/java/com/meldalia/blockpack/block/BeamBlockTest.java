/*
 * Checks how oak beams set their per-side link flags through placement and neighbour changes. A
 * beam links to the full stone face beneath it and to a beam placed beside it, and it drops the
 * link when the block below is replaced. A pipe and a vent stay unlinked from each other, and the
 * vent's outline bound reads 0.125 (2/16).
 */
package com.meldalia.blockpack.block;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class BeamBlockTest {
    @Test
    void beamsJoinEachOtherAndFullFaces() {
        class_2338 pos = Play.spot();
        class_3222 p = Play.player(pos);
        class_2680 s = Play.place(p, "oak_beam", pos);
        assertTrue(s.method_11654(BeamBlock.field_11330)); // the stone below
        assertFalse(s.method_11654(BeamBlock.field_11335));
        Play.place(p, "oak_beam", pos.method_10078());
        // Placing the second beam also changes the first one, so the check reads the state back
        // from the level and does not use the older s.
        assertTrue(Play.state(pos).method_11654(BeamBlock.field_11335));
        assertTrue(Play.state(pos.method_10078()).method_11654(BeamBlock.field_11328));
        // Replacing the supporting block below must clear the link on that side, so neighbour
        // changes re-evaluate the flag.
        Play.set(pos.method_10074(), class_2246.field_10124);
        assertFalse(Play.state(pos).method_11654(BeamBlock.field_11330));
    }

    @Test
    void otherKindsJoinOnlyByAFullFaceAndVentIsWide() {
        class_2338 pos = Play.spot();
        class_3222 p = Play.player(pos);
        Play.place(p, "copper_pipe", pos);
        class_2680 vent = Play.place(p, "air_vent", pos.method_10078());
        // The pipe and the vent are different kinds and do not join here, so neither side of the
        // shared face links.
        assertFalse(vent.method_11654(BeamBlock.field_11328));
        assertFalse(Play.state(pos).method_11654(BeamBlock.field_11335));
        assertEquals(0.125, vent.method_26218(Play.level(), pos.method_10078()).method_1107().field_1323, 1e-6);
    }
}
