/*
 * An ember particle: the constructor picks a random lifetime, a small random sideways drift and an
 * upward speed of at least 0.008. Each tick damps that speed and steps the colour through four
 * stages by the fraction field_3866 / field_3847. The same fraction fades the particle over its
 * last tenth and decides when lighting is forced on.
 */
package com.meldalia.blockpack.client.particle;

import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/**
 * One fiery ember dot: rises slowly, decelerates, fades,
 * shifts colour from hot yellow-white to dying dark red.
 */
public class EmberDotParticle extends class_4003 {

protected EmberDotParticle(class_638 level, double x, double y, double z,
                           double vy, class_4002 sprites) {
    super(level, x, y, z);
    field_3847 = 25 + field_3840.method_43048(20);
    field_3844 = 0.0f;
    field_3852 = (field_3840.method_43058() - 0.5d) * 0.004d;
    // A zero or downward spawn speed is clamped, so vy = -0.1 still rises at 0.008 plus up to
    // 0.006.
    field_3869 = Math.max(vy, 0.008d) + field_3840.method_43058() * 0.006d;
    field_3850 = (field_3840.method_43058() - 0.5d) * 0.004d;
    field_17867 = 0.05f + field_3840.method_43057() * 0.015f;
    method_18140(sprites);
    method_3084(1.0f, 0.88f, 0.25f);
}

@Override
public void method_3070() {
    super.method_3070();
    // Multiplied every tick: after 20 ticks about 0.67 of the speed remains.
    field_3869 *= 0.98d;
    float f = (float) field_3866 / (float) field_3847;
    if (f < 0.3f) {
        method_3084(1.0f, 0.88f, 0.25f);  // hot yellow-white
    } else if (f < 0.6f) {
        method_3084(1.0f, 0.5f, 0.12f);   // orange
    } else if (f < 0.85f) {
        method_3084(0.75f, 0.18f, 0.06f);  // dying red
    } else {
        method_3084(0.16f, 0.12f, 0.10f);  // dark ash
    }
    // The value falls linearly past 0.9, e.g. f = 0.95 gives 0.5.
    field_3841 = f > 0.9f ? (1.0f - f) / 0.1f : 1.0f;
}

@Override
public int method_3068(float partialTicks) {
    // The 0.85 cutoff matches the switch to dark ash, so ash gets inherited lighting.
    float f = (float) field_3866 / (float) field_3847;
    // Full brightness while still glowing
    return f < 0.85f ? 0xF000F0 : super.method_3068(partialTicks);
}

@Override
public class_3999 method_18122() {
    return class_3999.field_17829;
}

public static class Provider implements class_707<class_2400> {

    private final class_4002 sprites;

    public Provider(class_4002 sprites) {
        this.sprites = sprites;
    }

    @Override
    public class_703 method_3090(class_2400 type, class_638 world,
                                   double x, double y, double z,
                                   double vx, double vy, double vz) {
        // vx and vz are dropped; sideways drift comes only from the constructor's random values.
        return new EmberDotParticle(world, x, y, z, vy, sprites);
    }
}
}
