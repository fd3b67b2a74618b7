// Stand-in for NeoForge 21.1 (net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent): sprite-set particle providers.
package net.neoforged.neoforge.client.event;

import java.util.function.Function;

import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_4002;
import net.minecraft.class_702;
import net.minecraft.class_707;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterParticleProvidersEvent extends Event implements IModBusEvent {
    private final class_702 particleEngine;

    public RegisterParticleProvidersEvent(class_702 particleEngine) { this.particleEngine = particleEngine; }

    /**
     * NeoForge takes a SpriteParticleRegistration here rather than a Function; one lambda fits
     * both.
     */
    public <T extends class_2394> void registerSpriteSet(class_2396<T> type, Function<class_4002, class_707<T>> registration) {
        particleEngine.registerSpriteSet(type, registration);
    }
}
