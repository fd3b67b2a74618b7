package com.meldalia.blockpack.platform;

import java.util.ServiceLoader;
import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

/**
 * Minimal registration abstraction. Call {@link #get(class_5321, String)} once per registry,
 * and {@code register(...)} with a supplier per object. The loader-specific implementation is
 * resolved at runtime through {@link ServiceLoader}.
 */
public interface RegistrationProvider<T> {

    <R extends T> RegistryObject<R> register(String name, Supplier<R> supplier);

    static <T> RegistrationProvider<T> get(class_5321<? extends class_2378<T>> registry, String modId) {
        return Factory.INSTANCE.create(registry, modId);
    }

    static <T> RegistrationProvider<T> get(class_2378<T> registry, String modId) {
        return get(registry.method_30517(), modId);
    }

    /** Handle to a registered object. */
    interface RegistryObject<T> extends Supplier<T> {
        class_2960 getId();
        @Override T get();
    }

    /** Loader-specific factory, looked up through {@link ServiceLoader}. */
    interface Factory {
        Factory INSTANCE = ServiceLoader.load(Factory.class)
                .findFirst()
                .orElseThrow(() -> new IllegalStateException("No RegistrationProvider.Factory for the current loader"));
        <T> RegistrationProvider<T> create(class_5321<? extends class_2378<T>> registry, String modId);
    }
}
