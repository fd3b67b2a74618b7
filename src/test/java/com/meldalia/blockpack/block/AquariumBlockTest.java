/*
 * Tests that stacked aquarium tanks set their UP and DOWN connection flags on each other, and that
 * a waterlogged tank holds water but leaves none behind when broken.
 */
package com.meldalia.blockpack.block;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.meldalia.blockpack.Play;

import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_3612;
import net.minecraft.standin.Game;

import org.junit.jupiter.api.Test;

class AquariumBlockTest {
    @Test
    void stackedTanksConnectUpAndDown() {
        class_2338 low = Play.spot();
        class_3222 p = Play.player(low);
        // A lone tank has nothing above it, so UP starts false.
        assertFalse(Play.place(p, "aquarium", low).method_11654(AquariumBlock.UP));
        // Placed second: the upper tank sees the lower one at placement, the lower one by neighbour update.
        Play.place(p, "aquarium", low.method_10084());
        assertTrue(Play.state(low).method_11654(AquariumBlock.UP));
        // The flags are one-sided: the lower tank only connects up, the upper only down.
        assertFalse(Play.state(low).method_11654(AquariumBlock.DOWN));
        assertTrue(Play.state(low.method_10084()).method_11654(AquariumBlock.DOWN));
        assertFalse(Play.state(low.method_10084()).method_11654(AquariumBlock.UP));
    }

    @Test
    void waterloggedTankHoldsWaterAndLeavesNoneWhenBroken() {
        class_2338 pos = Play.spot();
        class_3222 p = Play.player(pos);
        // The state returned by place is written back with WATERLOGGED set, flag 3 also updating
        // neighbours and clients.
        Play.level().method_8652(pos, Play.place(p, "aquarium", pos).method_11657(AquariumBlock.WATERLOGGED, true), 3);
        assertSame(class_3612.field_15910, Play.level().method_8316(pos).method_15772());
        Game.breakBlock(p, pos);
        // After breaking, the position is plain air, so no water source remains.
        assertTrue(Play.state(pos).method_26215());
    }
}
