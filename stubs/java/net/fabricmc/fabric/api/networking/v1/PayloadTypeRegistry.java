// Stand-in for Fabric API (net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry).
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.Unpooled;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.class_2540;
import net.minecraft.class_5455;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.server.MinecraftServer;
import net.minecraft.standin.Game;

public final class PayloadTypeRegistry<B extends class_2540> {
    /**
     * Only the two play-phase registries exist here, whereas Fabric also has configuration-phase
     * ones.
     */
    private static final PayloadTypeRegistry<class_9129> C2S = new PayloadTypeRegistry<>();
    private static final PayloadTypeRegistry<class_9129> S2C = new PayloadTypeRegistry<>();
    private final Map<class_8710.class_9154<?>, class_9139<? super B, ?>> codecs = new LinkedHashMap<>();

    public static PayloadTypeRegistry<class_9129> playC2S() { return C2S; }
    public static PayloadTypeRegistry<class_9129> playS2C() { return S2C; }

    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
        if (codecs.putIfAbsent(id, codec) != null)
            throw new IllegalArgumentException("Packet type " + id.comp_2242() + " is already registered!");
    }

    public Set<class_8710.class_9154<?>> standinTypes() { return codecs.keySet(); }

    /** The loopback's wire: encode with the registered codec into a fresh buffer, decode it back. */
    @SuppressWarnings("unchecked")
    <T extends class_8710> T standinTransmit(T payload) {
        class_9139<class_9129, T> codec = (class_9139<class_9129, T>) codecs.get(payload.method_56479());
        if (codec == null)
            throw new IllegalArgumentException("Payload type " + payload.method_56479().comp_2242() + " is not registered");
        class_9129 buf = new class_9129(Unpooled.buffer(), registries());
        codec.encode(buf, payload);
        T out = codec.decode(buf);
        if (buf.readableBytes() > 0) throw new IllegalStateException("Payload " + payload.method_56479().comp_2242() + " left bytes unread");
        return out;
    }

    private static class_5455 registries() {
        MinecraftServer s = Game.server();
        return s != null ? s.method_30002().method_30349() : class_5455.field_40585;
    }
}
