/*
 * Checks crates that switch between an empty block and a filled block and count their contents in
 * FILL. Using an item on the empty crate turns it into the filled crate, more items raise FILL,
 * and empty-hand use takes items back out until the crate reverts. A filled crate does not take
 * other items and takes none at FILL 20. Breaking it drops the empty crate and all its contents,
 * and its item shows a filled or empty tooltip line.
 */
package com.meldalia.blockpack.block;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;

import java.util.*;

import net.minecraft.*;
import net.minecraft.standin.Game;

import org.junit.jupiter.api.Test;

class FillableBlockTest {
    static final class_2350 UP = class_2350.field_11036;
    /**
     * Looks the item up by id in the item registry and wraps n of them in a new stack.
     */
    static class_1799 item(String id, int n) { return new class_1799(class_7923.field_41178.method_10223(class_2960.method_60656(id)), n); }

    static int fill(class_2338 q) { return Play.state(q).method_11654(FillableBlock.FILL); }

    @Test
    void emptyCrateFillsWithApplesAndGivesThemBack() {
        class_2338 pos = Play.spot();
        class_3222 p = Play.player(pos);
        Play.place(p, "empty_crate", pos);
        class_1799 apples = item("apple", 2);
        // The first apple turns the empty crate into the apple crate block.
        Play.use(p, apples, pos, UP);
        assertSame(Play.block("apple_crate"), Play.state(pos).method_26204());
        // The second apple raises FILL to 2 and empties the two-apple stack.
        Play.use(p, apples, pos, UP);
        assertEquals(2, fill(pos));
        assertTrue(apples.method_7960());
        p.method_31548().field_7545 = 1; // an empty hand beside where the apples come back
        // Two empty-hand uses take both apples back out; at FILL 0 the block turns back into the
        // empty crate.
        Play.use(p, class_1799.field_8037, pos, UP);
        Play.use(p, class_1799.field_8037, pos, UP);
        assertSame(Play.block("empty_crate"), Play.state(pos).method_26204());
        // Apples are summed over all inventory slots because the code does not fix which slot the
        // returned apples land in.
        assertEquals(2, p.method_31548().field_7547.stream().filter(s -> s.method_7909() == item("apple", 1).method_7909())
                .mapToInt(class_1799::method_7947).sum());
    }

    @Test
    void filledCrateTakesOnlyItsItemUpToFullDropsItsFillAndSaysSo() {
        class_2338 pos = Play.spot();
        class_3222 p = Play.player(pos);
        Play.place(p, "apple_crate", pos);
        // A freshly placed apple crate starts at FILL 6.
        assertEquals(6, fill(pos));
        class_1799 carrots = item("carrot", 1), apples = item("apple", 1);
        Play.use(p, carrots, pos, UP); // not taken; the click falls through to taking an apple out
        // The carrots stay in hand while one apple comes out, so FILL goes from 6 to 5.
        assertEquals(List.of(5, 1), List.of(fill(pos), carrots.method_7947()));
        // Flag 3 writes the state directly. At FILL 20 the next apple is refused, so 20 acts as
        // full here.
        Play.level().method_8652(pos, Play.state(pos).method_11657(FillableBlock.FILL, 20), 3);
        Play.use(p, apples, pos, UP);
        assertEquals(List.of(20, 1), List.of(fill(pos), apples.method_7947()));
        Game.breakBlock(p, pos);
        // Breaking drops exactly two stacks: one empty crate and all 20 apples. The strings come
        // from each stack's toString and are sorted so their order is fixed.
        assertEquals(List.of("1 bf_blockpack:empty_crate", "20 minecraft:apple"), Play.level().entities().stream()
                .filter(e -> e instanceof class_1542 && e.method_24515().equals(pos)).map(e -> ((class_1542) e).getStack().toString())
                .sorted().toList());
        assertEquals("tooltip.bf_blockpack.fillable_filled", tip("apple_crate"));
        assertEquals("tooltip.bf_blockpack.fillable_empty", tip("empty_crate"));
    }

    /**
     * Returns the text of tooltip line index 1 of a one-item stack, so the fillable line must come
     * second.
     */
    static String tip(String id) {
        return Play.stack(id, 1).method_7950(class_1792.class_9635.field_51353, null, class_1836.field_41070).get(1).getString();
    }
}
