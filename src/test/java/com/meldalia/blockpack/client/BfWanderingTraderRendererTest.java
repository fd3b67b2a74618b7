/*
 * Renders a newly made trader into a recording buffer source after Play.start(). It checks that
 * exactly one render layer, built from the trader texture, receives vertices, and that their count
 * covers every cuboid of the model.
 */
package com.meldalia.blockpack.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.meldalia.blockpack.BlockPack;
import com.meldalia.blockpack.Play;
import com.meldalia.blockpack.entity.BfWanderingTrader;
import com.meldalia.blockpack.reg.ModRegistration;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class BfWanderingTraderRendererTest {
    @Test
    void traderDrawsEveryCuboidOfItsModelLayerWithItsTexture() {
        Play.start();
        class_1299<BfWanderingTrader> type = ModRegistration.WANDERING_TRADER.get();
        BfWanderingTrader trader = type.method_5883(Play.level());
        class_4597.Recorder out = new class_4597.Recorder();
        class_310.method_1551().standinEntityRenderer(type).method_3936(trader, 0f, 1f, new class_4587(), out, 0xF000F0);
        assertEquals(List.of(class_1921.method_23578(BlockPack.id("textures/entity/wandering_trader.png"))), List.copyOf(out.buffers.keySet()));
        // Each cuboid has 6 faces of 4 vertices, so 18 cuboids give 432 vertices. Changing the
        // number of cuboids in the model layer changes this figure.
        assertEquals(18 * 24, out.buffers.values().iterator().next().vertices.size()); // 18 cuboids, 24 corners each
    }
}
