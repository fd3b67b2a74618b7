// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.client.event.EntityRenderersEvent): renderers and model layers.
package net.neoforged.neoforge.client.event;

import java.util.function.Supplier;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_5599;
import net.minecraft.class_5601;
import net.minecraft.class_5607;
import net.minecraft.class_5614;
import net.minecraft.class_5616;
import net.minecraft.class_5617;
import net.minecraft.class_5619;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public abstract class EntityRenderersEvent extends Event implements IModBusEvent {
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        public void registerLayerDefinition(class_5601 layer, Supplier<class_5607> supplier) {
            if (class_5599.LAYERS.putIfAbsent(layer, supplier) != null) throw new IllegalStateException("Duplicate layer definition " + layer);
        }
    }

    public static class RegisterRenderers extends EntityRenderersEvent {
        public <T extends class_1297> void registerEntityRenderer(class_1299<? extends T> entityType, class_5617<T> provider) {
            class_5619.method_32173(entityType, provider);
        }

        public <T extends class_2586> void registerBlockEntityRenderer(class_2591<? extends T> type, class_5614<T> provider) {
            class_5616.method_32144(type, provider);
        }
    }
}
