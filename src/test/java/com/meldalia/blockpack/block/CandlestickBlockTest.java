/*
 * Drives a candlestick through player use and checks its light level, STAGE and particles. A
 * lighting item lights it, another candlestick item adds a stage, and an empty hand snuffs it out.
 * The second case lights it with a different item, then samples particles from repeated animation
 * ticks. It checks that the flame positions match the facing, that ember particles move upward,
 * and that stages stop at four while leftover sticks stay unused.
 */
package com.meldalia.blockpack.block;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import com.meldalia.blockpack.reg.ModParticles;

import java.util.*;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class CandlestickBlockTest {
    static final class_2350 UP = class_2350.field_11036;

    @Test
    void lightAddAStageAndSnuff() {
        class_2338 pos = Play.spot();
        class_3222 p = Play.player(pos);
        Play.place(p, "candlestick", pos);
        class_1799 flint = new class_1799(class_1802.field_8884);
        // Lighting gives light level 7, and method_7919 on the lighting item goes to 1 while the
        // stack itself stays.
        Play.use(p, flint, pos, UP);
        assertEquals(7, Play.state(pos).method_26213());
        assertEquals(1, flint.method_7919());
        class_1799 sticks = Play.stack("candlestick", 2);
        // One added stick raises the light from 7 to 9 and takes one of the two sticks.
        Play.use(p, sticks, pos, UP);
        assertEquals(9, Play.state(pos).method_26213());
        assertEquals(1, sticks.method_7947());
        // An empty hand puts the flame out, and the light drops to 0.
        Play.use(p, class_1799.field_8037, pos, UP);
        assertEquals(0, Play.state(pos).method_26213());
    }

    @Test
    void flamesTurnWithFacingEmbersRiseAndStagesStopAtFour() {
        class_2338 pos = Play.spot();
        class_3222 p = Play.player(pos);
        p.method_5808(pos.method_10263(), pos.method_10264(), pos.method_10260(), 90f, 0f); // looks west
        Play.place(p, "candlestick", pos); // faces east
        class_1799 charge = new class_1799(class_1802.field_8814, 2), sticks = Play.stack("candlestick", 5);
        // This lighting item is used up instead: the stack of 2 becomes 1.
        Play.use(p, charge, pos, UP);
        assertEquals(1, charge.method_7947());
        Play.use(p, sticks, pos, UP);
        // particles is a shared list that keeps growing; remembering its size lets the test look
        // only at what these ticks added.
        List<class_1937.Particle> all = Play.level().particles;
        int n = all.size();
        for (int i = 0; i < 60; i++) Play.level().animateTick(pos);
        List<class_1937.Particle> mine = all.subList(n, all.size());
        // With one added stage, flames show at two offsets from the block corner: the centre top
        // at 0.85 high and a point 0.70 high at z 0.25. Locale.ROOT keeps the decimal separator a
        // dot so the strings compare.
        assertEquals(Set.of("0.50 0.85 0.50", "0.50 0.70 0.25"), Set.copyOf(mine.stream().filter(q -> q.type() == class_2398.field_27783)
                .map(q -> String.format(Locale.ROOT, "%.2f %.2f %.2f", q.x() - pos.method_10263(), q.y() - pos.method_10264(),
                        q.z() - pos.method_10260())).toList()));
        assertTrue(mine.stream().anyMatch(q -> q.type() == ModParticles.CANDLE_EMBER.get() && q.vy() > 0));
        // The first stick already raised STAGE from 0 to 1. Three more are accepted before STAGE
        // reaches 4, the fourth use is refused, and one of the five sticks remains.
        for (int i = 0; i < 4; i++) Play.use(p, sticks, pos, UP);
        assertEquals(4, Play.state(pos).method_11654(CandlestickBlock.STAGE));
        assertEquals(1, sticks.method_7947());
    }
}
