// Stand-in for Minecraft 1.21.1 (the game driving itself: server start, players joining and acting, save and reload).
package net.minecraft.standin;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1703;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3929;
import net.minecraft.class_3965;
import net.minecraft.server.MinecraftServer;

/** The launchers and tests call this where the real game would react to a player or a restart. */
public final class Game {
    private static MinecraftServer server;

    private Game() {}

    public static synchronized MinecraftServer startServer() {
        if (server == null) server = new MinecraftServer();
        return server;
    }

    public static MinecraftServer server() { return server; }
    public static class_3218 level() { return server.method_30002(); }

    /** A player logs in: connection, player list, level, client mirror, then the loaders' join hooks. */
    public static class_3222 join(String name) { return connect(new class_3222(level(), name)); }

    private static class_3222 connect(class_3222 player) {
        new class_3244(player);
        server.method_3760().method_14571().add(player);
        level().addEntity(player);
        if (client() != null) client().standinJoin(player);
        for (var hook : List.copyOf(GameHooks.PLAYER_JOIN)) hook.accept(player);
        return player;
    }

    /** Right-click on a block face, aimed at the face's centre. */
    public static class_1269 useOnBlock(class_3222 player, class_1268 hand, class_2338 pos, class_2350 face) {
        class_243 hit = new class_243(pos.method_10263() + 0.5 + face.method_10148() * 0.5, pos.method_10264() + 0.5 + face.method_10164() * 0.5,
                pos.method_10260() + 0.5 + face.method_10165() * 0.5);
        return useOnBlock(player, hand, new class_3965(hit, face, pos, false));
    }

    public static class_1269 useOnBlock(class_3222 player, class_1268 hand, class_3965 hit) {
        return player.field_13974.interactBlock(player.method_37908(), player.method_5998(hand), hand, hit);
    }

    /** Right-click in the air: the client's use first (its own level and player) when the client plays this player,
     *  then the server's. */
    public static class_1269 useItem(class_3222 player, class_1268 hand) {
        class_310 mc = client();
        if (mc != null && mc.standinPlays(player))
            player.method_5998(hand).method_7909().method_7836(mc.field_1687, mc.field_1724, hand);
        return player.field_13974.interactItem(player.method_37908(), player.method_5998(hand), hand);
    }

    /** Left-click on a block (server side of the start of mining). */
    public static class_1269 attackBlock(class_3222 player, class_2338 pos, class_2350 face) {
        return player.field_13974.attackBlock(pos, face);
    }

    public static boolean breakBlock(class_3222 player, class_2338 pos) { return player.field_13974.tryBreakBlock(pos); }

    public static boolean spawn(class_1937 level, class_1297 entity) { return level.method_8649(entity); }

    /** The entity stands on top of the block at pos and steps on it. */
    public static void stepOn(class_1297 entity, class_2338 pos) {
        entity.setPosition(pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5);
        entity.stepOnBlock();
    }

    /** The entity stands inside the block at pos; every block it touches gets the collision. */
    public static void inside(class_1297 entity, class_2338 pos) {
        entity.setPosition(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        entity.checkInsideBlocks();
    }

    /** Respawn (alive = false) or return from another dimension (alive = true): a new player object. */
    public static class_3222 respawn(class_3222 old, boolean alive) {
        class_3222 fresh = new class_3222(level(), old.name());
        fresh.method_14203(old, alive);
        old.method_31472();
        server.method_3760().method_14571().replaceAll(p -> p == old ? fresh : p);
        old.field_13987.field_14140 = fresh;
        fresh.field_13987 = old.field_13987;
        level().addEntity(fresh);
        if (client() != null) client().standinJoin(fresh);
        return fresh;
    }

    /** Server stop and start: saved data, block entities and entities through NBT; the players leave and log in
     *  again as new objects read from their saved data. */
    public static void saveAndReload() {
        class_3218 level = level();
        List<class_3222> old = List.copyOf(server.method_3760().method_14571());
        List<class_2487> saved = new ArrayList<>();
        for (class_3222 p : old) {
            saved.add(p.method_5647(new class_2487()));
            p.method_31472();
        }
        server.method_3760().method_14571().clear();
        level.method_17983().saveAll();
        level.method_17983().reload();
        level.reloadBlockEntities();
        level.reloadEntities();
        for (int i = 0; i < old.size(); i++) {
            class_3222 p = new class_3222(level, old.get(i).name());
            p.method_5651(saved.get(i));
            connect(p);
        }
    }

    /** The loopback of the open-screen packet to the player's client, when the client plays this player. */
    public static void openScreenOnClient(class_3222 player, class_1703 menu, int syncId, class_2561 title) {
        class_310 mc = client();
        if (mc != null && mc.standinPlays(player)) class_3929.method_17541(menu.method_17358(), mc, syncId, title);
    }

    /** The loopback of the particles packet: the client in this level spawns them as its network handler does. */
    public static void particlesOnClient(class_3218 level, class_2394 p, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        class_310 mc = client();
        if (mc == null || mc.field_1687 == null || level != level()) return;
        java.util.Random r = new java.util.Random();
        mc.execute(() -> {
            if (count == 0) mc.field_1687.method_8406(p, x, y, z, speed * dx, speed * dy, speed * dz);
            for (int i = 0; i < count; i++)
                mc.field_1687.method_8406(p, x + r.nextGaussian() * dx, y + r.nextGaussian() * dy, z + r.nextGaussian() * dz,
                        r.nextGaussian() * speed, r.nextGaussian() * speed, r.nextGaussian() * speed);
        });
    }

    private static class_310 client() {
        return "server".equals(System.getProperty("standin.side")) ? null : class_310.method_1551();
    }
}
