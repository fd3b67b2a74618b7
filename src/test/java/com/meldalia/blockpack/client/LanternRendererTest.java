/*
 * Tests the toggle lantern's renderer using WeatherVaneRendererTest.render. A lantern placed with
 * a side argument draws a first vertex that changes once a player is put inside its block, and
 * returns to its resting value fifty ticks later. A lantern placed without that argument draws
 * nothing.
 */
package com.meldalia.blockpack.client;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import net.minecraft.*;
import net.minecraft.standin.Game;
import org.junit.jupiter.api.Test;

class LanternRendererTest {
    @Test
    void wallLanternSwingsForFiftyTicksAfterAKickAndFloorLanternsDrawNothingHere() {
        class_2338 pos = Play.spot(), floor = pos.method_10069(3, 0, 0);
        class_3222 p = Play.player(pos.method_10069(0, 0, 3));
        Play.place(p, "toggle_lantern", pos, class_2350.field_11043);
        Play.place(p, "toggle_lantern", floor);
        assertNull(WeatherVaneRendererTest.render(floor));
        float[] still = WeatherVaneRendererTest.render(pos);
        class_3218 level = Play.level();
        // Advances by 8 minus method_8510() mod 8, so the result lands on a multiple of 8, e.g. 3
        // ticks when method_8510() returns 13.
        level.advanceTime(8 - level.method_8510() % 8);
        Game.inside(p, pos); // a living entity inside kicks it
        assertFalse(java.util.Arrays.equals(still, WeatherVaneRendererTest.render(pos)));
        level.advanceTime(50);
        assertArrayEquals(still, WeatherVaneRendererTest.render(pos));
    }
}
