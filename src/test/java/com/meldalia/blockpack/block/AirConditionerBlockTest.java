/*
 * Tests how air conditioner units placed by a player join into wide pairs and 2x2 big blocks, and
 * how they split back when broken. Each test places units through Play in a fresh spot, then
 * compares each position's PART value with an expected list in argument order. A second test
 * checks that units already in a pair, or facing another way, stay small.
 */
package com.meldalia.blockpack.block;

import static com.meldalia.blockpack.block.AirConditionerBlock.Part.*;
import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import com.meldalia.blockpack.block.AirConditionerBlock.Part;

import java.util.*;

import net.minecraft.*;
import net.minecraft.standin.Game;

import org.junit.jupiter.api.Test;

class AirConditionerBlockTest {
    /**
     * Reads PART at each position in the order given, so one list assertion covers several blocks.
     */
    static List<Part> parts(class_2338... at) {
        return Arrays.stream(at).map(q -> Play.state(q).method_11654(AirConditionerBlock.PART)).toList();
    }

    @Test
    void unitsMergeIntoPairAndBigAndSplitWhenBroken() {
        class_2338 a = Play.spot(), b = a.method_10078(), c = a.method_10084(), d = b.method_10084();
        class_3222 p = Play.player(a);
        Play.place(p, "air_conditioner", a); // faces north: its left is east
        Play.place(p, "air_conditioner", b);
        assertEquals(List.of(WIDE_RIGHT, WIDE_LEFT), parts(a, b));
        // A unit alone above the pair stays SMALL until d completes the square.
        Play.place(p, "air_conditioner", c);
        assertEquals(List.of(SMALL), parts(c));
        Play.place(p, "air_conditioner", d);
        assertEquals(List.of(BIG_BOTTOM_RIGHT, BIG_BOTTOM_LEFT, BIG_TOP_RIGHT, BIG_TOP_LEFT), parts(a, b, c, d));
        // Breaking one corner splits the big block: the bottom two rejoin as a wide pair and c
        // becomes small again.
        Game.breakBlock(p, d);
        assertEquals(List.of(WIDE_RIGHT, WIDE_LEFT, SMALL), parts(a, b, c));
        Game.breakBlock(p, b);
        assertEquals(List.of(SMALL), parts(a));
    }

    @Test
    void onlyFreeUnitsFacingTheSameWayJoin() {
        class_2338 a = Play.spot();
        class_3222 p = Play.player(a);
        Play.place(p, "air_conditioner", a);
        Play.place(p, "air_conditioner", a.method_10078());
        // a is already paired, so this unit has no free partner.
        Play.place(p, "air_conditioner", a.method_10067()); // beside a pair: stays small
        // Yaw 90 turns the player west, so the next unit is placed facing east.
        p.method_5808(a.method_10263(), a.method_10264(), a.method_10260(), 90f, 0f); // looks west
        Play.place(p, "air_conditioner", a.method_10069(-1, 0, -1)); // faces east: a free unit on its left
        // The east-facing unit stays SMALL despite a free neighbour, and the existing pair is
        // untouched.
        assertEquals(List.of(WIDE_RIGHT, WIDE_LEFT, SMALL, SMALL),
                parts(a, a.method_10078(), a.method_10067(), a.method_10069(-1, 0, -1)));
    }
}
