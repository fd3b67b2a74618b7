package com.meldalia.blockpack;

import com.meldalia.blockpack.reg.ModRegistration;

import net.fabricmc.loader.standin.FabricLauncher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.standin.Game;
import net.neoforged.fml.standin.NeoForgeLauncher;

/** Starts the mod as this test run's loader does, and drives the game the way a player does. */
public final class Play {
    private static int spots;

    private Play() {}

    /** Boots the loader whose metadata this run has on its class path (once per run). */
    public static void start() {
        if (Play.class.getClassLoader().getResource("fabric.mod.json") != null) FabricLauncher.boot();
        else NeoForgeLauncher.boot();
    }

    public static class_3218 level() { start(); return Game.level(); }

    /** A fresh, empty spot of the world, away from every other test's. */
    public static synchronized class_2338 spot() { start(); return new class_2338(64 * ++spots, 64, 0); }

    /** A player who joins now, standing at {@code pos}. */
    public static class_3222 player(class_2338 pos) {
        start();
        class_3222 p = Game.join("player" + spots + "_" + System.nanoTime() % 10000);
        p.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, 0f, 0f);
        return p;
    }

    /** The server player the client plays (the first to join, or a player joining now), standing at {@code pos}. */
    public static class_3222 clientPlayer(class_2338 pos) {
        player(pos);
        class_3222 p = Game.server().method_3760().method_14571().stream()
                .filter(class_310.method_1551()::standinPlays).findFirst().orElseThrow();
        p.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, 0f, 0f);
        return p;
    }

    public static class_2248 block(String id) { return ModRegistration.entryById(id).block().get(); }

    public static class_1799 stack(String id, int count) {
        return new class_1799(ModRegistration.entryById(id).item().get(), count);
    }

    public static class_2680 state(class_2338 pos) { return level().method_8320(pos); }

    /** Sets a block straight into the world, as world generation would. */
    public static void set(class_2338 pos, class_2248 block) { level().method_8652(pos, block.method_9564(), 3); }

    /** The player holds {@code stack} and right-clicks {@code face} of the block at {@code pos}. */
    public static class_1269 use(class_3222 p, class_1799 stack, class_2338 pos, class_2350 face) {
        p.setStackInHand(class_1268.field_5808, stack);
        return Game.useOnBlock(p, class_1268.field_5808, pos, face);
    }

    /** Places block {@code id} at {@code pos} by clicking the face of its neighbour on side
     *  {@code from} (stone is put there first if it is air), and returns the placed state. */
    public static class_2680 place(class_3222 p, String id, class_2338 pos, class_2350 from) {
        class_2338 against = pos.method_10093(from);
        if (state(against).method_26215()) set(against, class_2246.field_10340);
        use(p, stack(id, 1), against, from.method_10153());
        return state(pos);
    }

    /** Places {@code id} on stone, clicking the top face of the block below. */
    public static class_2680 place(class_3222 p, String id, class_2338 pos) {
        return place(p, id, pos, class_2350.field_11033);
    }
}
