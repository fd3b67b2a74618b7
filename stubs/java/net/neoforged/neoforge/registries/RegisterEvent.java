// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.registries.RegisterEvent): fired on the mod bus once per registry.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterEvent extends Event implements IModBusEvent {
    private final class_5321<? extends class_2378<?>> registryKey;
    private final class_2378<?> registry;

    public RegisterEvent(class_5321<? extends class_2378<?>> registryKey, class_2378<?> registry) {
        this.registryKey = registryKey;
        this.registry = registry;
    }

    public class_5321<? extends class_2378<?>> getRegistryKey() { return registryKey; }

    @SuppressWarnings("unchecked")
    public <T> void register(class_5321<? extends class_2378<T>> key, class_2960 name, Supplier<T> value) {
        if (key.equals(registryKey)) class_2378.method_10230((class_2378<T>) registry, name, value.get());
    }
}
