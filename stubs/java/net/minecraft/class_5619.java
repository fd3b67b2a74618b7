// Stand-in for Minecraft 1.21.1 (net.minecraft.client.render.entity.EntityRendererFactories, intermediary class_5619).
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class class_5619 {
    private static final Map<class_1299<?>, class_5617<?>> FACTORIES = new LinkedHashMap<>();
    private class_5619() {}

    public static <T extends class_1297> void method_32173(class_1299<? extends T> type, class_5617<T> factory) { FACTORIES.put(type, factory); }

    /** Builds every registered renderer (the game does this on resource reload). */
    public static Map<class_1299<?>, class_897<?>> method_32176(class_5617.class_5618 ctx) {
        Map<class_1299<?>, class_897<?>> out = new HashMap<>();
        FACTORIES.forEach((type, f) -> out.put(type, f.create(ctx)));
        return out;
    }
}
