/*
 * Checks the ABOVE and BELOW link flags of stacked iron poles. Two poles placed one on the other
 * link both ways and unlink when the upper one is broken. A pole placed with another facing, or
 * placed while sneaking, stays unlinked.
 */
package com.meldalia.blockpack.block;

import static com.meldalia.blockpack.block.ConnectUpDownBlock.*;
import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;

import net.minecraft.*;
import net.minecraft.standin.Game;

import org.junit.jupiter.api.Test;

class ConnectUpDownBlockTest {
    @Test
    void stackedPolesLinkAndUnlinkWhenBroken() {
        class_2338 low = Play.spot(), up = low.method_10084();
        class_3222 p = Play.player(low);
        Play.place(p, "iron_pole", low);
        Play.place(p, "iron_pole", up);
        // Both sides of the joint update: the lower pole gains ABOVE and the upper pole gains
        // BELOW.
        assertTrue(Play.state(low).method_11654(ABOVE));
        assertTrue(Play.state(up).method_11654(BELOW));
        Game.breakBlock(p, up);
        assertFalse(Play.state(low).method_11654(ABOVE));
    }

    @Test
    void anotherFacingOrSneakingCutsTheLink() {
        class_2338 low = Play.spot(), mid = low.method_10084();
        class_3222 p = Play.player(low);
        Play.place(p, "iron_pole", low);
        p.method_5808(low.method_10263(), low.method_10264(), low.method_10260(), 90f, 0f); // looks west
        // The middle pole gets a different facing from the lower one, so these two must not link.
        Play.place(p, "iron_pole", mid);
        // Sneaking stops the top pole from linking even though it shares the middle pole's facing.
        p.setShiftKeyDown(true);
        Play.place(p, "iron_pole", mid.method_10084());
        assertFalse(Play.state(low).method_11654(ABOVE));
        assertFalse(Play.state(mid).method_11654(ABOVE));
    }
}
