package com.meldalia.blockpack.block;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class BpGrassBlockTest {
    @Test
    void grassSpreadsToDirtAndDiesWhenCovered() {
        class_2338 g = Play.spot(), dirt = g.method_10078();
        class_2248 grass = Play.block("meadow_grass_block");
        Play.set(g, grass);
        Play.set(dirt, class_2246.field_10566);
        for (int i = 0; i < 300 && !Play.state(dirt).method_27852(grass); i++) Play.level().randomTick(g);
        assertTrue(Play.state(dirt).method_27852(grass));
        Play.set(g.method_10084(), class_2246.field_10340);
        Play.level().randomTick(g);
        assertTrue(Play.state(g).method_27852(class_2246.field_10566));
    }
}
