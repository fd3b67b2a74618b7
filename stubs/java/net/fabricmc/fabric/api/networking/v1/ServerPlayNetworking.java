// Stand-in for Fabric API (net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking), over an in-memory loopback.
package net.fabricmc.fabric.api.networking.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private ServerPlayNetworking() {}

    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
    /** Every S2C payload as decoded at the receiving end, with its addressee (recorder for tests). */
    public static final List<Sent> SENT = new ArrayList<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type, handler) == null;
    }

    public static void send(class_3222 player, class_8710 payload) {
        class_8710 received = PayloadTypeRegistry.playS2C().standinTransmit(payload);
        SENT.add(new Sent(player, received));
        ClientPlayNetworking.standinReceive(player, received);
    }

    /** The server end of the loopback: a C2S payload from the given player's client arrives. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void standinReceive(class_3222 player, class_8710 payload) {
        PlayPayloadHandler h = RECEIVERS.get(payload.method_56479());
        if (h != null) h.receive(payload, new Context(player.method_5682(), player));
    }

    public static class_8710 standinTransmitC2S(class_8710 payload) {
        return PayloadTypeRegistry.playC2S().standinTransmit(payload);
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public record Context(MinecraftServer server, class_3222 player) {}

    public record Sent(class_3222 player, class_8710 payload) {}
}
