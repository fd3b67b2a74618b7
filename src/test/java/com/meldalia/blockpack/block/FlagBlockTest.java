/*
 * Checks that a placed red flag gets FACING field_11043 from the player's view and a
 * FlagBlockEntity. Its outline bounds read 0.375 and 1.0, and breaking the flag removes its block
 * entity as well.
 */
package com.meldalia.blockpack.block;

import static org.junit.jupiter.api.Assertions.*;

import com.meldalia.blockpack.Play;
import com.meldalia.blockpack.block.entity.FlagBlockEntity;
import net.minecraft.*;
import net.minecraft.standin.Game;
import org.junit.jupiter.api.Test;

class FlagBlockTest {
    @Test
    void flagFacesThePlayerOnAPoleWithItsBlockEntity() {
        class_2338 pos = Play.spot();
        class_3222 p = Play.player(pos);
        class_2680 s = Play.place(p, "red_flag", pos);
        assertEquals(class_2350.field_11043, s.method_11654(FlagBlock.FACING));
        assertInstanceOf(FlagBlockEntity.class, Play.level().method_8321(pos));
        class_238 box = s.method_26218(Play.level(), pos).method_1107();
        assertEquals(0.375, box.field_1323, 1e-9);
        assertEquals(1.0, box.field_1325, 1e-9);
        // Breaking the block must also remove its block entity, leaving none at pos.
        Game.breakBlock(p, pos);
        assertNull(Play.level().method_8321(pos));
    }
}
