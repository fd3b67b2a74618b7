package com.meldalia.blockpack.client.wind;

import net.minecraft.class_3532;

/**
 * Client-side, purely cosmetic wind simulation. Direction and strength
 * are deterministic noise driven by a local tick counter.
 */
public final class WindClient {

    private static long ticks;
    private static float prevDir, dir;
    private static float prevStrength, strength;

    private WindClient() {}

    public static void tick() {
        ticks++;
        // Previous values are copied before recomputing, so the getters can blend between the last
        // two ticks.
        prevDir = dir;
        prevStrength = strength;

        // Layered sines: slow drift plus faster gusts, never a flat line.
        float t = ticks * 0.02f;
        // Weights 0.6 + 0.3 + 0.1 sum to 1, so n stays within -1..1 and dir within -90..90
        // degrees.
        float n = 0.6f * class_3532.method_15374(t)
                + 0.3f * class_3532.method_15374(t * 0.37f + 1.3f)
                + 0.1f * class_3532.method_15374(t * 0.13f + 4.1f);
        dir = n * 90.0f; // degrees
        // Strength ranges 0.5 to 1.5 and never reaches zero.
        strength = 0.5f + (0.5f + 0.5f * class_3532.method_15374(t * 0.7f + 2.0f));
    }

    public static float directionDeg(float tickDelta) {
        return class_3532.method_17821(tickDelta, prevDir, dir);
    }

    public static float strength(float tickDelta) {
        return class_3532.method_16439(tickDelta, prevStrength, strength);
    }
}
