// Stand-in for Fabric API (net.fabricmc.fabric.api.networking.v1.PacketSender): the join event's sender (the mod sends nothing through it).
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
