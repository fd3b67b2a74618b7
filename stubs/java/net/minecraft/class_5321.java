// Stand-in for Minecraft 1.21.1 (net.minecraft.registry.RegistryKey / ResourceKey, intermediary class_5321).
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Interned: equal (registry, value) pairs give the same instance. */
public final class class_5321<T> {
    private record Pair(class_2960 registry, class_2960 value) {}
    private static final Map<Pair, class_5321<?>> INTERNED = new ConcurrentHashMap<>();
    private static final class_2960 ROOT = class_2960.method_60656("root");

    private final class_2960 registry, value;

    private class_5321(class_2960 registry, class_2960 value) {
        this.registry = registry;
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    private static <T> class_5321<T> of(class_2960 registry, class_2960 value) {
        return (class_5321<T>) INTERNED.computeIfAbsent(new Pair(registry, value), p -> new class_5321<>(p.registry, p.value));
    }

    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) {
        return of(registry.value, value);
    }
    public static <T> class_5321<class_2378<T>> method_29180(class_2960 registry) { return of(ROOT, registry); }

    public class_2960 method_29177() { return value; }

    @Override public String toString() { return "ResourceKey[" + registry + " / " + value + "]"; }
}
