/*
 * Checks gutter links. Gutters side by side set LEFT or RIGHT toward each other, judged from their
 * facing. A gutter on top sets ABOVE on the one below, and COLLAR marks the gutter just under the
 * top of a vertical run. of() reads the given boolean properties of one position, in order.
 */
package com.meldalia.blockpack.block;

import static com.meldalia.blockpack.block.GutterBlock.*;
import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;

import java.util.*;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class GutterBlockTest {
    static List<Boolean> of(class_2338 pos, class_2746... props) {
        return Arrays.stream(props).map(q -> Play.state(pos).method_11654(q)).toList();
    }

    @Test
    void guttersJoinSidewaysAndTheCollarSitsUnderTheTopOfARun() {
        class_2338 a = Play.spot(), b = a.method_10078();
        class_3222 p = Play.player(a);
        Play.place(p, "metal_gutter", a); // faces south, so left is east
        Play.place(p, "metal_gutter", b);
        // From a's facing, b is on its left, and a is on b's right.
        assertEquals(List.of(true, false), of(a, LEFT, RIGHT));
        assertEquals(List.of(false, true), of(b, LEFT, RIGHT));
        // Stacking on a sets ABOVE and COLLAR on a and keeps a's LEFT, but b loses its RIGHT link
        // to a.
        Play.place(p, "metal_gutter", a.method_10084());
        assertEquals(List.of(true, false, true), of(a, ABOVE, LEFT, COLLAR));
        assertEquals(List.of(false), of(b, RIGHT));
        // A third gutter moves COLLAR up: a clears it, and the middle gutter, now just under the
        // top, sets it along with ABOVE.
        Play.place(p, "metal_gutter", a.method_10086(2));
        assertEquals(List.of(false), of(a, COLLAR));
        assertEquals(List.of(true, true), of(a.method_10084(), ABOVE, COLLAR));
    }
}
