/*
 * Places a roof and a metal stair at each of four yaws. Each block is expected to face away from
 * the player's horizontal facing. The face check passes for the back and bottom faces and does not
 * pass for the front and top.
 */
package com.meldalia.blockpack.block;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class RoofBlockTest {
    /** Roofs and metal stairs rise away from the player: the full side is at the back, whichever way they face. */
    @Test
    void fullBackSideFollowsFacing() {
        // Yaw steps of 90 cover 0, 90, 180 and 270, one run per horizontal facing, and each run
        // uses a new spot and player.
        for (String id : new String[] {"terracotta_roof", "steel_stairs"}) for (float yaw = 0; yaw < 360; yaw += 90) {
            class_2338 pos = Play.spot();
            class_3222 p = Play.player(pos);
            p.method_5808(pos.method_10263(), pos.method_10264(), 0, yaw, 0f);
            class_2350 f = Play.place(p, id, pos).method_11654(HorizontalBlock.FACING);
            assertEquals(p.horizontalFacing().method_10153(), f);
            class_2680 s = Play.state(pos);
            assertTrue(s.method_26206(Play.level(), pos, f.method_10153()) && s.method_26206(Play.level(), pos, class_2350.field_11033));
            assertFalse(s.method_26206(Play.level(), pos, f) || s.method_26206(Play.level(), pos, class_2350.field_11036));
        }
    }
}
