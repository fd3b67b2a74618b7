package com.meldalia.blockpack.block;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class LichenBlockTest {
    @Test
    void growsOnClickedFacesAndGoesWithItsLastSupport() {
        class_2338 pos = Play.spot();
        class_3222 p = Play.player(pos);
        Play.place(p, "oak_hanging_leaves", pos, class_2350.field_11036);
        // A second placement into the same cell adds the face against the north stone.
        class_2680 s = Play.place(p, "oak_hanging_leaves", pos, class_2350.field_11043);
        assertTrue(s.method_11654(class_2741.field_12519) && s.method_11654(class_2741.field_12489));
        Play.set(pos.method_10084(), class_2246.field_10124);
        assertFalse(Play.state(pos).method_11654(class_2741.field_12519));
        Play.set(pos.method_10095(), class_2246.field_10124);
        assertTrue(Play.state(pos).method_26215());
    }
}
