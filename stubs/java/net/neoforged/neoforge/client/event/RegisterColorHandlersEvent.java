// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.client.event.RegisterColorHandlersEvent): block and item tints.
package net.neoforged.neoforge.client.event;

import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_322;
import net.minecraft.class_324;
import net.minecraft.class_325;
import net.minecraft.class_326;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public abstract class RegisterColorHandlersEvent extends Event implements IModBusEvent {
    public static class Block extends RegisterColorHandlersEvent {
        private final class_324 blockColors;

        public Block(class_324 blockColors) { this.blockColors = blockColors; }

        public void register(class_322 color, class_2248... blocks) { blockColors.method_1690(color, blocks); }
    }

    public static class Item extends RegisterColorHandlersEvent {
        private final class_325 itemColors;

        public Item(class_325 itemColors) { this.itemColors = itemColors; }

        public void register(class_326 color, class_1935... items) { itemColors.method_1708(color, items); }
    }
}
