/*
 * Declares three particle types in the bf_blockpack namespace. Initialising this class runs their
 * register calls in declaration order.
 */
package com.meldalia.blockpack.reg;

import com.meldalia.blockpack.platform.RegistrationProvider;

import net.minecraft.class_2396;
import net.minecraft.class_2400;
import net.minecraft.class_7924;

/**
 * Custom particle types.
 */
public final class ModParticles {
    private ModParticles() {}

    /**
     * Created during class initialisation. If no RegistrationProvider.Factory is found, the lookup
     * throws and none of the fields below get registered.
     */
    public static final RegistrationProvider<class_2396<?>> PARTICLES =
            RegistrationProvider.get(class_7924.field_41210, "bf_blockpack");

    public static final RegistrationProvider.RegistryObject<class_2400>
            LANTERN_GLOW    = PARTICLES.register("lantern_glow",    () -> new class_2400(false));
    public static final RegistrationProvider.RegistryObject<class_2400>
            CANDLE_EMBER    = PARTICLES.register("candle_ember",    () -> new class_2400(false));
    public static final RegistrationProvider.RegistryObject<class_2400>
            WORKBENCH_DUST  = PARTICLES.register("workbench_dust",  () -> new class_2400(false));

    /** Loads this class so the particle types above get registered. */
    public static void init() {}
}
