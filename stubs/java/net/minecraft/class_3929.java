// Stand-in for Minecraft 1.21.1 (net.minecraft.client.gui.screen.ingame.HandledScreens / MenuScreens, intermediary class_3929).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();
    private class_3929() {}

    public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
        // A duplicate keeps the first provider here; vanilla's put has already swapped in the new
        // one when it throws.
        if (PROVIDERS.putIfAbsent(type, provider) != null) throw new IllegalStateException("Duplicate registration for " + class_7923.field_41187.method_10221(type));
    }

    /** The server opened a menu: the client builds its own menu of that type and shows the registered screen. */
    @SuppressWarnings("unchecked")
    public static <T extends class_1703> void method_17541(class_3917<T> type, class_310 client, int id, class_2561 title) {
        class_3930<T, ?> provider = (class_3930<T, ?>) PROVIDERS.get(type);
        // An unregistered type is dropped silently; vanilla logs a warning first.
        if (provider != null) provider.method_17543(title, type, client, id);
    }

    @FunctionalInterface
    public interface class_3930<T extends class_1703, U extends class_437> {
        U create(T handler, class_1661 inventory, class_2561 title);

        default void method_17543(class_2561 title, class_3917<T> type, class_310 client, int id) {
            T handler = type.method_17434(id, client.field_1724.method_31548());
            U screen = create(handler, client.field_1724.method_31548(), title);
            client.field_1724.field_7512 = handler;
            client.method_1507(screen);
        }
    }
}
