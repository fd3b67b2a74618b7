/*
 * Spawns forty class_3989 entities at one spot. It then checks three things: some but not all
 * became BfWanderingTrader, one replacement offers five items from a fixed set, and the split
 * holds after a save and reload. swapOnce is public and static so NeoForgeEventsTest runs the same
 * scenario, and the @Test method only calls it.
 */
package com.meldalia.blockpack.event;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import com.meldalia.blockpack.entity.BfWanderingTrader;
import java.util.List;
import java.util.Set;
import net.minecraft.*;
import net.minecraft.standin.Game;
import org.junit.jupiter.api.Test;

public class TradeHandlerTest {
    /**
     * Matching one coordinate (method_23317 against the position's method_10263) keeps class_3989
     * entities from other spots in the same level out of the counts.
     */
    private static List<class_1297> traders(class_2338 pos) {
        return Play.level().entities().stream().filter(e -> e instanceof class_3989 && e.method_23317() == pos.method_10263()).toList();
    }

    /** Forty vanilla traders spawn: some become ours, the rest stay vanilla, for good; ours sell what trades.json lists. */
    public static void swapOnce() {
        class_2338 pos = Play.spot();
        for (int i = 0; i < 40; i++) {
            class_3989 t = new class_3989(class_1299.field_17713, Play.level());
            t.method_5808(pos.method_10263(), pos.method_10264(), pos.method_10260(), 0, 0);
            Game.spawn(Play.level(), t);
        }
        List<class_1297> ours = traders(pos).stream().filter(BfWanderingTrader.class::isInstance).toList();
        assertEquals(40, traders(pos).size());
        // Both bounds are strict, so a run where every trader or no trader was swapped fails.
        assertTrue(ours.size() > 0 && ours.size() < 40, ours.size() + " swapped");
        // Groups draw 2 + 1 + 2.
        List<String> sold = ((class_3989) ours.get(0)).method_8264().stream()
                .map(o -> class_7923.field_41178.method_10221(o.sellItem().method_7909()).method_12832()).toList();
        assertEquals(5, sold.size(), sold.toString());
        assertTrue(sold.containsAll(List.of("music_disc", "emerald")) && Set.of("hollyhock", "celosia", "delphinium", "primrose",
                "oak_board", "toggle_lantern", "music_disc", "emerald").containsAll(sold), sold.toString());
        Game.saveAndReload();
        assertEquals(40, traders(pos).size());
        // An unchanged BfWanderingTrader count after reload shows the swap result was saved and
        // not redone on load.
        assertEquals(ours.size(), traders(pos).stream().filter(BfWanderingTrader.class::isInstance).count());
    }

    @Test
    void vanillaTradersSwappedOnceAndOffersFromFile() { swapOnce(); }
}
