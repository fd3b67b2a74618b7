/*
 * Checks that in a column of chimney blocks only the top one has TOP set and gives off smoke, and
 * that breaking the top passes TOP down to the block below. smoke() runs animation ticks at one
 * position and keeps only the field_17430 particles those ticks added.
 */
package com.meldalia.blockpack.block;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;

import java.util.*;

import net.minecraft.*;
import net.minecraft.standin.Game;

import org.junit.jupiter.api.Test;

class ChimneyBlockTest {
    static List<class_1937.Particle> smoke(class_2338 pos) {
        List<class_1937.Particle> all = Play.level().particles;
        // The list size before ticking marks where this call's particles begin, because the list
        // is shared and keeps everything added earlier.
        int n = all.size();
        for (int i = 0; i < 40; i++) Play.level().animateTick(pos);
        return all.subList(n, all.size()).stream().filter(q -> q.type() == class_2398.field_17430).toList();
    }

    @Test
    void onlyTheTopOfAColumnSmokes() {
        class_2338 low = Play.spot(), top = low.method_10084();
        class_3222 p = Play.player(low);
        Play.place(p, "brick_chimney", low);
        Play.place(p, "brick_chimney", top);
        assertFalse(Play.state(low).method_11654(ChimneyBlock.TOP));
        assertTrue(Play.state(top).method_11654(ChimneyBlock.TOP));
        // The lower chimney is covered by the upper one, so it must give no smoke at all.
        assertEquals(List.of(), smoke(low));
        List<class_1937.Particle> puffs = smoke(top);
        assertFalse(puffs.isEmpty());
        // Every puff starts exactly one block above the top chimney's y and has a positive upward
        // speed.
        assertTrue(puffs.stream().allMatch(q -> q.y() == top.method_10264() + 1 && q.vy() > 0));
        Game.breakBlock(p, top);
        assertTrue(Play.state(low).method_11654(ChimneyBlock.TOP));
    }
}
