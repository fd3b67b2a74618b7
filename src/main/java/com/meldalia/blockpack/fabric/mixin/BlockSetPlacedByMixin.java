/*
 * Mixes into the base block class so placements that reach setPlacedBy also run the glass-upgrade
 * check with the level, position, placed state and placer.
 */
package com.meldalia.blockpack.fabric.mixin;

import com.meldalia.blockpack.event.GlassUpgradeHandler;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Injects the glass-upgrade check at the tail of {@code Block.setPlacedBy}.
 */
@Mixin(class_2248.class)
public class BlockSetPlacedByMixin {

    /**
     * At TAIL the handler runs after the base method body, just before it returns; the item stack
     * and callback info are received but unused.
     */
    @Inject(
        method = "setPlacedBy",
        at = @At("TAIL")
    )
    private void bf_blockpack$glassUpgrade(
            class_1937 level, class_2338 pos, class_2680 state,
            class_1309 placer,
            class_1799 stack,
            CallbackInfo ci) {
        // Runs after the block's own placement logic.
        GlassUpgradeHandler.tryUpgrade(level, pos, state, placer);
    }
}
