/*
 * Checks how a mini block records the face it was placed on and a rotation taken from the player's
 * yaw. Floor and side placements succeed, while the last placement, on the field_11036 face,
 * leaves nothing.
 */
package com.meldalia.blockpack.block;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class MiniBlockTest {
    @Test
    void sitsOnFloorOrWallButNotCeiling() {
        class_2338 pos = Play.spot();
        class_3222 p = Play.player(pos);
        // A yaw of 30 degrees is expected to give rotation 1 on the floor. The side placement
        // below gives 0 under the same yaw, so yaw only feeds the rotation for floor placements.
        p.method_5808(pos.method_10263(), pos.method_10264(), 0, 30f, 0f);
        class_2680 s = Play.place(p, "mini_stone_block", pos);
        assertEquals(class_2350.field_11036, s.method_11654(MiniBlock.FACE));
        assertEquals(1, s.method_11654(MiniBlock.ROTATION));
        s = Play.place(p, "mini_stone_block", pos.method_10078(), class_2350.field_11043);
        assertEquals(class_2350.field_11043, s.method_11654(MiniBlock.FACE));
        assertEquals(0, s.method_11654(MiniBlock.ROTATION));
        assertTrue(Play.place(p, "mini_stone_block", pos.method_10067(), class_2350.field_11036).method_26215());
    }

    /** Negative yaws wrap to 0..360 before the 22.5-degree steps fold into 0..3. */
    @Test
    void rotationFromNegativeYaw() {
        class_2338 pos = Play.spot();
        class_3222 p = Play.player(pos);
        // -30 wraps to 330 degrees, which lies between steps 14 and 15 of 22.5 degrees. The
        // expected 3 is step 15 folded into 0..3, that is, rounding to the nearest step, which
        // also fits 30 degrees giving 1.
        p.method_5808(pos.method_10263(), pos.method_10264(), 0, -30f, 0f);
        assertEquals(3, Play.place(p, "mini_stone_block", pos).method_11654(MiniBlock.ROTATION));
    }
}
