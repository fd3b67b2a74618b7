package com.meldalia.blockpack.block;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class BpLadderBlockTest {
    @Test
    void ladderHangsOnItsWallAndDropsWithoutIt() {
        class_2338 pos = Play.spot();
        assertEquals(class_2350.field_11035,
                Play.place(Play.player(pos), "oak_ladder", pos, class_2350.field_11043).method_11654(class_2399.field_11253));
        Play.set(pos.method_10095(), class_2246.field_10124);
        assertTrue(Play.state(pos).method_26215());
    }
}
