// Stand-in for Fabric Loader's game launch (Knot + the loader's hooks): loads the mods on the classpath as Fabric does.
package net.fabricmc.loader.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import dev.emi.emi.standin.EmiHost;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import mezz.jei.standin.JeiHost;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.mehvahdjukaar.every_compat.standin.EveryCompatHost;
import net.minecraft.class_1297;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.standin.Bootstrap;
import net.minecraft.standin.Game;
import net.minecraft.standin.GameHooks;
import snownee.jade.standin.JadeHost;

public final class FabricLauncher {
    private FabricLauncher() {}

    private static final String ATTACHMENTS = "fabric:attachments";
    private static boolean booted;
    private static final List<Object> JEI = new ArrayList<>(), EMI = new ArrayList<>();

    /**
     * Instead of running the game, this boots once, runs datagen if asked, and then prints
     * registry counts for each mod on the classpath.
     */
    public static void main(String[] args) {
        boot();
        if (Arrays.asList(args).contains("--datagen")) runDatagen();
        for (JsonObject mod : FabricLoader.getInstance().standinMods()) printCounts(mod.get("id").getAsString());
    }

    private static void printCounts(String ns) {
        System.out.printf("Fabric: %d blocks, %d items, %d block entity types, %d menus, %d recipe serializers, %d payloads under %s%n",
                count(class_7924.field_41254, ns), count(class_7924.field_41197, ns), count(class_7924.field_41255, ns),
                count(class_7924.field_41207, ns), count(class_7924.field_41216, ns),
                PayloadTypeRegistry.playC2S().standinTypes().stream().filter(t -> ns.equals(t.comp_2242().method_12836())).count()
                        + PayloadTypeRegistry.playS2C().standinTypes().stream().filter(t -> ns.equals(t.comp_2242().method_12836())).count(), ns);
    }

    /** Idempotent: the game's bootstrap, the loader's hooks, `main` entrypoints, the client (unless standin.side=server), the server. */
    public static synchronized void boot() {
        if (booted) return;
        // Fabric Loader applies the mods' mixins to the game's classes as they load: here the agent does.
        MixinAgent.ensureActive();
        booted = true;
        Bootstrap.init();
        FabricLoader loader = FabricLoader.getInstance();
        registerHooks();
        for (ModInitializer m : entrypoints("main", ModInitializer.class)) m.onInitialize();
        boolean ec = loader.isModLoaded("everycomp") || loader.isModLoaded("stonezone");
        if (ec) EveryCompatHost.registerAll();
        if (loader.getEnvironmentType() == EnvType.CLIENT) {
            class_310.standinStart();
            for (ClientModInitializer m : entrypoints("client", ClientModInitializer.class)) m.onInitializeClient();
            if (ec) EveryCompatHost.clientSetup();
            if (loader.isModLoaded("jade")) for (Object p : entrypoints("jade", Object.class)) JadeHost.load(p);
            if (loader.isModLoaded("jei")) JEI.addAll(entrypoints("jei_mod_plugin", Object.class));
            if (loader.isModLoaded("emi")) EMI.addAll(entrypoints("emi", Object.class));
        }
        // The server starts during boot, in the same process even on the client side, rather than
        // when a world is opened as in Fabric.
        Game.startServer();
        if (ec) EveryCompatHost.convertRecipes(Game.server().method_30002().method_8433());
    }

    /** The `fabric-datagen` entrypoints (run by `--datagen`). */
    public static void runDatagen() {
        // Each entrypoint gets a fresh generator that is never run, so nothing is generated,
        // unlike Fabric's datagen run.
        for (DataGeneratorEntrypoint d : entrypoints("fabric-datagen", DataGeneratorEntrypoint.class))
            d.onInitializeDataGenerator(new FabricDataGenerator());
    }

