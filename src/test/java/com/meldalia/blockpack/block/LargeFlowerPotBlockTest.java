/*
 * Plants a short flower and a tall flower in two neighbouring large flower pots. It then checks
 * that a second planting into a filled pot uses up nothing, that a block set beside each plant
 * leaves it standing, and that breaking a pot also removes what grew in it.
 */
package com.meldalia.blockpack.block;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import java.util.List;
import net.minecraft.*;
import net.minecraft.standin.Game;
import org.junit.jupiter.api.Test;

class LargeFlowerPotBlockTest {
    @Test
    void plantedFlowersShortAndTallStandThroughNeighbourUpdatesAndGoWithThePot() {
        class_2338 pos = Play.spot(), tall = pos.method_10078();
        class_3222 p = Play.player(pos);
        for (class_2338 q : List.of(pos, tall)) Play.place(p, "large_flower_pot", q);
        // The stack holds two, so the count left after both uses shows how many were consumed: 1
        // means exactly one was planted.
        class_1799 poppy = new class_1799(class_7923.field_41178.method_10223(class_2960.method_60656("poppy")), 2);
        Play.use(p, poppy, pos, class_2350.field_11036);
        Play.use(p, poppy, pos, class_2350.field_11036); // occupied: nothing more
        assertEquals(1, poppy.method_7947());
        Play.use(p, Play.stack("tall_hollyhock", 1), tall, class_2350.field_11036);
        for (class_2338 q : List.of(pos, tall)) Play.set(q.method_10084().method_10095(), class_2246.field_10340);
        assertSame(Play.block("poppy"), Play.state(pos.method_10084()).method_26204());
        // The value read two cells above the tall pot belongs to the tall plant's upper half, so
        // its lower half fills the cell directly over the pot.
        assertEquals(class_2756.field_12609, Play.state(tall.method_10086(2)).method_11654(class_2320.field_10929));
        for (class_2338 q : List.of(pos, tall)) Game.breakBlock(p, q);
        assertTrue(Play.state(pos.method_10084()).method_26215());
        assertTrue(Play.state(tall.method_10086(2)).method_26215());
    }
}
