/*
 * Checks how a stone vertical slab picks FACING: from a clicked side, from a top-face hit, or from
 * the player's facing. Using a second slab on it sets DOUBLE, after which it shows a full face
 * toward field_11035 and refuses water. A slab placed into water keeps WATERLOGGED until it is
 * doubled.
 */
package com.meldalia.blockpack.block;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import net.minecraft.*;
import net.minecraft.standin.Game;
import org.junit.jupiter.api.Test;

class VerticalSlabBlockTest {
    private static final String ID = "stone_vertical_slab";

    @Test
    void backsOntoClickedSideAndDoublesWithASecondSlab() {
        class_2338 pos = Play.spot();
        class_3222 p = Play.player(pos);
        assertEquals(class_2350.field_11043, Play.place(p, ID, pos, class_2350.field_11043).method_11654(VerticalSlabBlock.FACING));
        // The second slab goes in by using the item on the face opposite the first slab's FACING,
        // and that is how DOUBLE is reached.
        Play.use(p, Play.stack(ID, 1), pos, class_2350.field_11035);
        assertTrue(Play.state(pos).method_11654(VerticalSlabBlock.DOUBLE));
        assertTrue(Play.state(pos).method_26206(Play.level(), pos, class_2350.field_11035));
        // A bucket of water cannot fill the full cube.
        assertFalse(((class_3737) Play.block(ID)).method_10310(p, Play.level(), pos, Play.state(pos), class_3612.field_15910));
    }

    /** Top-face clicks: the clicked half, or the player's reversed facing near the centre; water is kept. */
    @Test
    void floorPlacementAndWater() {
        class_2338 pos = Play.spot(), below = pos.method_10074();
        class_3222 p = Play.player(pos);
        Play.set(below, class_2246.field_10340);
        p.setStackInHand(class_1268.field_5808, Play.stack(ID, 1));
        // The hit is at x 0.9, z 0.4 on the top face. That is 0.4 off centre on x against 0.1 on
        // z, so x decides, and FACING comes out as field_11034.
        Game.useOnBlock(p, class_1268.field_5808, new class_3965(new class_243(pos.method_10263() + 0.9, pos.method_10264(), pos.method_10260() + 0.4), class_2350.field_11036, below, false));
        assertEquals(class_2350.field_11034, Play.state(pos).method_11654(VerticalSlabBlock.FACING));
        pos = pos.method_10078().method_10078();
        Play.set(pos, class_2246.field_10382);
        // The water set just before must carry into the placed state as WATERLOGGED.
        class_2680 s = Play.place(p, ID, pos);
        assertEquals(class_2350.field_11043, s.method_11654(VerticalSlabBlock.FACING));
        assertTrue(s.method_11654(VerticalSlabBlock.WATERLOGGED));
        // Doubling fills the whole cell, so the stored water is dropped.
        Play.use(p, Play.stack(ID, 1), pos, class_2350.field_11036);
        assertFalse(Play.state(pos).method_11654(VerticalSlabBlock.WATERLOGGED));
    }
}
