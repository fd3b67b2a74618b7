// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.network.PacketDistributor): payloads over an in-memory server/client loopback.
package net.neoforged.neoforge.network;

import io.netty.buffer.Unpooled;
import java.util.concurrent.Executor;

import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/** Each payload is encoded with its registered stream codec into a fresh buffer, decoded and handled on the other side. */
public final class PacketDistributor {
    /** The server side of the client's connection (its player changes on respawn). */
    private static class_3244 connection;

    private PacketDistributor() {}

    /** Loader side: the client joined the server as this player. */
    public static void connect(class_3222 player) { connection = player.field_13987; }

    public static void sendToServer(class_8710 payload) {
        if (connection == null) throw new IllegalStateException("Not connected to a server");
        class_3222 sender = connection.field_14140;
        deliver(payload, true, sender, sender, sender.method_5682());
    }

    public static void sendToPlayer(class_3222 player, class_8710 payload) {
        // Only the client's own connection reaches a client; other players (and a dedicated server's) have none here.
        if (connection == null || player.field_13987 != connection) return;
        class_310 mc = class_310.method_1551();
        deliver(payload, false, player, mc.field_1724, mc::execute);
    }

    private record Context(class_1657 player, Executor mainThread) implements IPayloadContext {
        @Override public void enqueueWork(Runnable task) { mainThread.execute(task); }
    }

    @SuppressWarnings("unchecked")
    private static <T extends class_8710> void deliver(T payload, boolean toServer, class_3222 serverPlayer, class_1657 receiver, Executor mainThread) {
        PayloadRegistrar.Registration<T> r = (PayloadRegistrar.Registration<T>) PayloadRegistrar.PAYLOADS.get(payload.method_56479());
        if (r == null || r.toServer() != toServer)
            throw new IllegalStateException("Payload " + payload.method_56479().comp_2242() + " is not registered to be sent to the " + (toServer ? "server" : "client"));
        class_9129 buf = new class_9129(Unpooled.buffer(), serverPlayer.method_5682().method_30611());
        r.codec().encode(buf, payload);
        r.handler().handle(r.codec().decode(buf), new Context(receiver, mainThread));
    }
}
