package com.meldalia.blockpack.neoforge;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import com.meldalia.blockpack.event.PlayerJoinHandlerTest;
import com.meldalia.blockpack.event.TradeHandlerTest;
import com.meldalia.blockpack.item.WrenchItemTest;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class NeoForgeEventsTest {
    @Test
    void firstJoinGift() { PlayerJoinHandlerTest.giftOnce(); }

    @Test
    void traderSwap() { TradeHandlerTest.swapOnce(); }

    @Test
    void wrenchNotice() { WrenchItemTest.noticeOnce(); }

    @Test
    void placedGlassUpgradesUnlessSneaking() {
        class_2338 pos = Play.spot();
        class_3222 p = Play.player(pos);
        Play.set(pos.method_10074(), class_2246.field_10340);
        Play.use(p, new class_1799(class_2246.field_10033), pos.method_10074(), class_2350.field_11036);
        assertSame(Play.block("glass"), Play.state(pos).method_26204());
        p.setShiftKeyDown(true);
        Play.use(p, new class_1799(class_2246.field_10033), pos, class_2350.field_11036);
        assertSame(class_2246.field_10033, Play.state(pos.method_10084()).method_26204());
    }
}
