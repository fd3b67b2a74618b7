/*
 * Places a mailbox and uses it twice with an empty hand on a side face. The mailbox starts closed,
 * and each use flips OPEN, so two uses bring it back to closed.
 */
package com.meldalia.blockpack.block;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class OpenCloseBlockTest {
    @Test
    void useOpensAndCloses() {
        class_2338 pos = Play.spot();
        class_3222 p = Play.player(pos);
        assertFalse(Play.place(p, "mailbox", pos).method_11654(OpenCloseBlock.OPEN));
        Play.use(p, class_1799.field_8037, pos, class_2350.field_11043);
        assertTrue(Play.state(pos).method_11654(OpenCloseBlock.OPEN));
        Play.use(p, class_1799.field_8037, pos, class_2350.field_11043);
        assertFalse(Play.state(pos).method_11654(OpenCloseBlock.OPEN));
    }
}
