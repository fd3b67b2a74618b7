// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.client.event.ClientTickEvent): posted on the game bus each client tick.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public abstract class ClientTickEvent extends Event {
    /** After the client tick. */
    public static class Post extends ClientTickEvent {}
}
