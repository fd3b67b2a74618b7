// Stand-in for NeoForge 21.1 FML (net.neoforged.fml.event.IModBusEvent): marks events of the mod bus.
package net.neoforged.fml.event;

public interface IModBusEvent {}
