/*
 * Stacks two wallpaper blocks and checks that SKIRT is on only for the lower one. The upper one
 * turns SKIRT back on once the block below is no longer wallpaper.
 */
package com.meldalia.blockpack.block;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class WallpaperBlockTest {
    @Test
    void onlyTheBottomOfAStackShowsTheSkirt() {
        class_2338 pos = Play.spot(), up = pos.method_10084();
        class_3222 p = Play.player(pos);
        assertTrue(Play.place(p, "floral_wallpaper", pos).method_11654(WallpaperBlock.SKIRT));
        assertFalse(Play.place(p, "floral_wallpaper", up).method_11654(WallpaperBlock.SKIRT));
        assertTrue(Play.state(pos).method_11654(WallpaperBlock.SKIRT));
        // Replacing the lower block must reach the upper one as a neighbour update for its SKIRT
        // to come back on.
        Play.set(pos, class_2246.field_10340);
        assertTrue(Play.state(up).method_11654(WallpaperBlock.SKIRT));
    }
}
