/*
 * Checks that using a toggle lantern flips OPEN, with light level 0 while closed and 15 once
 * opened, plus a click sound at pitch 1.2. It also checks that a lantern's swing start is set only
 * when a living entity touches a wall lantern on a tick divisible by 8.
 */
package com.meldalia.blockpack.block;

import static com.meldalia.blockpack.block.ToggleLanternBlock.OPEN;
import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import com.meldalia.blockpack.block.entity.LanternBlockEntity;
import net.minecraft.*;
import net.minecraft.standin.Game;
import org.junit.jupiter.api.Test;

class ToggleLanternBlockTest {
    /**
     * The swingStart the test expects from a lantern that has not swung.
     */
    static final long NEVER = Long.MIN_VALUE / 2;

    static long swing(class_2338 pos) { return ((LanternBlockEntity) Play.level().method_8321(pos)).swingStart(); }

    @Test
    void usingTheLanternSwitchesItsLight() {
        class_2338 pos = Play.spot();
        class_3222 p = Play.player(pos);
        class_2680 s = Play.place(p, "toggle_lantern", pos);
        assertFalse(s.method_11654(OPEN));
        assertEquals(0, s.method_26213());
        Play.use(p, class_1799.field_8037, pos, class_2350.field_11036);
        assertEquals(15, Play.state(pos).method_26213());
        // The last recorded sound is taken to be the click made by the use just before.
        class_1937.Sound click = Play.level().sounds.get(Play.level().sounds.size() - 1);
        assertEquals(1.2f, click.pitch());
        Play.use(p, class_1799.field_8037, pos, class_2350.field_11036);
        assertFalse(Play.state(pos).method_11654(OPEN));
    }

    @Test
    void onlyWallLanternsSwingForLivingEntitiesEveryEighthTick() {
        class_2338 wall = Play.spot(), floor = wall.method_10069(3, 0, 0);
        class_3222 p = Play.player(wall);
        class_3218 level = Play.level();
        Play.place(p, "toggle_lantern", wall, class_2350.field_11043);
        Play.place(p, "toggle_lantern", floor);
        // For current time t, adding 9 - t % 8 lands one past a multiple of 8. For example, t = 20
        // gives 20 + 5 = 25 = 24 + 1. The player contact that follows is therefore off the eighth
        // tick.
        level.advanceTime(9 - level.method_8510() % 8); // one past a multiple of 8
        Game.inside(p, wall);
        // Seven more ticks reach the next multiple of 8. There, a dropped item touching the wall
        // lantern and the player touching the floor lantern must both leave the swing start
        // unchanged.
        level.advanceTime(7);
        Game.inside(new class_1542(level, 0, 0, 0, Play.stack("rope", 1)), wall);
        Game.inside(p, floor);
        assertEquals(NEVER, swing(wall));
        assertEquals(NEVER, swing(floor));
        // Only this contact brings together a wall lantern, a living entity and a tick divisible
        // by 8, so the swing start becomes the current time.
        Game.inside(p, wall);
        assertEquals(level.method_8510(), swing(wall));
    }
}
