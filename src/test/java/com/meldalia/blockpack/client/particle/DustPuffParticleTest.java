/*
 * Drives the client particle manager directly. The first test spawns each of three mod particle
 * types and ticks the manager up to 100 times, checking that the particle is gone, that it moved
 * and that it faded. The second places a workbench and checks that the new dust puffs reaching the
 * client change position less on their second tick than on their first. Position and alpha are
 * read from each particle's state array.
 */
package com.meldalia.blockpack.client.particle;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import com.meldalia.blockpack.reg.ModParticles;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class DustPuffParticleTest {
    @Test
    void eachProviderMakesAParticleThatMovesFadesAndEnds() {
        Play.start();
        class_702 particles = class_310.method_1551().field_1713;
        for (class_2400 type : List.of(ModParticles.LANTERN_GLOW.get(), ModParticles.CANDLE_EMBER.get(), ModParticles.WORKBENCH_DUST.get())) {
            class_703 p = particles.method_3056(type, 0.5, 300, 0.5, 0.05, 0, 0.05);
            // Indexes 0 and 1 of this array are compared for movement, and index 6 is tracked
            // below as alpha.
            double[] start = p.standinState();
            double alpha = 1;
            // Stops after 100 ticks or once method_3086 turns false. alpha keeps the lowest value
            // seen, so a particle that fades and then ends still passes the fade check.
            for (int i = 0; i < 100 && p.method_3086(); i++) {
                particles.method_3057();
                alpha = Math.min(alpha, p.standinState()[6]);
            }
            assertFalse(particles.standinParticles().contains(p), type + " ended");
            // Joins the first two state values into one string, so a change in either one counts
            // as moving.
            assertNotEquals(start[1] + "," + start[0], p.standinState()[1] + "," + p.standinState()[0], type + " moved");
            assertTrue(alpha < 0.5, type + " faded");
        }
    }

    @Test
    void workbenchPuffsReachTheClientAndSlowDown() {
        class_2338 pos = Play.spot();
        class_310 mc = class_310.method_1551();
        mc.method_1574(); // particles sent by earlier placements arrive
        List<class_703> before = List.copyOf(mc.field_1713.standinParticles());
        Play.place(Play.player(pos.method_10069(0, 0, 3)), "workbench", pos);
        mc.method_1574();
        // Only DustPuffParticle instances missing from the earlier snapshot count, so particles
        // from earlier placements, which arrived at the first tick, are left out.
        List<class_703> puffs = mc.field_1713.standinParticles().stream().filter(p -> p instanceof DustPuffParticle && !before.contains(p)).toList();
        assertEquals(16, puffs.size()); // 2 per side of each of the 2 columns
        double[] a = puffs.get(0).standinState();
        mc.field_1713.method_3057();
        double[] b = puffs.get(0).standinState();
        mc.field_1713.method_3057();
        double[] c = puffs.get(0).standinState();
        // Slowing down means the change in state[0] over the second tick is smaller than over the
        // first, e.g. steps of 0.05 then 0.04 pass.
        assertTrue(Math.abs(c[0] - b[0]) < Math.abs(b[0] - a[0]));
    }
}
