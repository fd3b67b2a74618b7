/*
 * Places an iron lamp against three different clicked faces and checks the attach and facing
 * values each placement stores and the top of the floor lamp's outline. It then runs animation
 * ticks on the floor lamp and expects only lantern-glow particles, all within a ring around the
 * block's centre.
 */
package com.meldalia.blockpack.block;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import com.meldalia.blockpack.reg.ModParticles;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class LampBlockTest {
    @Test
    void lampsMountOnFloorWallAndCeilingAndGlow() {
        // The three spots lie two blocks apart along x, so each lamp goes into its own cell with
        // one empty cell between neighbours.
        class_2338 a = Play.spot(), w = a.method_10069(2, 0, 0), c = a.method_10069(4, 0, 0);
        class_3222 p = Play.player(a);
        class_3218 level = Play.level();
        class_2680 floor = Play.place(p, "iron_lamp", a);
        assertEquals(class_2738.field_12475, floor.method_11654(class_2341.field_11007));
        assertEquals(0.75, floor.method_26218(level, a).method_1107().field_1325, 1e-9);
        class_2680 wall = Play.place(p, "iron_lamp", w, class_2350.field_11043);
        assertEquals(class_2738.field_12471, wall.method_11654(class_2341.field_11007));
        assertEquals(class_2350.field_11035, wall.method_11654(class_2341.field_11177));
        class_2680 ceiling = Play.place(p, "iron_lamp", c, class_2350.field_11036);
        assertEquals(class_2738.field_12473, ceiling.method_11654(class_2341.field_11007));
        // Clearing the recorded particles first means the checks below see only what these 60
        // ticks produce.
        level.particles.clear();
        for (int i = 0; i < 60; i++) level.animateTick(a);
        assertFalse(level.particles.isEmpty());
        for (class_1937.Particle q : level.particles) {
            assertSame(ModParticles.LANTERN_GLOW.get(), q.type());
            // r is the horizontal distance from the block centre. For example, a particle at
            // x+0.9, z+0.5 gives r = 0.4, inside the 0.29 to 0.66 band. Height is not checked.
            double r = Math.hypot(q.x() - a.method_10263() - 0.5, q.z() - a.method_10260() - 0.5);
            assertTrue(r > 0.29 && r < 0.66);
        }
    }
}
