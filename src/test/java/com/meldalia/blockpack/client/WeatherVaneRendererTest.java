/*
 * Renders a block entity through the client's renderer and compares the first vertex drawn with
 * the block's origin corner turned about the vertical centre line. render is shared with
 * LanternRendererTest, and turned builds the expected point from an angle in degrees. Each test
 * places a block, runs one client tick with method_1574 and then compares within 1e-4.
 */
package com.meldalia.blockpack.client;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import com.meldalia.blockpack.block.HorizontalBlock;
import com.meldalia.blockpack.client.wind.WindClient;
import java.util.Arrays;
import net.minecraft.*;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

public class WeatherVaneRendererTest {
    /** The vertices the block entity's renderer draws at partial tick 1, the first model's first corner leading. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static float[] render(class_2338 pos) {
        class_2586 be = Play.level().method_8321(pos);
        class_4597.Recorder out = new class_4597.Recorder();
        ((class_827) class_310.method_1551().standinBlockEntityRenderer(be.getType())).method_3569(be, 1f, new class_4587(), out, 0xF000F0, 0);
        // Takes the first vertex of the first buffer the recorder's map yields and keeps only its
        // first three floats. It returns null when nothing was drawn, which LanternRendererTest
        // expects for its floor lantern.
        return out.buffers.values().stream().flatMap(b -> b.vertices.stream()).findFirst().map(v -> Arrays.copyOf(v, 3)).orElse(null);
    }

    /** The block's corner (0, 0, 0) turned by deg about the block's vertical centre line. */
    static float[] turned(float deg) {
        // Translate, rotate about Y, translate back is a turn about the line x = 0.5, z = 0.5. At
        // 90 degrees the origin goes to (-0.5, 0, -0.5), then to (-0.5, 0, 0.5), then to (0, 0,
        // 1).
        Vector3f v = new Matrix4f().translate(.5f, 0, .5f).rotateY((float) Math.toRadians(deg)).translate(-.5f, 0, -.5f).transformPosition(new Vector3f());
        return new float[] {v.x, v.y, v.z};
    }

    @Test
    void vaneTurnsToTheWindThatEachClientTickMoves() {
        class_2338 pos = Play.spot();
        class_2680 vane = Play.place(Play.player(pos.method_10069(0, 0, 3)), "weather_vane", pos);
        float before = WindClient.directionDeg(1f);
        class_310.method_1551().method_1574();
        float wind = WindClient.directionDeg(1f);
        assertNotEquals(before, wind);
        // The expected turn is the wind direction less method_10144 of the placed state's FACING
        // value.
        assertArrayEquals(turned(wind - vane.method_11654(HorizontalBlock.FACING).method_10144()), render(pos), 1e-4f);
    }

    @Test
    void flagSwaysWithTheWindAndTime() {
        class_2338 pos = Play.spot();
        Play.place(Play.player(pos.method_10069(0, 0, 3)), "red_flag", pos);
        class_310.method_1551().method_1574();
        float t = Play.level().method_8510() + 1f;
        // 0.15 of the wind direction plus a sway of method_15374(0.15 t) times 4 times the wind
        // strength, where t is method_8510 plus the partial tick 1 that render uses. With
        // direction 100 and a zero sway term this gives 15 degrees.
        float yaw = WindClient.directionDeg(1f) * 0.15f + class_3532.method_15374(t * 0.15f) * 4f * WindClient.strength(1f);
        assertArrayEquals(turned(yaw), render(pos), 1e-4f);
    }
}
