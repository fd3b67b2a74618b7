package com.meldalia.blockpack.network;

import com.meldalia.blockpack.config.BlockPackConfig;
import com.meldalia.blockpack.event.GiftSavedData;
import com.meldalia.blockpack.platform.Services;

import java.util.function.Consumer;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * Gift toggle networking. The client pushes "set gift" requests through {@link #clientSender};
 * the server applies those of an operator or the host and broadcasts the resulting state to every
 * player through {@link Services#PLATFORM}.
 */
public final class GiftNetwork {

    private GiftNetwork() {}

    /** Forwards gift toggle requests to the server; a no-op until replaced. */
    public static volatile Consumer<Boolean> clientSender = e -> {};

    public static void requestSetEnabled(boolean enabled) {
        clientSender.accept(enabled);
    }

    public static void handleSetOnServer(MinecraftServer server, class_3222 sender, boolean enabled) {
        if (server == null) return;
        boolean locked = !BlockPackConfig.get().firstJoinGiftAvailable();
        GiftSavedData data = GiftSavedData.get(server);
        boolean allowed = sender.method_5687(2) || server.method_19466(sender.method_7334());
        if (!locked && allowed) data.setGiftEnabled(enabled);
        for (class_3222 p : server.method_3760().method_14571()) {
            Services.PLATFORM.sendGiftState(p, data.isGiftEnabled(), locked);
        }
    }
}
