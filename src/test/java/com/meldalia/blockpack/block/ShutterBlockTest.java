/*
 * Works through panels that stack into vertical chains. Using a panel item on a panel's top adds a
 * linked panel, recorded through ABOVE and BELOW, and opening any linked panel opens the chain.
 * Sneaking adds a panel that stays unlinked, and breaking a panel unlinks its neighbour. The door
 * variant caps the chain at two. FLIPPED is checked both against a solid side and against where on
 * the block a door is clicked.
 */
package com.meldalia.blockpack.block;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import net.minecraft.*;
import net.minecraft.standin.Game;
import org.junit.jupiter.api.Test;

class ShutterBlockTest {
    private static final class_2350 UP = class_2350.field_11036;

    private static boolean is(class_2338 pos, class_2746 prop) { return Play.state(pos).method_11654(prop); }

    @Test
    void extendedPanelFusesAndTogglesWithItsChain() {
        class_2338 low = Play.spot(), up = low.method_10084();
        class_3222 p = Play.player(low);
        Play.place(p, "oak_shutter", low);
        // The second panel comes from using the item on the lower panel's top face, which is the
        // path that links the two.
        Play.use(p, Play.stack("oak_shutter", 1), low, UP);
        assertTrue(is(low, ShutterBlock.ABOVE) && is(up, ShutterBlock.BELOW));
        // Opening from the upper panel must reach the lower one too, so opening travels down the
        // chain as well as up.
        Play.use(p, class_1799.field_8037, up, class_2350.field_11043);
        assertTrue(is(low, ShutterBlock.OPEN) && is(up, ShutterBlock.OPEN));
        // Facing south, an open panel swings to the east side.
        assertEquals(13 / 16.0, Play.state(low).method_26218(Play.level(), low).method_1107().field_1323);
    }

    @Test
    void sneakPlacedPanelStaysAloneAndBreakingUnfuses() {
        class_2338 low = Play.spot(), mid = low.method_10084(), top = mid.method_10084();
        class_3222 p = Play.player(low);
        Play.place(p, "oak_shutter", low);
        Play.use(p, Play.stack("oak_shutter", 1), low, UP);
        // Sneak is held only for the third panel, so low and mid stay linked while top stands
        // apart.
        p.setShiftKeyDown(true);
        Play.use(p, Play.stack("oak_shutter", 1), mid, UP);
        p.setShiftKeyDown(false);
        assertFalse(is(top, ShutterBlock.CONNECT) || is(top, ShutterBlock.BELOW) || is(mid, ShutterBlock.ABOVE));
        // Opening the lone top panel must leave the linked pair below it closed.
        Play.use(p, class_1799.field_8037, top, class_2350.field_11043);
        assertTrue(is(top, ShutterBlock.OPEN));
        assertFalse(is(mid, ShutterBlock.OPEN) || is(low, ShutterBlock.OPEN));
        // Breaking the middle panel must clear low's ABOVE flag, so low no longer points at a
        // panel above it.
        Game.breakBlock(p, mid);
        assertFalse(is(low, ShutterBlock.ABOVE));
    }

    @Test
    void panelSwingsAwayFromALoneSolidSide() {
        class_2338 pos = Play.spot();
        Play.set(pos.method_10067(), class_2246.field_10340);
        // Each case uses a new spot with stone on only one side. Stone on one side gives FLIPPED
        // false and on the other side true, so the panel swings away from whichever side is
        // filled.
        assertFalse(Play.place(Play.player(pos), "oak_shutter", pos).method_11654(ShutterBlock.FLIPPED));
        pos = Play.spot();
        Play.set(pos.method_10078(), class_2246.field_10340);
        assertTrue(Play.place(Play.player(pos), "oak_shutter", pos).method_11654(ShutterBlock.FLIPPED));
    }

    @Test
    void chainStopsAtItsMaximum() {
        class_2338 low = Play.spot(), mid = low.method_10084(), top = mid.method_10084();
        class_3222 p = Play.player(low);
        Play.place(p, "oak_glass_door", low); // at most 2 panels
        Play.use(p, Play.stack("oak_glass_door", 1), low, UP);
        // This third use would make a chain of three. With a maximum of two, top must stay
        // unlinked, and opening from low then reaches mid only.
        Play.use(p, Play.stack("oak_glass_door", 1), mid, UP);
        assertTrue(is(low, ShutterBlock.ABOVE) && is(mid, ShutterBlock.BELOW));
        assertFalse(is(top, ShutterBlock.BELOW));
        Play.use(p, class_1799.field_8037, low, class_2350.field_11043);
        assertTrue(is(mid, ShutterBlock.OPEN));
        assertFalse(is(top, ShutterBlock.OPEN));
    }

    /** Facing south, a door clicked in the west half hinges one way and in the east half the other. */
    @Test
    void doorHingeFollowsTheClickedHalf() {
        for (double x : new double[] {0.25, 0.75}) {
            class_2338 pos = Play.spot(), below = pos.method_10074();
            class_3222 p = Play.player(pos);
            Play.set(below, class_2246.field_10340);
            p.setStackInHand(class_1268.field_5808, Play.stack("oak_glass_door", 1));
            // The hit x is 0.25 or 0.75 across the block, on either side of the centre. FLIPPED
            // must be true only for 0.75.
            Game.useOnBlock(p, class_1268.field_5808, new class_3965(new class_243(pos.method_10263() + x, pos.method_10264(), pos.method_10260() + 0.5), UP, below, false));
            assertEquals(x > 0.5, is(pos, ShutterBlock.FLIPPED));
        }
    }
}
