// Stand-in for Fabric API (net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents).
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayConnectionEvents {
    private ServerPlayConnectionEvents() {}

    /** A player's play connection is ready (the player has joined). */
    public static final Event<Join> JOIN = new Event<>(ls -> (handler, sender, server) -> {
        for (Join l : ls) l.onPlayReady(handler, sender, server);
    });

    public interface Join {
        void onPlayReady(class_3244 handler, PacketSender sender, MinecraftServer server);
    }
}
