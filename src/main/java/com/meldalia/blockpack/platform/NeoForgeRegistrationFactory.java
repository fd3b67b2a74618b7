/*
 * Each create call builds a DeferredRegister, records it in a shared static list and wraps it in a
 * Provider, whose register returns an Obj around the resulting DeferredHolder. registerAll
 * attaches every recorded register to an event bus, so a register created after that call is not
 * attached by it.
 */
package com.meldalia.blockpack.platform;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_2960;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * NeoForge registration backend: one {@link DeferredRegister} per call to {@link #create}.
 */
public final class NeoForgeRegistrationFactory implements RegistrationProvider.Factory {

    /**
     * Static, so it is shared by all factory instances, and locking on the list guards it.
     */
    private static final List<DeferredRegister<?>> REGISTERS = new ArrayList<>();

    @Override
    public <T> RegistrationProvider<T> create(class_5321<? extends class_2378<T>> registry, String modId) {
        DeferredRegister<T> dr = DeferredRegister.create(registry, modId);
        synchronized (REGISTERS) {
            REGISTERS.add(dr);
        }
        return new Provider<>(dr);
    }

    /** Attaches all created registers to the given event bus. */
    public static void registerAll(IEventBus bus) {
        synchronized (REGISTERS) {
            for (DeferredRegister<?> dr : REGISTERS) {
                dr.register(bus);
            }
        }
    }

    private record Provider<T>(DeferredRegister<T> dr) implements RegistrationProvider<T> {
        @Override
        public <R extends T> RegistryObject<R> register(String name, Supplier<R> supplier) {
            // The supplier is stored rather than called here, and the DeferredRegister invokes it
            // later during registration.
            return new Obj<>(dr.register(name, supplier));
        }
    }

    private record Obj<R>(DeferredHolder<? super R, R> holder) implements RegistrationProvider.RegistryObject<R> {
        @Override
        public class_2960 getId() {
            // The id is known as soon as register returns, but get depends on the registry entry
            // having been filled.
            return holder.getId();
        }

        @Override
        public R get() {
            return holder.get();
        }
    }
}
