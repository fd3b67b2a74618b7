// Stand-in for Minecraft 1.21.1 (net.minecraft.server.MinecraftServer).
package net.minecraft.server;

import java.util.concurrent.Executor;
import net.minecraft.class_1863;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5455;

/** One overworld, its players, registries, recipes and saved data; tasks run at once on the calling thread. */
public class MinecraftServer implements Executor {
    private final class_5455.class_6890 registries = new class_5455.class_6890() {};
    private final class_1863 recipeManager = new class_1863();
    private final class_3324 playerManager = new class_3324();
    private final class_3218 overworld;

    public MinecraftServer() { overworld = new class_3218(this); }

    public class_3324 method_3760() { return playerManager; }
    public class_3218 method_30002() { return overworld; }
    public class_5455.class_6890 method_30611() { return registries; }
    public class_1863 method_3772() { return recipeManager; }

    @Override public void execute(Runnable task) { task.run(); }
}
