/*
 * Runs when a player joins. It always pushes the current gift state to that client. Then, if the
 * config allows the gift and the saved toggle is on, it records the player once and hands out the
 * items the config enables.
 */
package com.meldalia.blockpack.event;

import com.meldalia.blockpack.config.BlockPackConfig;
import com.meldalia.blockpack.platform.Services;
import com.meldalia.blockpack.reg.ModRegistration;

import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class PlayerJoinHandler {

    private PlayerJoinHandler() {
    }

    /** Sends the gift state to the player and hands out the first-join gift once per player. */
    public static void firstJoinGift(class_3222 sp) {
        MinecraftServer server = sp.method_5682();
        if (server == null) {
            return;
        }
        GiftSavedData saved = GiftSavedData.get(server);
        BlockPackConfig cfg = BlockPackConfig.get();

        // Locked comes from config and wins over the saved toggle, but the client is still sent
        // both values.
        boolean locked = !cfg.firstJoinGiftAvailable();
        // Always tell the client the current server-wide state.
        Services.PLATFORM.sendGiftState(sp, saved.isGiftEnabled(), locked);

        if (locked) {
            return;
        }
        if (!saved.isGiftEnabled()) {
            return;
        }
        // The player is recorded before any item is given, so someone who joins while both give
        // options are off still counts as handled and gets nothing later.
        if (!saved.markReceived(sp.method_5667())) {
            return;
        }
        if (cfg.giveGuideBookOnFirstJoin()) {
            giveOrDrop(sp, new class_1799(ModRegistration.GUIDE_BOOK.get()));
        }
        if (cfg.giveWorkbenchOnFirstJoin()) {
            for (ModRegistration.Entry e : ModRegistration.ALL) {
                if ("workbench".equals(e.def().id)) {
                    giveOrDrop(sp, new class_1799(e.item().get()));
                    break;
                }
            }
        }
    }

    private static void giveOrDrop(class_3222 sp, class_1799 stack) {
        // If the inventory does not take the stack, the stack is dropped at the player instead.
        if (!sp.method_31548().method_7394(stack)) {
            sp.method_7328(stack, false);
        }
    }
}
