/*
 * Checks that wall frames choose a SHAPE slice from which neighbours of the same facing surround
 * them. A new frame takes a neighbour's facing unless it is placed while sneaking. shape() reads
 * SHAPE at a position.
 */
package com.meldalia.blockpack.block;

import static com.meldalia.blockpack.block.JapaneseWallFrameBlock.*;
import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class JapaneseWallFrameBlockTest {
    static Shape shape(class_2338 pos) { return Play.state(pos).method_11654(SHAPE); }

    @Test
    void aWallOfFramesPicksEachCellsSlice() {
        class_2338 a = Play.spot();
        class_3222 p = Play.player(a); // facing south: "left" is east
        // Builds a 3x3 wall, with x across and y up, all facing the same way.
        for (int y = 0; y < 3; y++) for (int x = 0; x < 3; x++) Play.place(p, "japanese_wall_frame", a.method_10069(x, y, 0));
        assertEquals(Shape.MIDDLE, shape(a.method_10069(1, 1, 0)));
        // Left is east, so the bottom-west frame a is BOTTOM_RIGHT and the top-east frame is
        // TOP_LEFT; the centre frame has neighbours all round and is MIDDLE.
        assertEquals(Shape.BOTTOM_RIGHT, shape(a));
        assertEquals(Shape.BOTTOM, shape(a.method_10069(1, 0, 0)));
        assertEquals(Shape.TOP_LEFT, shape(a.method_10069(2, 2, 0)));
    }

    @Test
    void placementAdoptsANeighboursFacingUnlessSneaking() {
        class_2338 a = Play.spot(), up = a.method_10084();
        class_3222 p = Play.player(a);
        // Turned to yaw 90, so the first frame faces field_11039.
        p.method_5808(a.method_10263(), a.method_10264(), a.method_10260(), 90f, 0f);
        Play.place(p, "japanese_wall_frame", a);
        // Back at yaw 0, the frame placed above still takes field_11039 from the one below it.
        p.method_5808(a.method_10263(), a.method_10264(), a.method_10260(), 0f, 0f);
        assertEquals(class_2350.field_11039, Play.place(p, "japanese_wall_frame", up).method_11654(FACING));
        // Two stacked frames with one facing make a pillar, so the lower one becomes
        // PILLAR_BOTTOM.
        assertEquals(Shape.PILLAR_BOTTOM, shape(a));
        p.setShiftKeyDown(true);
        // While sneaking, the third frame keeps the facing taken from the player and does not
        // join, so up becomes PILLAR_TOP.
        assertEquals(class_2350.field_11035, Play.place(p, "japanese_wall_frame", up.method_10084()).method_11654(FACING));
        assertEquals(Shape.DEFAULT, shape(up.method_10084())); // other facings do not join
        assertEquals(Shape.PILLAR_TOP, shape(up));
    }
}
