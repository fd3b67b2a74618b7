/*
 * Checks the side link flags of fitted carpets and rugs. Each links sideways only to the same
 * block, both neighbours update when one is placed, and a link clears when its neighbour is
 * broken. The fields give each test a fresh spot and player, since JUnit creates a new instance
 * for every test method.
 */
package com.meldalia.blockpack.block;

import static com.meldalia.blockpack.block.FittedCarpetBlock.*;
import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import net.minecraft.*;
import net.minecraft.standin.Game;
import org.junit.jupiter.api.Test;

class FittedCarpetBlockTest {
    class_2338 a = Play.spot(), b = a.method_10078();
    class_3222 p = Play.player(a);

    @Test
    void carpetsFitToTheirOwnKindSideways() {
        Play.place(p, "fitted_wool_carpet", a);
        // The second carpet links WEST to the first, and the first gains EAST in return.
        assertTrue(Play.place(p, "fitted_wool_carpet", b).method_11654(WEST));
        assertTrue(Play.state(a).method_11654(EAST));
        // a rug is another block: neither links
        assertFalse(Play.place(p, "wool_rug", a.method_10072()).method_11654(NORTH));
        assertFalse(Play.state(a).method_11654(SOUTH));
        // Breaking b clears a's EAST link.
        Game.breakBlock(p, b);
        assertFalse(Play.state(a).method_11654(EAST));
    }

    @Test
    void rugsLink() {
        // Rugs link to rugs in the same way that carpets link to carpets.
        Play.place(p, "wool_rug", a);
        assertTrue(Play.place(p, "wool_rug", b).method_11654(WEST));
    }
}
