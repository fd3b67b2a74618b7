// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.client.event.RegisterMenuScreensEvent): menu type -> screen factory.
package net.neoforged.neoforge.client.event;

import net.minecraft.class_1703;
import net.minecraft.class_3917;
import net.minecraft.class_3929;
import net.minecraft.class_437;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterMenuScreensEvent extends Event implements IModBusEvent {
    public <M extends class_1703, U extends class_437> void register(class_3917<? extends M> menuType, class_3929.class_3930<M, U> factory) {
        class_3929.method_17542(menuType, factory);
    }
}
