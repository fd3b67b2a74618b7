/*
 * Checks that stepping on hot blocks costs a living walker one point of health unless it sneaks.
 * hot_rocks and a magma block are both tried.
 */
package com.meldalia.blockpack.block;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import net.minecraft.*;
import net.minecraft.standin.Game;
import org.junit.jupiter.api.Test;

class HotBlockTest {
    @Test
    void hotBlocksBurnLivingWalkersUnlessTheySneak() {
        class_2338 pos = Play.spot(), magma = pos.method_10078();
        class_3222 p = Play.player(pos);
        Play.place(p, "hot_rocks", pos);
        Play.place(p, "magma_bricks", magma); // any id with "magma" is hot
        Game.stepOn(p, pos);
        // One burning step costs one point, leaving 19.
        assertEquals(19f, p.getHealth());
        p.setShiftKeyDown(true);
        // Sneaking, the same step costs nothing and health stays at 19.
        Game.stepOn(p, pos);
        assertEquals(19f, p.getHealth());
        p.setShiftKeyDown(false);
        // The magma block burns as well, taking another point.
        Game.stepOn(p, magma);
        assertEquals(18f, p.getHealth());
    }
}
