// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.network.handling.IPayloadContext): the receiving side of a payload.
package net.neoforged.neoforge.network.handling;

import net.minecraft.class_1657;

public interface IPayloadContext {
    /** The sending player on the server, the client player on the client. */
    class_1657 player();

    /** Runs the task on the receiving side's main thread. */
    void enqueueWork(Runnable task);
}
