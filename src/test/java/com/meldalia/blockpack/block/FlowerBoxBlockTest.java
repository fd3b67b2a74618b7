/*
 * Checks planting in a flower box, which records the plant in the GROUP and VARIANT properties.
 * Using a flower plants it or swaps it for another and drops the old one. An empty hand pulls the
 * plant out, and breaking the box drops a custom flower as its own item. An eyeblossom item
 * registered under another namespace is planted too, and its VARIANT follows day and night as time
 * passes.
 */
package com.meldalia.blockpack.block;

import static com.meldalia.blockpack.block.FlowerBoxBlock.*;
import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import java.util.List;
import net.minecraft.*;
import net.minecraft.standin.Game;
import org.junit.jupiter.api.Test;

class FlowerBoxBlockTest {
    static final class_2350 UP = class_2350.field_11036;
    /**
     * Instance fields give each test its own spot and player.
     */
    class_2338 pos = Play.spot();
    class_3222 p = Play.player(pos);

    /**
     * Always makes a stack of two, so one can be planted and the other left to count.
     */
    static class_1799 item(String path) { return new class_1799(class_7923.field_41178.method_10223(class_2960.method_60656(path)), 2); }

    <T extends Comparable<T>> T get(class_2769<T> prop) { return Play.state(pos).method_11654(prop); }

    /**
     * Collects item entities dropped at the box position and keeps only their item types, not
     * their counts.
     */
    List<class_1792> drops() {
        return Play.level().entities().stream().filter(e -> e instanceof class_1542 && e.method_24515().equals(pos))
                .map(e -> ((class_1542) e).getStack().method_7909()).toList();
    }

    @Test
    void plantingSwapsAndPullsTheFlower() {
        Play.place(p, "oak_flower_pot_box", pos);
        class_1799 poppy = item("poppy");
        Play.use(p, poppy, pos, UP);
        Play.use(p, poppy, pos, UP); // the same flower again: nothing spent, nothing dropped
        // Only the first poppy was spent.
        assertEquals(1, poppy.method_7947());
        assertEquals(List.of(), drops());
        // A tulip replaces the poppy: GROUP becomes TULIP with VARIANT 3, and the poppy drops.
        Play.use(p, item("red_tulip"), pos, UP);
        assertEquals(Group.TULIP, get(GROUP));
        assertEquals(3, get(VARIANT));
        assertEquals(List.of(poppy.method_7909()), drops());
        // The empty hand pulls the tulip out, leaving GROUP NONE and a second dropped item.
        Play.use(p, class_1799.field_8037, pos, UP);
        assertEquals(Group.NONE, get(GROUP));
        assertEquals(2, drops().size());
    }

    @Test
    void customFlowersDropFromTheirOwnNamespaceWhenTheBoxBreaks() {
        Play.place(p, "oak_flower_pot_box", pos);
        class_1799 celosia = Play.stack("celosia", 1);
        // A copy is planted so that celosia still holds the item for the later drop check.
        Play.use(p, celosia.method_7972(), pos, UP);
        assertEquals(Group.CUSTOM, get(GROUP));
        Game.breakBlock(p, pos);
        assertTrue(drops().contains(celosia.method_7909()));
    }

    @Test
    void eyeblossomsOpenByNightAndCloseByDay() {
        // The id is registered only if it is absent, so running this again in the same registry
        // does not add it twice.
        class_2960 id = class_2960.method_60655("othermod", "open_eyeblossom");
        if (!class_7923.field_41178.method_10250(id))
            class_2378.method_10230(class_7923.field_41178, id, new class_1792(new class_1792.class_1793()));
        class_3218 level = Play.level();
        Play.place(p, "oak_flower_pot_box", pos);
        // Planted at time 0, it is placed closed with VARIANT 0.
        level.setTimeOfDay(0);
        Play.use(p, new class_1799(class_7923.field_41178.method_10223(id), 1), pos, UP);
        assertEquals(Group.EYEBLOSSOM, get(GROUP));
        assertEquals(0, get(VARIANT));
        // At time 13000, after 20 ticks pass, VARIANT changes to 1.
        level.setTimeOfDay(13000);
        level.advanceTime(20);
        assertEquals(1, get(VARIANT));
        level.setTimeOfDay(0); // the check keeps polling: back to day, closed again
        level.advanceTime(20);
        assertEquals(0, get(VARIANT));
    }
}
