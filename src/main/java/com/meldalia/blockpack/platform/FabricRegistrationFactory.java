/*
 * Looks up the registry for a key through the root registry and returns a provider that registers
 * each object as soon as register is called, running its supplier at once and returning the
 * resulting id and value.
 */
package com.meldalia.blockpack.platform;

import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

/** Fabric-side {@link RegistrationProvider.Factory}: registers directly and immediately
 *  into the vanilla registry. */
public final class FabricRegistrationFactory implements RegistrationProvider.Factory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> RegistrationProvider<T> create(class_5321<? extends class_2378<T>> registry, String modId) {
        class_2378<T> reg = (class_2378<T>) class_7923.field_41167.method_10223(registry.method_29177());
        // An unknown key fails here, when the provider is created, rather than at the first
        // register call.
        if (reg == null) throw new IllegalStateException("No registry for " + registry.method_29177());
        return new Provider<>(reg, modId);
    }

    private record Provider<T>(class_2378<T> registry, String modId) implements RegistrationProvider<T> {
        @Override
        public <R extends T> RegistrationProvider.RegistryObject<R> register(String name, Supplier<R> supplier) {
            class_2960 id = class_2960.method_60655(modId, name);
            R value = class_2378.method_10230(registry, id, supplier.get());
            return new Obj<>(id, value);
        }
    }

    /**
     * The record accessors getId and get implement RegistryObject directly, so get returns the
     * stored value and never runs the supplier again.
     */
    private record Obj<R>(class_2960 getId, R get) implements RegistrationProvider.RegistryObject<R> {}
}
