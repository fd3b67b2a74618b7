// Stand-in for Minecraft 1.21.1 (net.minecraft.network.packet.Packet, intermediary class_2596).
package net.minecraft;

/** T is the listener side the packet is handled by (e.g. class_2602 for clientbound play packets). */
public interface class_2596<T> {}
