// Stand-in for Minecraft 1.21.1 (net.minecraft.world.World / Level, intermediary class_1937).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;
import net.minecraft.standin.Game;
import net.minecraft.standin.GameHooks;

/** One dimension held in memory: block states, block entities, entities, scheduled ticks; sounds,
 *  particles, world events and block-entity update packets are recorded into public lists. */
public abstract class class_1937 implements class_1936 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("overworld"));
    // Direction.UPDATE_ORDER (shape updates) and the neighbour-notification order
    private static final class_2350[] SHAPE_ORDER = {class_2350.field_11039, class_2350.field_11034, class_2350.field_11043, class_2350.field_11035, class_2350.field_11033, class_2350.field_11036};
    private static final class_2350[] NOTIFY_ORDER = {class_2350.field_11039, class_2350.field_11034, class_2350.field_11033, class_2350.field_11036, class_2350.field_11043, class_2350.field_11035};

    public final boolean field_9236;
    public final class_5819 random = class_5819.method_43047();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    private final Map<Integer, class_1297> entities = new LinkedHashMap<>();
    private final List<class_1657> players = new ArrayList<>();
    private final List<Tick> ticks = new ArrayList<>();
    private final class_8109 damageSources = new class_8109();
    private long time, timeOfDay;

    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<WorldEvent> worldEvents = new ArrayList<>();
    public final List<class_2596<?>> sentPackets = new ArrayList<>();
    /** Block entities marked dirty since the last save. */
    public final Set<class_2338> unsaved = new HashSet<>();

    public record Sound(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {}
    public record Particle(class_2394 type, double x, double y, double z, double vx, double vy, double vz, int count) {}
    public record WorldEvent(class_1657 player, int id, class_2338 pos, int data) {}
    private record Tick(class_2338 pos, Object type, long due) {}

    protected class_1937(boolean isClient) { this.field_9236 = isClient; }

    // ---- blocks ----
    @Override public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    @Override public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    @Override public boolean method_8652(class_2338 pos, class_2680 state, int flags) { return setBlockState(pos, state, flags, 512); }

    /** World.setBlockState with the chunk's part: store, old state's remove hook, new state's place hook,
     *  block entity, then listeners (2), neighbour notices (1) and neighbour shape updates (unless 16). */
    public boolean setBlockState(class_2338 pos, class_2680 state, int flags, int depth) {
        class_2680 old = method_8320(pos);
        if (old == state) return false;
        if (state.method_26215()) blocks.remove(pos); else blocks.put(pos, state);
        boolean moved = (flags & 64) != 0;
        class_2248 block = state.method_26204();
        if (!field_9236) old.method_26197(this, pos, state, moved);
        else if (!old.method_27852(block)) method_8544(pos);
        if (!method_8320(pos).method_27852(block)) return false;
        if (!field_9236) state.method_26182(this, pos, old, moved);
        if (block instanceof class_2343 provider) {
            class_2586 be = blockEntities.get(pos);
            if (be == null) {
                be = provider.method_10123(pos, state);
                if (be != null) addBlockEntity(be);
            } else be.setCachedState(state);
        }
        if (method_8320(pos) != state) return true;
        if ((flags & 2) != 0) method_8413(pos, old, state, flags);
        if ((flags & 1) != 0)
            for (class_2350 d : NOTIFY_ORDER) {
                class_2338 n = pos.method_10093(d);
                method_8320(n).method_26181(this, n, old.method_26204(), pos, false);
            }
        if ((flags & 16) == 0 && depth > 0) {
            int f = flags & -34;
            for (class_2350 d : SHAPE_ORDER) {
                class_2338 n = pos.method_10093(d);
                class_2680 ns = method_8320(n);
                class_2680 updated = ns.method_26191(d.method_10153(), state, this, n, pos);
                if (updated == ns) continue;
                if (updated.method_26215()) { if (!field_9236) destroyBlock(n, (f & 32) == 0, null, depth - 1); }
                else setBlockState(n, updated, f & -33, depth - 1);
            }
        }
        return true;
    }

    /** World.removeBlock: the fluid's own block (air when dry) takes the place. */
    public boolean removeBlock(class_2338 pos, boolean move) {
        return method_8652(pos, fluidBlock(pos), 3 | (move ? 64 : 0));
    }

    /** World.breakBlock: break event 2001, drops as item entities, then the fluid's block in its place. */
    public boolean destroyBlock(class_2338 pos, boolean drop, class_1297 breaker, int depth) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) return false;
        method_8444(null, 2001, pos, class_2248.method_9507(state));
        if (drop && this instanceof class_3218 server)
            for (class_1799 stack : state.method_26204().method_9560(state, new class_8567.class_8568(server)))
                dropStack(pos, stack);
        return setBlockState(pos, fluidBlock(pos), 3, depth);
    }

    /** FluidState.getBlockState: water leaves a water block, anything else air. */
    private class_2680 fluidBlock(class_2338 pos) {
        return (method_8316(pos).method_15772() == class_3612.field_15910 ? class_2246.field_10382 : class_2246.field_10124).method_9564();
    }

    /** Block.dropStack: an item entity near the block's centre. */
    public void dropStack(class_2338 pos, class_1799 stack) {
        if (field_9236 || stack.method_7960()) return;
        class_1542 item = new class_1542(this, pos.method_10263() + 0.25 + random.method_43058() * 0.5,
                pos.method_10264() + 0.125 + random.method_43058() * 0.5, pos.method_10260() + 0.25 + random.method_43058() * 0.5, stack);
        method_8649(item);
    }

    /** setBlockEntity: refused unless the block entity's type supports the block at its position. */
    public void addBlockEntity(class_2586 be) {
        if (!be.getType().supports(method_8320(be.getPos()))) return;
        be.setWorld(this);
        blockEntities.put(be.getPos(), be);
    }
    public void method_8544(class_2338 pos) { blockEntities.remove(pos); } // removeBlockEntity

    /** updateListeners: the server sends the block entity's update packet to the clients (recorded). */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
        class_2586 be = blockEntities.get(pos);
        if (!field_9236 && be != null) {
            class_2596<?> packet = be.method_38235();
            if (packet != null) sentPackets.add(packet);
        }
    }

    /** Saves every block entity to NBT and loads it back into a fresh one of its type (a chunk reload). */
    public void reloadBlockEntities() {
        class_5455 registries = method_30349();
        for (class_2586 be : new ArrayList<>(blockEntities.values())) {
            class_2487 nbt = be.createNbt(registries);
            class_2586 fresh = be.getType().instantiate(be.getPos(), method_8320(be.getPos()));
            fresh.method_11014(nbt, registries);
            addBlockEntity(fresh);
        }
        unsaved.clear();
    }

    // ---- ticks ----
    @Override public void method_39279(class_2338 pos, class_2248 block, int delay) { schedule(pos, block, delay); }
    @Override public void method_39281(class_2338 pos, class_3611 fluid, int delay) { schedule(pos, fluid, delay); }

    private void schedule(class_2338 pos, Object type, int delay) {
        if (field_9236) return; // the client has no tick scheduler
        for (Tick t : ticks) if (t.pos.equals(pos) && t.type == type) return;
        ticks.add(new Tick(pos, type, time + delay));
    }

    /** Advances game and day time tick by tick, running the scheduled block ticks that come due.
     *  Fluid ticks are dropped when due: fluids do not flow in the stand-in. */
    public void advanceTime(long n) {
        for (long i = 0; i < n; i++) {
            time++;
            timeOfDay++;
            List<Tick> due = new ArrayList<>();
            for (Tick t : ticks) if (t.due <= time) due.add(t);
            ticks.removeAll(due);
            for (Tick t : due) {
                class_2680 s = method_8320(t.pos);
                if (t.type instanceof class_2248 b && s.method_27852(b)) s.scheduledTick((class_3218) this, t.pos, random);
            }
        }
    }

    /** One random tick at pos, as the chunk ticker gives blocks that have random ticks. */
    public void randomTick(class_2338 pos) {
        class_2680 s = method_8320(pos);
        if (s.method_26229()) s.method_26199((class_3218) this, pos, random);
    }

    /** One client display tick at pos (randomDisplayTick). */
    public void animateTick(class_2338 pos) {
        class_2680 s = method_8320(pos);
        s.method_26204().method_9496(s, this, pos, random);
    }

    public long method_8510() { return time; }
    public long method_8532() { return timeOfDay; }
    public void setTimeOfDay(long t) { timeOfDay = t; }

    // ---- entities ----
    @Override public boolean method_8649(class_1297 entity) { return addEntity(entity); }

    /** Adds an entity (or player) after the join hooks, then runs the added hooks; false when a join hook cancels or the
     *  entity went away. */
    public boolean addEntity(class_1297 entity) {
        if (entity.isRemoved() || entities.containsKey(entity.getId()) || entity(entity.method_5667()) != null) return false;
        entity.setWorld(this);
        for (GameHooks.EntityJoin h : List.copyOf(GameHooks.ENTITY_JOIN)) if (!h.join(entity, this)) return false;
        if (entity.isRemoved()) return false;
        entities.put(entity.getId(), entity);
        if (entity instanceof class_1657 p) players.add(p);
        for (var h : List.copyOf(GameHooks.ENTITY_ADDED)) h.accept(entity, this);
        return true;
    }

    void removeEntity(class_1297 entity) {
        entities.remove(entity.getId());
        players.remove(entity);
    }

    public class_1297 entity(UUID uuid) {
        for (class_1297 e : entities.values()) if (e.method_5667().equals(uuid)) return e;
        return null;
    }
    public List<class_1297> entities() { return new ArrayList<>(entities.values()); }
    public List<class_1657> players() { return players; }

    /** Saves every non-player entity with its type id and loads it back as a new object (a chunk reload). */
    public void reloadEntities() {
        List<class_2487> saved = new ArrayList<>();
        for (class_1297 e : entities()) {
            if (e instanceof class_1657) continue;
            saved.add(e.saveWithId());
            removeEntity(e);
        }
        for (class_2487 nbt : saved) {
            class_1297 e = class_1299.loadEntity(nbt, this);
            if (e != null) addEntity(e);
        }
    }

    // ---- recorders ----
    @Override public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(except, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch));
    }
    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        sounds.add(new Sound(null, x, y, z, sound, category, volume, pitch));
    }
    @Override public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(new Particle(particle, x, y, z, vx, vy, vz, 1));
    }
    @Override public void method_8444(class_1657 player, int eventId, class_2338 pos, int data) {
        worldEvents.add(new WorldEvent(player, eventId, pos, data));
    }

    // ---- world properties ----
    public class_5321<class_1937> method_27983() { return field_25179; }
    public class_8109 method_48963() { return damageSources; }
    public MinecraftServer method_8503() { return null; }
    /** The server's recipe manager (the client's copy is the synced same set). */
    public class_1863 method_8433() { return Game.server().method_3772(); }
    @Override public class_5455 method_30349() { return Game.server().method_30611(); }
    @Override public int method_31600() { return -64 + 384; } // overworld: min_y -64, height 384
}
