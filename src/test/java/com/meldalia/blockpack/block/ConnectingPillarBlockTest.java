/*
 * Checks that chiselled andesite pillars link only to stacked neighbours on their own AXIS, with
 * BACKWARD and FORWARD flags for the two ends. A pillar placed while sneaking does not link.
 * links() reads the axis and both flags at one position.
 */
package com.meldalia.blockpack.block;

import static com.meldalia.blockpack.block.ConnectingPillarBlock.*;
import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;

import java.util.*;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class ConnectingPillarBlockTest {
    static List<Object> links(class_2338 pos) {
        class_2680 s = Play.state(pos);
        return List.of(s.method_11654(AXIS), s.method_11654(BACKWARD), s.method_11654(FORWARD));
    }

    @Test
    void stackedPillarsLinkAlongTheirAxisOnly() {
        class_2338 low = Play.spot(), mid = low.method_10084(), side = mid.method_10078();
        class_3222 p = Play.player(low);
        Play.place(p, "andesite_chiseled", low);
        Play.place(p, "andesite_chiseled", mid);
        Play.place(p, "andesite_chiseled", side, class_2350.field_11039); // on the pillar's side: axis x
        p.setShiftKeyDown(true);
        Play.place(p, "andesite_chiseled", mid.method_10084());
        class_2350.class_2351 y = class_2350.class_2351.field_11052;
        // low links FORWARD to mid and mid links BACKWARD to low, so on the y axis FORWARD points
        // up.
        assertEquals(List.of(y, false, true), links(low));
        assertEquals(List.of(y, true, false), links(mid));
        // The side pillar lies along x beside mid, so it does not share mid's axis and stays
        // unlinked on both ends.
        assertEquals(List.of(class_2350.class_2351.field_11048, false, false), links(side));
        // The sneak-placed top pillar links to nothing, so mid's FORWARD also stays false.
        assertEquals(List.of(y, false, false), links(mid.method_10084()));
    }
}
