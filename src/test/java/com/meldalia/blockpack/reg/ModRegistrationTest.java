/*
 * Checks that the creative tabs list the entries built from ModRegistration.ALL with their icons,
 * and that the music disc is used up on a block and plays the mod's record.
 */
package com.meldalia.blockpack.reg;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.BlockPack;
import com.meldalia.blockpack.Play;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ModRegistrationTest {
    private static List<String> ids(List<class_1799> stacks) {
        return stacks.stream().map(s -> class_7923.field_41178.method_10221(s.method_7909())) // the mod's own, not other mods' additions
                .filter(id -> id.method_12836().equals(BlockPack.MOD_ID)).map(id -> id.method_12832()).toList();
    }

    @Test
    void tabsListTheirVisibleEntriesWithIcons() {
        Play.start();
        for (String tab : List.of("construction", "nature", "items")) {
            class_1761 group = class_7923.field_44687.method_10223(BlockPack.id(tab));
            List<String> expected = new ArrayList<>();
            for (ModRegistration.Entry e : ModRegistration.ALL)
                if (tab.equals(e.def().category) && !e.def().hidden) expected.add(e.def().id);
            // The items tab also lists four entries that are not manifest blocks, after the
            // manifest ones.
            if (tab.equals("items")) expected.addAll(List.of("wrench", "guide_book", "music_disc", "wandering_trader_spawn_egg"));
            assertEquals(expected, ids(group.method_45414()), tab);
            String icon = tab.equals("construction") ? "oak_board" : tab.equals("nature") ? "hollyhock" : "wrench";
            // Each tab's icon must be exactly one mod item: oak_board, hollyhock or wrench by tab.
            assertEquals(List.of(icon), ids(List.of(group.method_7747())));
        }
        assertFalse(ids(class_7923.field_44687.method_10223(BlockPack.id("nature")).method_45414()).contains("tall_hollyhock"));
    }

    @Test
    void theMusicDiscPlaysTheModsRecordInAJukebox() {
        class_2338 pos = Play.spot();
        Play.set(pos, class_2246.field_10223);
        class_1799 disc = new class_1799(ModRegistration.MUSIC_DISC.get());
        Play.use(Play.player(pos), disc, pos, class_2350.field_11036);
        assertTrue(disc.method_7960());
        // The last sound recorded by the level must be RECORD_TRAILER, so the disc's use is what
        // played it.
        assertSame(ModRegistration.RECORD_TRAILER.get(), Play.level().sounds.get(Play.level().sounds.size() - 1).sound());
    }
}