    /** Instantiates the entrypoints of one kind declared by the mods' fabric.mod.json ("Class" or {"value": "Class"}). */
    public static <T> List<T> entrypoints(String kind, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (JsonObject mod : FabricLoader.getInstance().standinMods()) {
            JsonObject eps = mod.getAsJsonObject("entrypoints");
            if (eps == null || !eps.has(kind)) continue;
            for (JsonElement e : eps.getAsJsonArray(kind)) {
                String cls = e.isJsonObject() ? e.getAsJsonObject().get("value").getAsString() : e.getAsString();
                try {
                    // Only class names with a no-arg constructor work, and each call makes new
                    // instances, whereas Fabric caches the instances and also accepts member
                    // references and language adapters.
                    out.add(type.cast(Class.forName(cls).getDeclaredConstructor().newInstance()));
                } catch (ReflectiveOperationException ex) {
                    throw new RuntimeException("Could not create entrypoint " + cls + " (" + kind + ")", ex);
                }
            }
        }
        return out;
    }

    private static void registerHooks() {
        GameHooks.PLAYER_JOIN.add(player -> {
            boolean client = class_310.method_1551() != null && class_310.method_1551().standinPlays(player);
            if (client) ClientPlayNetworking.standinConnect(player);
            ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.field_13987, new PacketSender() {}, player.method_5682());
            // Recipe viewers (re)load their plugins once the client is in a world.
            if (client) {
                JEI.forEach(JeiHost::load);
                EMI.forEach(EmiHost::load);
            }
        });
        GameHooks.ATTACK_BLOCK.add((player, level, hand, pos, face) ->
                AttackBlockCallback.EVENT.invoker().interact(player, level, hand, pos, face));
        GameHooks.ENTITY_ADDED.add((entity, level) -> {
            if (level instanceof class_3218 server) ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, server);
        });
        GameHooks.CLIENT_TICK_END.add(() -> ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(class_310.method_1551()));
        GameHooks.ENTITY_WRITE.add(FabricLauncher::writeAttachments);
        GameHooks.ENTITY_READ.add(FabricLauncher::readAttachments);
        GameHooks.PLAYER_COPY.add((from, to, alive) -> from.standinAttachments().forEach((k, v) -> {
            if (k instanceof AttachmentType<?> t && (alive || t.copyOnDeath())) to.standinAttachments().put(t, v);
        }));
    }

    // Persistent attachments: each value encoded with its codec (as JSON text) under the type's id.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void writeAttachments(class_1297 entity, class_2487 nbt) {
        // Fabric encodes attachment values to NBT through their codecs rather than storing them as
        // JSON text, so the saved shape differs from Fabric's.
        class_2487 out = new class_2487();
        entity.standinAttachments().forEach((k, v) -> {
            if (k instanceof AttachmentType t && t.persistenceCodec() != null)
                t.persistenceCodec().encodeStart(JsonOps.INSTANCE, v).result()
                        .ifPresent(json -> out.method_10582(t.identifier().toString(), json.toString()));
        });
        if (!out.method_33133()) nbt.method_10566(ATTACHMENTS, out);
    }

    private static void readAttachments(class_1297 entity, class_2487 nbt) {
        if (!nbt.method_10545(ATTACHMENTS)) return;
        class_2487 in = nbt.method_10562(ATTACHMENTS);
        for (String key : in.method_10541()) {
            AttachmentType<?> t = AttachmentRegistry.standinGet(class_2960.method_60654(key));
            if (t == null || t.persistenceCodec() == null) continue;
            t.persistenceCodec().parse(JsonOps.INSTANCE, JsonParser.parseString(in.method_10558(key))).result()
                    .ifPresent(v -> entity.standinAttachments().put(t, v));
        }
    }

    private static long count(class_5321<? extends class_2378<?>> key, String ns) {
        return count(class_7923.field_41167.method_10223(key.method_29177()), ns);
    }

    private static <T> long count(class_2378<T> registry, String ns) {
        long n = 0;
        for (T value : registry) if (ns.equals(registry.method_10221(value).method_12836())) n++;
        return n;
    }
}
