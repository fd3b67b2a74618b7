// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.registries.DeferredHolder): a registry entry bound once registered.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.class_2960;
import net.minecraft.class_5321;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final class_5321<R> key;
    private T value;

    protected DeferredHolder(class_5321<R> key) { this.key = key; }

    public class_2960 getId() { return key.method_29177(); }

    @Override
    public T get() {
        // No registry lookup, unlike NeoForge: only bind, at registration, sets value.
        if (value == null) throw new NullPointerException("Trying to access unbound value: " + key.method_29177());
        return value;
    }

    @SuppressWarnings("unchecked")
    void bind(Object registered) { value = (T) registered; }
}
