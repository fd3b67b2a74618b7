/*
 * Checks which HALF a platform takes from the click. Placing with the default face gives the
 * bottom plate, the field_11036 face gives the top plate, and a side click chooses by the height
 * of the hit. The plate boxes are compared in sixteenths through BpShapesTest.box.
 */
package com.meldalia.blockpack.block;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import net.minecraft.*;
import net.minecraft.standin.Game;
import org.junit.jupiter.api.Test;

class PlatformBlockTest {
    private static class_2760 half(class_2680 s) { return s.method_11654(PlatformBlock.HALF); }

    @Test
    void floorGivesABottomPlateCeilingATopPlate() {
        class_2338 pos = Play.spot();
        class_3222 p = Play.player(pos);
        class_2680 bottom = Play.place(p, "oak_platform", pos), top = Play.place(p, "oak_platform", pos.method_10078(), class_2350.field_11036);
        assertEquals(class_2760.field_12617, half(bottom));
        assertEquals(class_2760.field_12619, half(top));
        // Read as min x y z then max x y z in sixteenths, the bottom plate fills 0 to 2 in height
        // and the top plate 14 to 16. The top plate is read through a different shape call from
        // the bottom one.
        assertEquals("0 0 0 16 2 16", BpShapesTest.box(bottom.method_26218(Play.level(), pos)));
        assertEquals("0 14 0 16 16 16", BpShapesTest.box(top.method_26220(Play.level(), pos)));
    }

    @Test
    void sideClickHeightPicksTheHalf() {
        class_2338 pos = Play.spot(), wall = pos.method_10095();
        class_3222 p = Play.player(pos);
        assertEquals(class_2760.field_12617, half(Play.place(p, "oak_platform", pos, class_2350.field_11043)));
        pos = pos.method_10084();
        wall = wall.method_10084();
        Play.set(wall, class_2246.field_10340);
        p.setStackInHand(class_1268.field_5808, Play.stack("oak_platform", 1));
        // The hit lands 0.7 up the face, above its middle, and is expected to give the upper half.
        // The earlier side placement through Play.place gave the lower one.
        Game.useOnBlock(p, class_1268.field_5808, new class_3965(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.7, pos.method_10260()), class_2350.field_11035, wall, false));
        assertEquals(class_2760.field_12619, half(Play.state(pos)));
    }
}
