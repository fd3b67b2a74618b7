// Stand-in for Minecraft 1.21.1 (net.minecraft.client.MinecraftClient / Minecraft, intermediary class_310): the client instance.
package net.minecraft;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.minecraft.standin.GameHooks;

public class class_310 {
    private static class_310 instance;
    public class_437 field_1755;  // screen
    public class_638 field_1687;  // level
    public class_746 field_1724;  // player
    public final class_327 field_1772 = new class_327();
    public final class_702 field_1713 = new class_702(this);
    /** Scaled window size (1280x720 at GUI scale 3). */
    public int standinWidth = 427, standinHeight = 240;
    private final class_776 blockRenderManager = new class_776();
    private final class_324 blockColors = new class_324();
    private final class_325 itemColors = new class_325();
    private final class_5599 modelLoader = new class_5599();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private class_634 networkHandler;

    public static class_310 method_1551() { return instance; }

    public static synchronized class_310 standinStart() {
        if (instance == null) instance = new class_310();
        return instance;
    }

    /** Joins the world as the server player's client: client level, local player, connection, recipe sync.
     *  One client is one player: a later join of another player is ignored while the mirrored one is still in the world. */
    public void standinJoin(class_3222 serverPlayer) {
        if (field_1724 != null && field_1724.server != serverPlayer && !field_1724.server.isRemoved()) return;
        field_1687 = new class_638(this, serverPlayer.method_51469());
        field_1724 = new class_746(this, field_1687, serverPlayer);
        networkHandler = new class_634(this, class_5455.field_40585);
        networkHandler.standinSyncRecipes();
    }

    /** Whether the client plays as this server player (other players are remote to it). */
    public boolean standinPlays(class_3222 serverPlayer) { return field_1724 != null && field_1724.server == serverPlayer; }

    /** One client tick: queued tasks, the screen, the level, particles, then the end-of-tick listeners. */
    public void method_1574() {
        for (Runnable r; (r = tasks.poll()) != null; ) r.run();
        if (field_1755 != null) field_1755.method_25393();
        if (field_1687 != null) field_1687.standinTick();
        field_1713.method_3057();
        GameHooks.CLIENT_TICK_END.forEach(Runnable::run);
    }

    /** Queued for the next client tick (the network side hands packets over this way). */
    public void execute(Runnable task) { tasks.add(task); }

    public void method_1507(class_437 screen) {
        if (field_1755 != null) field_1755.method_25432();
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, standinWidth, standinHeight);
    }

    public class_634 method_1562() { return networkHandler; }
    public class_776 method_1541() { return blockRenderManager; }
    public class_324 method_1505() { return blockColors; }
    public class_325 getItemColors() { return itemColors; }

    /** Renderers as the game builds them on resource load, from what was registered. */
    @SuppressWarnings("unchecked")
    public <E extends class_2586> class_827<E> standinBlockEntityRenderer(class_2591<E> type) {
        return (class_827<E>) class_5616.method_32145(new class_5614.class_5615()).get(type);
    }
    @SuppressWarnings("unchecked")
    public <E extends class_1297> class_897<E> standinEntityRenderer(class_1299<E> type) {
        return (class_897<E>) class_5619.method_32176(new class_5617.class_5618(modelLoader)).get(type);
    }
}
