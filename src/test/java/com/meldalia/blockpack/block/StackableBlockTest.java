/*
 * Checks that placing a brick stack onto itself raises HEIGHT one layer at a time, up to 4, with
 * the shape's top growing a quarter block per layer. Sneaking while using the item puts a new
 * one-layer stack above instead of growing the existing one.
 */
package com.meldalia.blockpack.block;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class StackableBlockTest {
    private static double top(class_2338 pos) {
        return Play.state(pos).method_26218(Play.level(), pos).method_1107().field_1325;
    }

    @Test
    void eachPlacementAddsALayerUpToTheMax() {
        class_2338 pos = Play.spot();
        class_3222 p = Play.player(pos);
        assertEquals(1, Play.place(p, "brick_stack", pos).method_11654(StackableBlock.HEIGHT));
        // One layer reaches 0.25, so the shape's top is HEIGHT times 0.25, and four layers reach
        // 1.0.
        assertEquals(0.25, top(pos));
        // Four more placements starting from height 1 take it to 2, 3 and 4, and the fourth one
        // finds the stack already full.
        for (int i = 0; i < 4; i++) Play.place(p, "brick_stack", pos);
        // brick_stack stops at 4 layers (a full block); the last click placed nothing.
        assertEquals(4, Play.state(pos).method_11654(StackableBlock.HEIGHT));
        assertEquals(1.0, top(pos));
    }

    @Test
    void sneakingStartsANewStackAbove() {
        class_2338 pos = Play.spot();
        class_3222 p = Play.player(pos);
        Play.place(p, "brick_stack", pos);
        p.setShiftKeyDown(true);
        // With sneak held, the use on the top face leaves pos at 1 and puts a separate layer-1
        // stack in the cell above.
        Play.use(p, Play.stack("brick_stack", 1), pos, class_2350.field_11036);
        assertEquals(1, Play.state(pos).method_11654(StackableBlock.HEIGHT));
        assertEquals(1, Play.state(pos.method_10084()).method_11654(StackableBlock.HEIGHT));
    }
}
