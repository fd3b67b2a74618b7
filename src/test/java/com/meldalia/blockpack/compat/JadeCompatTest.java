/*
 * Reads Jade tooltips through JadeHost and compares each tooltip's string form. A filled crate
 * reports a stored line with 6 and 20, an empty crate adds no lines, and a toggle lantern reports
 * closed until a player uses it, then open.
 */
package com.meldalia.blockpack.compat;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.meldalia.blockpack.Play;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;
import snownee.jade.standin.JadeHost;

class JadeCompatTest {
    static String lines(class_2338 pos) { return JadeHost.tooltip(Play.level(), pos).toString(); }

    @Test
    void filledCrateShowsItsFillAndToggleLanternItsState() {
        class_2338 pos = Play.spot(), empty = pos.method_10069(2, 0, 0), lantern = pos.method_10069(4, 0, 0);
        class_3222 p = Play.player(pos.method_10069(0, 0, 3));
        Play.place(p, "apple_crate", pos);
        Play.place(p, "empty_crate", empty);
        Play.place(p, "toggle_lantern", lantern);
        assertEquals("[jade.bf_blockpack.stored[6, 20]]", lines(pos));
        assertEquals("[]", lines(empty));
        assertEquals("[jade.bf_blockpack.closed]", lines(lantern));
        // A single use flips the lantern's tooltip from closed to open.
        Play.use(p, class_1799.field_8037, lantern, class_2350.field_11036);
        assertEquals("[jade.bf_blockpack.open]", lines(lantern));
    }
}
