/*
 * Tests the first-join gift through the game's join flow. With GiftSavedData's switch on, a new
 * player gets one guide book and one workbench, the claim lasts across Game.saveAndReload, and the
 * client is told the gift state. The second test turns the saved switch off, then uses config
 * files to withhold each item. A join hook that fills the inventory shows the book being dropped
 * as an item entity. Saved data, config, hooks and GiftClientState are restored in finally.
 */
package com.meldalia.blockpack.event;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import com.meldalia.blockpack.client.GiftClientState;
import com.meldalia.blockpack.config.BlockPackConfig;
import com.meldalia.blockpack.reg.ModRegistration;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Consumer;
import net.minecraft.*;
import net.minecraft.standin.Game;
import net.minecraft.standin.GameHooks;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class PlayerJoinHandlerTest {
    static int count(class_1657 p, String id) {
        // guide_book comes from ModRegistration.GUIDE_BOOK, and other ids go through Play.stack to
        // get their item.
        class_1792 item = id.equals("guide_book") ? ModRegistration.GUIDE_BOOK.get() : Play.stack(id, 1).method_7909();
        int n = 0;
        // Adds the counts of every matching slot, so two stacks of one item count as 2.
        for (int i = 0; i < p.method_31548().method_5439(); i++)
            if (p.method_31548().method_5438(i).method_7909() == item) n += p.method_31548().method_5438(i).method_7947();
        return n;
    }

    public static class_3222 named(String name) {
        // Takes the first player in the server's list with that name, and throws if there is none.
        return Game.server().method_3760().method_14571().stream().filter(q -> q.name().equals(name)).findFirst().orElseThrow();
    }

    /** First join: book and workbench once; the claim survives a save and reload, where the client's player joins
     *  again and the client is told the state. */
    public static void giftOnce() {
        Play.start();
        GiftSavedData.get(Game.server()).setGiftEnabled(true);
        class_3222 p = Play.player(Play.spot());
        assertEquals(1, count(p, "guide_book"));
        assertEquals(1, count(p, "workbench"));
        // The inventory is emptied so that any item counted after the reload could only be a
        // second gift.
        p.method_31548().method_5448();
        class_310.method_1551().method_1574();
        // Sets the client flags opposite to the expected ones, so the check after the reload shows
        // the state was sent again on rejoin.
        GiftClientState.set(false, true);
        Game.saveAndReload();
        class_310.method_1551().method_1574();
        assertTrue(GiftClientState.enabled && !GiftClientState.locked);
        // named() finds the player as listed by the server after the reload.
        assertEquals(0, count(named(p.name()), "guide_book") + count(named(p.name()), "workbench"));
    }

    @Test
    void firstJoinGiftOncePerPlayer() { giftOnce(); }

    private static long dropped() {
        return Play.level().entities().stream()
                .filter(e -> e instanceof class_1542 i && i.getStack().method_7909() == ModRegistration.GUIDE_BOOK.get()).count();
    }

    @Test
    void toggleConfigAndFullInventory(@TempDir Path dir) throws Exception {
        Play.start();
        GiftSavedData data = GiftSavedData.get(Game.server());
        // Replaces every stack in field_7547 with 64 oak boards.
        Consumer<class_3222> fill = q -> q.method_31548().field_7547.replaceAll(s -> Play.stack("oak_board", 64));
        try {
            data.setGiftEnabled(false);
            // With the saved switch off there is no book, even though the config allows one.
            assertEquals(0, count(Play.player(Play.spot()), "guide_book"));
            data.setGiftEnabled(true);
            // guideBook is false and workbench is left out, and the counts show the workbench
            // still given.
            Files.writeString(dir.resolve(BlockPackConfig.FILE_NAME), "{\"firstJoinGift\":{\"guideBook\":false}}");
            BlockPackConfig.load(dir);
            class_3222 p = Play.player(Play.spot());
            assertEquals(0, count(p, "guide_book"));
            assertEquals(1, count(p, "workbench"));
            Files.writeString(dir.resolve(BlockPackConfig.FILE_NAME), "{\"firstJoinGift\":{\"guideBook\":false,\"workbench\":false}}");
            BlockPackConfig.load(dir);
            p = Play.player(Play.spot());
            assertEquals(0, count(p, "workbench"));
            Game.saveAndReload(); // the client's player joins again
            class_310.method_1551().method_1574();
            // With both gifts off in config, the client reports locked after rejoining.
            assertTrue(GiftClientState.locked);
            // A full inventory: the gift is dropped at the player's feet.
            BlockPackConfig.load(Path.of(System.getProperty("standin.configDir")));
            // Inserted first in PLAYER_JOIN, so it runs before the later hooks in the list.
            GameHooks.PLAYER_JOIN.add(0, fill);
            long before = dropped();
            assertEquals(0, count(Play.player(Play.spot()), "guide_book"));
            // The book is not in the inventory, and exactly one more book item entity exists in
            // the level.
            assertEquals(before + 1, dropped());
        } finally {
            // Removes the hook and resets the saved switch, client flags and config to the state
            // giftOnce starts from.
            GameHooks.PLAYER_JOIN.remove(fill);
            data.setGiftEnabled(true);
            GiftClientState.set(true, false);
            BlockPackConfig.load(Path.of(System.getProperty("standin.configDir")));
        }
    }
}
