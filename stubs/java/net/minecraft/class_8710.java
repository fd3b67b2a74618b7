// Stand-in for Minecraft 1.21.1 (net.minecraft.network.packet.CustomPayload, intermediary class_8710).
package net.minecraft;

public interface class_8710 {
    /** getId / type(). */
    class_9154<? extends class_8710> method_56479();

    /** CustomPayload.Id / Type: a payload type named by its channel id. */
    record class_9154<T extends class_8710>(class_2960 comp_2242) {}
}
