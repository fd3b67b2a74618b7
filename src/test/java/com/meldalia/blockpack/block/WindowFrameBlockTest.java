/*
 * Stacks two window frames. A pair with the same FACING sets DOWN on the upper frame and UP on the
 * lower one. An upper frame placed under another yaw sets neither.
 */
package com.meldalia.blockpack.block;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class WindowFrameBlockTest {
    @Test
    void stackedFramesOfOneFacingJoin() {
        class_2338 pos = Play.spot(), up = pos.method_10084();
        class_3222 p = Play.player(pos);
        assertEquals(class_2350.field_11043, Play.place(p, "oak_window_frame", pos).method_11654(WindowFrameBlock.FACING));
        assertTrue(Play.place(p, "oak_window_frame", up).method_11654(WindowFrameBlock.DOWN));
        assertTrue(Play.state(pos).method_11654(WindowFrameBlock.UP));
        // A frame turned another way does not join.
        Play.set(up, class_2246.field_10124);
        // Turning the player to 90 degrees gives the new frame a different FACING from the one
        // below, so the two do not join.
        p.method_5808(pos.method_10263(), pos.method_10264(), 0, 90f, 0f);
        assertFalse(Play.place(p, "oak_window_frame", up).method_11654(WindowFrameBlock.DOWN));
        assertFalse(Play.state(pos).method_11654(WindowFrameBlock.UP));
    }
}
