/*
 * Runs a lantern that the player turns on and off by using it. placement tries the faces the
 * player is looking toward until one state can stand there, and always starts the lantern off.
 * While the lantern is on, Template's light function reads OPEN. Each lantern gets a
 * LanternBlockEntity, but only wall-mounted ones are kicked into swinging by living entities
 * inside them. The client draws random glow particles around the current outline shape, which also
 * sets the selection box; collision comes from BpShapes or the parent.
 */
package com.meldalia.blockpack.block;

import com.meldalia.blockpack.block.entity.LanternBlockEntity;
import com.meldalia.blockpack.reg.ModParticles;
import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2341;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2464;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2738;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

/** A lantern you can switch on/off by using it, with a click either way. It mounts on a floor,
 *  wall or ceiling; wall-mounted lanterns swing when a living entity moves through them. */
public class ToggleLanternBlock extends class_2341 implements class_2343 {
    /**
     * The on/off flag; Template's lantern_toggle light function gives 0 whenever it is false.
     */
    public static final class_2746 OPEN = class_2741.field_12537;
    public static final MapCodec<ToggleLanternBlock> CODEC = method_54094(ToggleLanternBlock::new);

    @Override
    public void method_9568(class_1799 stack, class_1792.class_9635 ctx, List<class_2561> tip, class_1836 flag) {
        tip.add(class_2561.method_43471("tooltip.bf_blockpack.lantern").method_27692(class_124.field_1080));
    }

    public ToggleLanternBlock(class_4970.class_2251 p) {
        super(p);
        // By default the lantern is mounted by field_12475, faces field_11043 and is off.
        this.method_9590(this.field_10647.method_11664()
                .method_11657(field_11007, class_2738.field_12475)
                .method_11657(field_11177, class_2350.field_11043)
                .method_11657(OPEN, false));
    }

    @Override protected MapCodec<? extends class_2341> method_53969() { return CODEC; }
    /**
     * All three properties must be added here, or the method_11657 calls in the constructor and
     * during placement would have no property to set.
     */
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) {
        b.method_11667(field_11007, field_11177, OPEN);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Each candidate direction becomes a state. Up gives a field_12473 mount and down a
        // field_12475 mount, both facing the player's horizontal direction; a horizontal direction
        // gives a wall mount facing the other way. The first state that passes method_26184 at the
        // target position wins.
        for (class_2350 d : ctx.method_7718()) {
            class_2680 s = d.method_10166() == class_2350.class_2351.field_11052
                    ? this.method_9564()
                            .method_11657(field_11007, d == class_2350.field_11036 ? class_2738.field_12473 : class_2738.field_12475)
                            .method_11657(field_11177, ctx.method_8042())
                    : this.method_9564()
                            .method_11657(field_11007, class_2738.field_12471)
                            .method_11657(field_11177, d.method_10153());
            // placed switched off
            if (s.method_26184(ctx.method_8045(), ctx.method_8037())) return s.method_11657(OPEN, false);
        }
        // Returning null refuses the placement when no candidate can stand there.
        return null; // no face it can be placed on
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        // Only the server changes state and plays the click; the sound has a null player so the
        // user hears it too. Pitch is 1.2 when turning on and 0.9 when turning off.
        if (!level.field_9236) {
            boolean targetOpen = !state.method_11654(OPEN);
            level.method_8652(pos, state.method_11657(OPEN, targetOpen), 3);
            level.method_8396(null, pos, class_3417.field_14628, class_3419.field_15245, 0.5f, targetOpen ? 1.2f : 0.9f);
        }
        // The result depends on which side handles the use.
        return class_1269.method_29236(level.field_9236);
    }

    @Override
    protected void method_9548(class_2680 state, class_1937 level, class_2338 pos, class_1297 entity) {
        // Only living entities count, and only on game ticks that divide by 8, so an entity
        // standing in the lantern kicks it at most every 8 ticks (for example at ticks 16 and 24).
        if (!level.field_9236 && entity instanceof class_1309 && level.method_8510() % 8 == 0) swing(level, pos, state);
    }

    private void swing(class_1937 level, class_2338 pos, class_2680 state) {
        // Floor and ceiling lanterns never swing: only the field_12471 mount with a
        // LanternBlockEntity is kicked, and the kick gets the current game time.
        if (!level.field_9236 && state.method_11654(field_11007) == class_2738.field_12471
                && level.method_8321(pos) instanceof LanternBlockEntity be) {
            be.kick(level.method_8510());
        }
    }

    /**
     * Every lantern gets a block entity, whatever its mount.
     */
    @Override public class_2586 method_10123(class_2338 pos, class_2680 state) { return new LanternBlockEntity(pos, state); }
    @Override protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; } // render the block model despite the block entity

    // ---- glow particles drifting around the lantern ----
    @Override
    public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 r) {
        // Returns early two times in three, so about one call in three spawns a particle.
        if (r.method_43048(3) != 0) return;
        class_238 box = state.method_26218(level, pos).method_1107();
        // radius is half the larger of two bounding-box extents. With FALLBACK that extent is
        // 10/16, so radius is 0.3125 and each particle lands 0.3925 to 0.5925 from the block
        // centre, at a random angle.
        double radius = Math.max(box.method_17939(), box.method_17941()) / 2.0;
        double angle = r.method_43058() * Math.PI * 2;
        double off = radius + 0.08 + r.method_43058() * 0.2;
        level.method_8406(ModParticles.LANTERN_GLOW.get(),
                pos.method_10263() + 0.5 + Math.cos(angle) * off,
                pos.method_10264() + box.field_1322 + r.method_43058() * Math.max(0.3, box.method_17940()),
                pos.method_10260() + 0.5 + Math.sin(angle) * off, 0, 0, 0);
    }

    // Authored shapes when available; otherwise a fixed selection box and the default collision.
    private static final class_265 FALLBACK = class_2248.method_9541(3, 0, 3, 13, 13, 13);
    /**
     * The outline uses the authored selection shape when BpShapes has one, otherwise the fixed
     * FALLBACK box; this also sets the box the particles circle.
     */
    @Override
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 ctx) {
        class_265 s = BpShapes.selection(state);
        return s != null ? s : FALLBACK;
    }
    /**
     * Without an authored collision shape the parent class decides collision.
     */
    @Override
    protected class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 ctx) {
        class_265 s = BpShapes.collision(state);
        return s != null ? s : super.method_9549(state, level, pos, ctx);
    }
}
