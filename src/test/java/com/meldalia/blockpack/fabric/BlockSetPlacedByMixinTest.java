/*
 * Places vanilla red stained glass on stone, first standing and then sneaking. Standing must give
 * the mod's block of the same name, and sneaking must give the vanilla one.
 */
package com.meldalia.blockpack.fabric;

import static org.junit.jupiter.api.Assertions.assertSame;

import com.meldalia.blockpack.Play;

import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

// Here, not beside the mixin: every class in the mixin package is a mixin and must never be loaded directly.
class BlockSetPlacedByMixinTest {
    @Test
    void vanillaGlassPlacedStandingUpgradesSneakingStaysVanilla() {
        class_2338 pos = Play.spot();
        class_3222 p = Play.player(pos);
        class_2248 red = class_7923.field_41175.method_10223(class_2960.method_60656("red_stained_glass"));
        assertSame(Play.block("red_stained_glass"), placeGlass(p, red, pos));
        p.setShiftKeyDown(true);
        // Two blocks up, so the second placement gets its own stone below and does not meet the
        // first glass.
        assertSame(red, placeGlass(p, red, pos.method_10086(2)));
    }

    private static class_2248 placeGlass(class_3222 p, class_2248 glass, class_2338 pos) {
        // The stack is used on the top face of the stone below pos, so the new block is the one
        // read back at pos.
        Play.set(pos.method_10074(), class_2246.field_10340);
        Play.use(p, new class_1799(glass), pos.method_10074(), class_2350.field_11036);
        return Play.state(pos).method_26204();
    }
}
