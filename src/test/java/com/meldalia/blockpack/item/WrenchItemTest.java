/*
 * Exercises the wrench. A left-click selects a block and shows a one-time notice, a right-click
 * changes its state, and the notice stays seen across respawn and reload. noticeOnce is public so
 * NeoForgeEventsTest reruns it. click clears p.messages first, so each call sees only its own
 * messages.
 */
package com.meldalia.blockpack.item;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import com.meldalia.blockpack.event.PlayerJoinHandlerTest;
import com.meldalia.blockpack.reg.ModRegistration;
import net.minecraft.*;
import net.minecraft.standin.Game;
import org.junit.jupiter.api.Test;

public class WrenchItemTest {
    private static final class_1268 HAND = class_1268.field_5808;

    /**
     * Text of the newest message; an empty list throws here.
     */
    private static String last(class_1657 p) { return p.messages.get(p.messages.size() - 1).text().getString(); }

    /** Left-click with a fresh wrench; true if the one-time notice came. */
    private static boolean click(class_3222 p, class_2338 pos) {
        p.setStackInHand(HAND, new class_1799(ModRegistration.WRENCH.get()));
        p.messages.clear();
        Game.attackBlock(p, pos, class_2350.field_11036);
        // Only a chat message with the notice key counts; an action-bar message with the same text
        // does not.
        return p.messages.stream().anyMatch(m -> !m.actionBar() && m.text().getString().equals("item.bf_blockpack.wrench.notice"));
    }

    /** Select by left-click (notice once), change by right-click; the notice stays seen after respawn and reload. */
    public static void noticeOnce() {
        class_2338 pos = Play.spot();
        class_3222 p = Play.player(pos);
        class_2680 placed = Play.place(p, "oak_guardrail", pos);
        assertTrue(click(p, pos));
        assertEquals(placed, Play.state(pos));
        assertTrue(last(p).startsWith("Editing §efacing§r"), last(p));
        Game.useItem(p, HAND);
        assertNotEquals(placed, Play.state(pos));
        // The respawned player replaces p, and the reload step then uses that player's name to
        // find it again.
        assertFalse(click(p = Game.respawn(p, false), pos));
        Game.saveAndReload();
        assertFalse(click(PlayerJoinHandlerTest.named(p.name()), pos));
    }

    @Test
    void noticeOnceAcrossRespawnAndReload() { noticeOnce(); }

    @Test
    void cyclesPropertiesAndValues() throws Exception {
        class_2338 pos = Play.spot();
        class_3222 p = Play.player(pos);
        Play.place(p, "stone_tile_stairs", pos);
        p.setStackInHand(HAND, new class_1799(ModRegistration.WRENCH.get()));
        Game.useItem(p, HAND);
        assertEquals("Left-click a block with the wrench to select it", last(p));
        click(p, pos.method_10074());
        assertEquals("This block has no adjustable states", last(p));
        click(p, pos);
        String first = last(p);
        click(p, pos);
        assertTrue(p.messages.isEmpty()); // within the cooldown
        // The click right after the first got no answer, so the 310 ms sleep must outlast the
        // wrench's cooldown for the next click to be answered.
        Thread.sleep(310);
        click(p, pos);
        // The text before the first §r names the selected property, as "Editing §efacing" does for
        // the guardrail above, so the two must differ after cycling.
        assertNotEquals(first.split("§r")[0], last(p).split("§r")[0]);
        class_2680 before = Play.state(pos);
        assertTrue(Play.use(p, new class_1799(ModRegistration.WRENCH.get()), pos, class_2350.field_11036).method_23665());
        assertNotEquals(before, Play.state(pos));
        assertTrue(Play.state(pos.method_10084()).method_26215());
    }
}
