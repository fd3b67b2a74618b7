// Stand-in for Fabric API (net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry).
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_5599;
import net.minecraft.class_5601;
import net.minecraft.class_5607;

public final class EntityModelLayerRegistry {
    private EntityModelLayerRegistry() {}

    public static void registerModelLayer(class_5601 layer, TexturedModelDataProvider provider) {
        // Fabric keeps its own provider map; this writes class_5599.LAYERS directly.
        class_5599.LAYERS.put(layer, provider::createModelData);
    }

    public interface TexturedModelDataProvider {
        class_5607 createModelData();
    }
}
