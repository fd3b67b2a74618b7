/*
 * Keeps SKIRT true only on a wallpaper block with no wallpaper directly below it. The flag is set
 * on placement and recomputed whenever the block below changes, so in a column only the bottom
 * block shows the skirt.
 */
package com.meldalia.blockpack.block;

import net.minecraft.class_1750;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_4970;

/** Decorative wallpaper block. "skirt" is on when the block below isn't also wallpaper,
 *  so only the bottom block of a stack shows it. */
public class WallpaperBlock extends class_2248 {
    /**
     * Defaults to true, matching a block standing alone.
     */
    public static final class_2746 SKIRT = class_2746.method_11825("skirt");

    public WallpaperBlock(class_4970.class_2251 props) {
        super(props);
        this.method_9590(this.field_10647.method_11664().method_11657(SKIRT, true));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) { b.method_11667(SKIRT); }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Checks the block one below the target position; air or any other block gives a skirt.
        return this.method_9564().method_11657(SKIRT,
                !ctx.method_8045().method_8320(ctx.method_8037().method_10074()).method_27852(this));
    }

    @Override
    protected class_2680 method_9559(class_2680 s, class_2350 d, class_2680 n,
                                     class_1936 level, class_2338 p, class_2338 np) {
        // Only changes from below matter; removing the wallpaper under a stack turns the skirt on
        // for the block that was above it.
        if (d == class_2350.field_11033)
            return s.method_11657(SKIRT, !n.method_27852(this));
        return s;
    }
}
