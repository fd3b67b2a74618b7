// Stand-in for Minecraft 1.21.1 (net.minecraft.client.render.entity.model.EntityModelLoader / EntityModelSet, intermediary class_5599).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class class_5599 {
    /** Layer definitions, filled by the loaders' layer registration. */
    public static final Map<class_5601, Supplier<class_5607>> LAYERS = new LinkedHashMap<>();

    public class_630 method_32072(class_5601 layer) {
        Supplier<class_5607> def = LAYERS.get(layer);
        if (def == null) throw new IllegalArgumentException("No model for layer " + layer);
        return def.get().method_32109();
    }
}
