// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.event.entity.player.PlayerEvent and the nested events the mod uses).
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.class_1657;
import net.neoforged.bus.api.Event;

public abstract class PlayerEvent extends Event {
    private final class_1657 player;

    protected PlayerEvent(class_1657 player) { this.player = player; }

    public class_1657 getEntity() { return player; }

    public static class PlayerLoggedInEvent extends PlayerEvent {
        public PlayerLoggedInEvent(class_1657 player) { super(player); }
    }

    /** A player took a crafted item (no listener here reads the stack or the grid). */
    public static class ItemCraftedEvent extends PlayerEvent {
        public ItemCraftedEvent(class_1657 player) { super(player); }
    }
}
