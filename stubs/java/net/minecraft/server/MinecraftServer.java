// Stand-in for Minecraft 1.21.1 (net.minecraft.server.MinecraftServer).
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import com.mojang.serialization.JsonOps;
import java.util.concurrent.Executor;
import net.minecraft.class_1863;
import net.minecraft.class_2370;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_3481;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9793;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** One overworld, its players, registries, recipes and saved data; tasks run at once on the calling thread. */
public class MinecraftServer implements Executor {
    private static final Logger LOGGER = LoggerFactory.getLogger("MinecraftServer");
    private final class_2370<class_9793> songs = new class_2370<>(class_7924.field_52176);
    private final class_5455.class_6890 registries = new class_5455.class_6890() {
        @SuppressWarnings("unchecked")
        @Override public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
            return key.equals(class_7924.field_52176) ? (class_2378<E>) songs : class_6890.super.method_30530(key);
        }
    };
    private final class_1863 recipeManager = new class_1863();
    private final class_3324 playerManager = new class_3324();
    private final class_3218 overworld;

    /** Starts with the data packs on the classpath: block tags (plain block ids) join the members the tags already
     *  keep, and jukebox songs fill their registry. */
    public MinecraftServer() {
        overworld = new class_3218(this);
        class_1863.standinRead("tags/block").forEach((tag, files) -> files.forEach(f -> f.getAsJsonArray("values").forEach(v -> {
            class_2960 id = class_2960.method_60654(v.getAsString());
            if (class_7923.field_41175.method_10250(id))
                class_3481.addToTag(class_6862.method_40092(class_7924.field_41254, tag), class_7923.field_41175.method_10223(id));
            else LOGGER.error("Couldn't load tag {}: missing block {}", tag, id);
        })));
        class_1863.standinRead("jukebox_song").forEach((id, files) -> class_9793.CODEC.parse(JsonOps.INSTANCE, files.get(0))
                .resultOrPartial(err -> LOGGER.error("Couldn't load jukebox song {}: {}", id, err))
                .ifPresent(song -> class_2378.method_10230(songs, id, song)));
    }

    public class_3324 method_3760() { return playerManager; }
    /** isHost: the player the client plays hosts this server; with no client (a dedicated server) nobody does. */
    public boolean method_19466(GameProfile profile) {
        class_310 mc = class_310.method_1551();
        return mc != null && mc.field_1724 != null && mc.field_1724.method_7334().equals(profile);
    }
    public class_3218 method_30002() { return overworld; }
    public class_5455.class_6890 method_30611() { return registries; }
    public class_1863 method_3772() { return recipeManager; }

    @Override public void execute(Runnable task) { task.run(); }
}
