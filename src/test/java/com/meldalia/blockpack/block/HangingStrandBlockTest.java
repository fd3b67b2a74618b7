/*
 * Checks that using a strand item on a hanging strand adds one block at the bottom of its column
 * and uses one item each time. Only the strand's own item does this, and only into air. Instance
 * fields give each test its own spot and player.
 */
package com.meldalia.blockpack.block;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class HangingStrandBlockTest {
    class_2338 top = Play.spot(), below = top.method_10074();
    class_3222 p = Play.player(top);
    static final class_2350 N = class_2350.field_11043;

    @Test
    void usingARopeOnARopeExtendsTheColumn() {
        Play.place(p, "rope", top, class_2350.field_11036);
        class_1799 rope = Play.stack("rope", 3);
        // Two uses on the top block add two blocks below it, reaching two down, and use two of the
        // three ropes.
        Play.use(p, rope, top, N);
        Play.use(p, rope, top, N);
        assertSame(Play.block("rope"), Play.state(top.method_10087(2)).method_26204());
        assertEquals(1, rope.method_7947());
    }

    @Test
    void onlyItsOwnItemExtendsAndOnlyIntoAir() {
        Play.place(p, "hanging_cable", top, class_2350.field_11036);
        // A rope item used on a cable adds nothing below it.
        Play.use(p, Play.stack("rope", 1), top, N);
        assertTrue(Play.state(below).method_26215());
        // With stone below, the cable neither replaces the stone nor extends past it.
        Play.set(below, class_2246.field_10340);
        Play.use(p, Play.stack("hanging_cable", 1), top, N);
        assertSame(class_2246.field_10340, Play.state(below).method_26204());
        assertTrue(Play.state(below.method_10074()).method_26215());
    }
}
