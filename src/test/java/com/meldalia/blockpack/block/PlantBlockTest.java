/*
 * Places a dandelion on two soils to check that placement depends on the block below. It then
 * swaps the soil under a planted dandelion to check that losing its soil removes it.
 */
package com.meldalia.blockpack.block;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class PlantBlockTest {
    /**
     * Sets the given block under a new spot, then reports whether placing a dandelion there left
     * something behind.
     */
    private static boolean grows(class_2248 soil) {
        class_2338 pos = Play.spot();
        Play.set(pos.method_10074(), soil);
        return !Play.place(Play.player(pos), "dandelion", pos).method_26215();
    }

    @Test
    void needsSoilAndDropsWithoutIt() {
        assertFalse(grows(class_2246.field_10340));
        assertTrue(grows(class_2246.field_10566));
        class_2338 pos = Play.spot();
        Play.set(pos.method_10074(), class_2246.field_10566);
        Play.place(Play.player(pos), "dandelion", pos);
        // Swapping the soil after planting triggers the removal checked on the next line.
        Play.set(pos.method_10074(), class_2246.field_10340);
        assertTrue(Play.state(pos).method_26215());
    }
}
