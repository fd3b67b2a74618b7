package com.meldalia.blockpack.block;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class LargeFlowerPotBlockTest {
    class_2338 pos = Play.spot(), above = pos.method_10084();
    class_3222 p = Play.player(pos);

    @Test
    void aFlowerItemPlantsTheModsFlowerOnTop() {
        Play.place(p, "large_flower_pot", pos);
        class_1799 poppy = new class_1799(class_7923.field_41178.method_10223(class_2960.method_60656("poppy")), 2);
        Play.use(p, poppy, pos, class_2350.field_11036);
        assertSame(Play.block("poppy"), Play.state(above).method_26204());
        Play.use(p, poppy, pos, class_2350.field_11036); // occupied: nothing more
        assertEquals(1, poppy.method_7947());
    }

    @Test
    void otherItemsPassAndCreativePlayersKeepTheirFlower() {
        Play.place(p, "large_flower_pot", pos);
        Play.use(p, new class_1799(class_1802.field_8884, 1), pos, class_2350.field_11036);
        assertTrue(Play.state(above).method_26215());
        p.setCreative(true);
        class_1799 celosia = Play.stack("celosia", 1);
        Play.use(p, celosia, pos, class_2350.field_11036);
        assertSame(Play.block("celosia"), Play.state(above).method_26204());
        assertEquals(1, celosia.method_7947());
    }
}
