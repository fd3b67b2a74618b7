// Stand-in for Fabric API (net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking), over an in-memory loopback.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    private ClientPlayNetworking() {}

    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
    /** The server-side connection the (single) stand-in client holds (kept across respawns); null when not in game. */
    private static class_3244 connection;

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type, handler) == null;
    }

    public static void send(class_8710 payload) {
        if (connection == null) throw new IllegalStateException("Cannot send packets when not in game!");
        ServerPlayNetworking.standinReceive(connection.field_14140, ServerPlayNetworking.standinTransmitC2S(payload));
    }

    /** The launcher binds the client to the connection of the player it joined as. */
    public static void standinConnect(class_3222 player) { connection = player.field_13987; }

    /** The client end of the loopback: an S2C payload sent to `to` arrives if this client is that player. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void standinReceive(class_3222 to, class_8710 payload) {
        class_310 client = class_310.method_1551();
        PlayPayloadHandler h = RECEIVERS.get(payload.method_56479());
        if (connection == null || to.field_13987 != connection || client == null || h == null) return;
        h.receive(payload, new Context(client));
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public record Context(class_310 client) {}
}
