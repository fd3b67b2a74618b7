// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.network.registration.PayloadRegistrar): payload types, codecs, handlers.
package net.neoforged.neoforge.network.registration;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
    public record Registration<T extends class_8710>(boolean toServer, class_9139<? super class_9129, T> codec, IPayloadHandler<T> handler) {}

    /** Every registered payload by type, read by PacketDistributor. */
    public static final Map<class_8710.class_9154<?>, Registration<?>> PAYLOADS = new LinkedHashMap<>();
    /** Both ends of the loopback run the same code, so the version always matches. */
    public PayloadRegistrar(String version) {}

    public <T extends class_8710> PayloadRegistrar playToServer(class_8710.class_9154<T> type, class_9139<? super class_9129, T> codec, IPayloadHandler<T> handler) {
        return add(type, new Registration<>(true, codec, handler));
    }

    public <T extends class_8710> PayloadRegistrar playToClient(class_8710.class_9154<T> type, class_9139<? super class_9129, T> codec, IPayloadHandler<T> handler) {
        return add(type, new Registration<>(false, codec, handler));
    }

    private PayloadRegistrar add(class_8710.class_9154<?> type, Registration<?> registration) {
        if (PAYLOADS.putIfAbsent(type, registration) != null) throw new IllegalArgumentException("Duplicate payload " + type);
        return this;
    }
}
