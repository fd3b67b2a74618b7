package com.meldalia.blockpack.client.particle;

import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/**
 * One grey dust puff from a settling workbench: keeps the speed it was sent with,
 * slows down quickly and fades over a short life, lit like the world around it.
 */
public class DustPuffParticle extends class_4003 {

    protected DustPuffParticle(class_638 level, double x, double y, double z,
                               double vx, double vy, double vz, class_4002 sprites) {
        super(level, x, y, z);
        // Short life; the base of 10 keeps field_3847 above zero for the fade below.
        field_3847 = 10 + field_3840.method_43048(8);
        field_3844 = 0.0f;
        field_3852 = vx;
        field_3869 = vy;
        field_3850 = vz;
        field_17867 = 0.1f + field_3840.method_43057() * 0.05f;
        method_18140(sprites);
        float grey = 0.55f + field_3840.method_43057() * 0.15f;
        method_3084(grey, grey, grey);
    }

    @Override
    public void method_3070() {
        super.method_3070();
        // Strong drag: the puff loses 20% of its speed every tick.
        field_3852 *= 0.8d;
        field_3869 *= 0.8d;
        field_3850 *= 0.8d;
        float f = (float) field_3866 / (float) field_3847;
        // Fades linearly from full alpha at birth to 0 at the end of its life.
        field_3841 = Math.max(0.0f, 1.0f - f);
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
            return new DustPuffParticle(world, x, y, z, vx, vy, vz, sprites);
        }
    }
}
