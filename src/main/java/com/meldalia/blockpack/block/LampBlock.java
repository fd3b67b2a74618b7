/*
 * Lamp that mounts on the floor, a wall or the ceiling. Placement walks the player's preferred
 * directions and keeps the first mount that can stand, and the display tick scatters glow
 * particles around it. Outline and collision shapes come from BpShapes, falling back to the
 * wall-mount defaults. Its state carries the mount face and a horizontal facing, defaulting to
 * floor and north.
 */
package com.meldalia.blockpack.block;

import com.meldalia.blockpack.reg.ModParticles;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2341;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2738;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

/**
 * Lamp that mounts on a floor, wall or ceiling face with a horizontal facing,
 * emits glow particles and takes its shapes from {@link BpShapes} when defined.
 */
public class LampBlock extends class_2341 {
    public static final MapCodec<LampBlock> CODEC = LampBlock.method_54094(LampBlock::new);

    public LampBlock(class_4970.class_2251 props) {
        super(props);
        this.method_9590(this.field_10647.method_11664()
                .method_11657(field_11007, class_2738.field_12475)
                .method_11657(field_11177, class_2350.field_11043));
    }

    @Override
    protected MapCodec<? extends class_2341> method_53969() { return CODEC; }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11007, field_11177);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Directions come in the placement context's order of preference. Up gives a ceiling mount
        // and down a floor mount, both facing where the player faces, while a side direction gives
        // a wall mount facing away from that side.
        for (class_2350 dir : ctx.method_7718()) {
            final class_2680 state;
            if (dir.method_10166() == class_2350.class_2351.field_11052) {
                state = this.method_9564()
                        .method_11657(field_11007,
                                dir == class_2350.field_11036 ? class_2738.field_12473 : class_2738.field_12475)
                        .method_11657(field_11177, ctx.method_8042());
            } else {
                state = this.method_9564()
                        .method_11657(field_11007, class_2738.field_12471)
                        .method_11657(field_11177, dir.method_10153());
            }
            // The first candidate that method_26184 accepts at the target position is used; if
            // none is accepted, null is returned and the lamp is not placed.
            if (state.method_26184(ctx.method_8045(), ctx.method_8037())) return state;
        }
        return null;
    }

    @Override
    public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
        // One in three ticks: spawn a glow particle on a ring around the lamp.
        if (random.method_43048(3) != 0) return;
        // Example: the radius runs from 0.3 to 0.65 blocks from the block centre and y from 0.2 to
        // 0.8 above its base. With angle 0 and radius 0.5, the particle sits half a block east of
        // centre, on the block's east edge.
        double angle = random.method_43058() * Math.PI * 2.0;
        double radius = 0.3 + random.method_43058() * 0.35;
        double x = pos.method_10263() + 0.5 + Math.cos(angle) * radius;
        double y = pos.method_10264() + 0.2 + random.method_43058() * 0.6;
        double z = pos.method_10260() + 0.5 + Math.sin(angle) * radius;
        // Particles start with zero velocity.
        level.method_8406(ModParticles.LANTERN_GLOW.get(), x, y, z, 0, 0, 0);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 ctx) {
        // A null from BpShapes means this state has no authored shape, so the wall-mount default
        // is used; the collision shape below follows the same rule.
        class_265 override = BpShapes.selection(state);
        return override != null ? override : super.method_9530(state, level, pos, ctx);
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 ctx) {
        class_265 override = BpShapes.collision(state);
        return override != null ? override : super.method_9549(state, level, pos, ctx);
    }

}
