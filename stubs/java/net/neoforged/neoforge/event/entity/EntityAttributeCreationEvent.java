// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent): default attributes per type.
package net.neoforged.neoforge.event.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_5132;
import net.minecraft.standin.GameHooks;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class EntityAttributeCreationEvent extends Event implements IModBusEvent {
    public void put(class_1299<? extends class_1309> entity, class_5132 map) {
        if (GameHooks.DEFAULT_ATTRIBUTES.putIfAbsent(entity, map) != null)
            throw new IllegalStateException("Duplicate DefaultAttributes entry: " + entity);
    }
}
