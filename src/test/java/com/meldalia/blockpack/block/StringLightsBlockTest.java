/*
 * Places string lights against a face and beside another string light, and checks which side flags
 * turn on. It also checks that a flag turns off once the block it rested against is replaced by
 * field_10124.
 */
package com.meldalia.blockpack.block;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class StringLightsBlockTest {
    @Test
    void connectsToSolidFacesAndOtherLights() {
        class_2338 pos = Play.spot(), east = pos.method_10078();
        class_3222 p = Play.player(pos);
        class_2680 s = Play.place(p, "string_lights", pos, class_2350.field_11043);
        assertTrue(s.method_11654(StringLightsBlock.NORTH));
        assertFalse(s.method_11654(StringLightsBlock.EAST) || s.method_11654(StringLightsBlock.SOUTH));
        // Placing the second light updates both blocks: the new one gets WEST and the first one
        // gains EAST.
        assertTrue(Play.place(p, "string_lights", east).method_11654(StringLightsBlock.WEST));
        assertTrue(Play.state(pos).method_11654(StringLightsBlock.EAST));
        // Replacing the block on that side must clear NORTH through the neighbour update, with no
        // further placement.
        Play.set(pos.method_10095(), class_2246.field_10124);
        assertFalse(Play.state(pos).method_11654(StringLightsBlock.NORTH));
        assertTrue(Play.state(pos).method_26220(Play.level(), pos).method_1110());
    }
}
