// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.network.handling.IPayloadHandler).
package net.neoforged.neoforge.network.handling;

public interface IPayloadHandler<T> {
    void handle(T payload, IPayloadContext context);
}
