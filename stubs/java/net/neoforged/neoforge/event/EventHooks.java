// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.event.EventHooks): fires the crafted-item event.
package net.neoforged.neoforge.event;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public final class EventHooks {
    private EventHooks() {}

    public static void firePlayerCraftingEvent(class_1657 player, class_1799 crafted, class_1263 craftMatrix) {
        NeoForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, crafted, craftMatrix));
    }
}
