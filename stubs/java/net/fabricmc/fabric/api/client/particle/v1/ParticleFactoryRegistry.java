// Stand-in for Fabric API (net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry): writes into the client's particle manager.
package net.fabricmc.fabric.api.client.particle.v1;

import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_310;
import net.minecraft.class_4002;
import net.minecraft.class_707;

public final class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();

    private ParticleFactoryRegistry() {}

    public static ParticleFactoryRegistry getInstance() {
        return INSTANCE;
    }

    public <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> factory) {
        class_310.method_1551().field_1713.registerSpriteSet(type, factory::create);
    }

    /** Fabric passes a FabricSpriteProvider (a class_4002); the stand-in passes the manager's sprite set. */
    public interface PendingParticleFactory<T extends class_2394> {
        class_707<T> create(class_4002 sprites);
    }
}
