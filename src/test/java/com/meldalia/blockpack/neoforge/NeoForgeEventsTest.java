/*
 * Reruns the gift, trader and wrench scenarios of the shared tests under NeoForge. It adds two
 * checks of its own: crafted events from the workbench, and glass placement with and without
 * sneaking.
 */
package com.meldalia.blockpack.neoforge;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import com.meldalia.blockpack.client.WorkbenchScreenTest;
import com.meldalia.blockpack.event.PlayerJoinHandlerTest;
import com.meldalia.blockpack.event.TradeHandlerTest;
import com.meldalia.blockpack.item.WrenchItemTest;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent.ItemCraftedEvent;
import org.junit.jupiter.api.Test;

class NeoForgeEventsTest {
    @Test
    void firstJoinGift() { PlayerJoinHandlerTest.giftOnce(); }

    @Test
    void traderSwap() { TradeHandlerTest.swapOnce(); }

    @Test
    void wrenchNotice() { WrenchItemTest.noticeOnce(); }

    @Test
    void eachWorkbenchTakePostsOneCraftedEventAndUnlocksItsRecipe() {
        List<ItemCraftedEvent> events = new ArrayList<>();
        Consumer<ItemCraftedEvent> listener = events::add;
        // The listener is removed in finally, so it stops collecting events for later tests even
        // when the crafting scenario throws.
        NeoForge.EVENT_BUS.addListener(ItemCraftedEvent.class, listener);
        class_3222 p;
        try {
            p = WorkbenchScreenTest.craftedRecipesShowInTheBook();
        } finally {
            NeoForge.EVENT_BUS.unregister(listener);
        }
        // Exactly three events in craft order, one per take; each result stack's string form gives
        // its count and id.
        assertEquals("[4 bf_blockpack:oak_board, 2 bf_blockpack:crude_oak_planks, 1 bf_blockpack:tall_celosia]",
                events.stream().map(ItemCraftedEvent::getCrafting).toList().toString());
        // Each event must name the crafting player and the container behind menu slot 1, the
        // grid's first slot.
        assertTrue(events.stream().allMatch(e -> e.getEntity() == p && e.getInventory() == p.field_7512.method_7611(1).field_7871));
    }

    @Test
    void placedGlassUpgradesUnlessSneaking() {
        class_2338 pos = Play.spot();
        class_3222 p = Play.player(pos);
        class_2248 red = class_7923.field_41175.method_10223(class_2960.method_60656("red_stained_glass"));
        Play.set(pos.method_10074(), class_2246.field_10340);
        Play.use(p, new class_1799(red), pos.method_10074(), class_2350.field_11036);
        assertSame(Play.block("red_stained_glass"), Play.state(pos).method_26204());
        p.setShiftKeyDown(true);
        Play.use(p, new class_1799(red), pos, class_2350.field_11036);
        // The second use targets the glass just placed at pos, so the sneaking placement lands one
        // block above it.
        assertSame(red, Play.state(pos.method_10084()).method_26204());
    }
}
