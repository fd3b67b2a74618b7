// Stand-in for Minecraft 1.21.1 (net.minecraft.registry.Registry, intermediary class_2378).
package net.minecraft;

import java.util.Set;

public interface class_2378<T> extends Iterable<T> {
    class_5321<? extends class_2378<T>> method_30517();
    /** Value by id; null (or the default of a defaulted registry) when unknown. */
    T method_10223(class_2960 id);
    /** Id of a value; null (or the default id) when not registered. */
    class_2960 method_10221(T value);
    boolean method_10250(class_2960 id);
    Set<class_2960> method_10235();

    /** Registers; the same id or value twice throws. */
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        ((class_2370<V>) registry).add(id, entry);
        return entry;
    }
}
