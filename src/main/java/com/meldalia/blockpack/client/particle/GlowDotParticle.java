package com.meldalia.blockpack.client.particle;

import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/**
 * One small warm glow dot around a lamp or lantern: drifts slowly on its own,
 * stays full-bright and fades out over its life.
 */
public class GlowDotParticle extends class_4003 {

    protected GlowDotParticle(class_638 level, double x, double y, double z, class_4002 sprites) {
        super(level, x, y, z);
        // The base of 30 keeps field_3847 above zero, so the life fraction in method_3070 is
        // always defined.
        field_3847 = 30 + field_3840.method_43048(30);
        field_3844 = 0.0f;
        // Spawned with zero speed; the dot gets its own slow drift, slightly upward.
        field_3852 = (field_3840.method_43058() - 0.5d) * 0.01d;
        field_3869 = 0.002d + field_3840.method_43058() * 0.004d;
        field_3850 = (field_3840.method_43058() - 0.5d) * 0.01d;
        field_17867 = 0.03f + field_3840.method_43057() * 0.02f;
        method_18140(sprites);
        method_3084(1.0f, 0.8f, 0.45f); // warm lamp light
    }

    @Override
    public void method_3070() {
        super.method_3070();
        float f = (float) field_3866 / (float) field_3847;
        // Full alpha for the first half of its life, then a linear fade to 0 at the end.
        field_3841 = f > 0.5f ? Math.max(0.0f, (1.0f - f) / 0.5f) : 1.0f;
    }

    @Override
    public int method_3068(float partialTicks) {
        return 0xF000F0; // full-bright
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
            return new GlowDotParticle(world, x, y, z, sprites);
        }
    }
}
