// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.event.entity.player.PlayerEvent and the nested events the mod uses).
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.neoforged.bus.api.Event;

public abstract class PlayerEvent extends Event {
    private final class_1657 player;

    protected PlayerEvent(class_1657 player) { this.player = player; }

    public class_1657 getEntity() { return player; }

    public static class PlayerLoggedInEvent extends PlayerEvent {
        public PlayerLoggedInEvent(class_1657 player) { super(player); }
    }

    /** A player took a crafted item. */
    public static class ItemCraftedEvent extends PlayerEvent {
        private final class_1799 crafting;
        private final class_1263 inventory;

        public ItemCraftedEvent(class_1657 player, class_1799 crafting, class_1263 inventory) {
            super(player);
            this.crafting = crafting;
            this.inventory = inventory;
        }

        public class_1799 getCrafting() { return crafting; }
        public class_1263 getInventory() { return inventory; }
    }
}
