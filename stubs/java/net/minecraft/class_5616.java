// Stand-in for Minecraft 1.21.1 (net.minecraft.client.render.block.entity.BlockEntityRendererFactories, intermediary class_5616).
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class class_5616 {
    private static final Map<class_2591<?>, class_5614<?>> FACTORIES = new LinkedHashMap<>();
    private class_5616() {}

    public static <T extends class_2586> void method_32144(class_2591<? extends T> type, class_5614<T> factory) { FACTORIES.put(type, factory); }

    /** Builds every registered renderer (the game does this on resource reload). */
    public static Map<class_2591<?>, class_827<?>> method_32145(class_5614.class_5615 ctx) {
        Map<class_2591<?>, class_827<?>> out = new HashMap<>();
        FACTORIES.forEach((type, f) -> out.put(type, f.create(ctx)));
        return out;
    }
}
