// Stand-in for NeoForge 21.1 FML's launch (the NeoForge start): boots the game and loads the mod the way FML does.
package net.neoforged.fml.standin;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import dev.emi.emi.api.EmiEntrypoint;
import dev.emi.emi.standin.EmiHost;
import mezz.jei.api.JeiPlugin;
import mezz.jei.standin.JeiHost;
import snownee.jade.api.WailaPlugin;
import snownee.jade.standin.JadeHost;

import net.mehvahdjukaar.every_compat.standin.EveryCompatHost;
import net.minecraft.class_1269;
import net.minecraft.class_2378;
import net.minecraft.class_310;
import net.minecraft.class_7923;
import net.minecraft.standin.Bootstrap;
import net.minecraft.standin.Game;
import net.minecraft.standin.GameHooks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.attachment.AttachmentInternals;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RecipesUpdatedEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.EventHooks;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class NeoForgeLauncher {
    private static final String TOML = "META-INF/neoforge.mods.toml";
    /** Annotations found in the mod's classes: FML's own, and the recipe viewers' / Jade's plugin markers. */
    private static final List<String> MARKERS = List.of("Lnet/neoforged/fml/common/", "Lmezz/jei/api/JeiPlugin;",
            "Ldev/emi/emi/api/EmiEntrypoint;", "Lsnownee/jade/api/WailaPlugin;");
    private static String modId;
    private static IEventBus modBus;

    private NeoForgeLauncher() {}

    public static void main(String[] args) {
        boot();
        System.out.printf("NeoForge stand-in: %s loaded (%s): %d blocks, %d items, %d block entity types, %d menus, %d recipe serializers, %d payloads%n",
                modId, FMLEnvironment.dist, count(class_7923.field_41175), count(class_7923.field_41178), count(class_7923.field_41181),
                count(class_7923.field_41187), count(class_7923.field_41189),
                PayloadRegistrar.PAYLOADS.keySet().stream().filter(t -> t.comp_2242().method_12836().equals(modId)).count());
    }

    private static long count(class_2378<?> registry) {
        return registry.method_10235().stream().filter(id -> id.method_12836().equals(modId)).count();
    }

    public static synchronized void boot() {
        if (modBus != null) return;
        try {
            load();
        } catch (Exception e) {
            throw new IllegalStateException("NeoForge stand-in: loading the mod failed", e);
        }
    }

    private static void load() throws Exception {
        Dist dist = FMLEnvironment.dist;
        Bootstrap.init();

        // The mod's metadata: the first modId of the [[mods]] section.
        ClassLoader cl = NeoForgeLauncher.class.getClassLoader();
        URL toml = cl.getResource(TOML);
        if (toml == null) throw new IllegalStateException("No " + TOML + " on the classpath");
        String text;
        try (var in = toml.openStream()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Only the first modId after [[mods]] is taken, found by a line regex rather than a TOML
        // parser; FML reads every [[mods]] entry, so a file declaring several mods loads only its
        // first here.
        Matcher m = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"").matcher(text.substring(Math.max(0, text.indexOf("[[mods]]"))));
        if (!m.find()) throw new IllegalStateException("No modId in " + toml);
        modId = m.group(1);
        // ModList gets minecraft, neoforge, this mod and the comma-separated ids of the
        // standin.mods property, each trimmed and blanks skipped, rather than the ids of
        // discovered mod files as in FML.
        for (String id : ("minecraft,neoforge," + modId + "," + System.getProperty("standin.mods", "")).split(","))
            if (!id.isBlank()) ModList.get().addLoaded(id.trim());

        // The mod file's classes: every class of the jar or folder holding the toml, and of the class path's folders
        // (in a dev layout the mod's classes and resources are separate folders).
        Set<Path> roots = new LinkedHashSet<>();
        roots.add(root(toml, TOML));
        for (URL u : Collections.list(cl.getResources(""))) if (u.getProtocol().equals("file")) roots.add(Path.of(u.toURI()));
        Set<String> names = new LinkedHashSet<>();
        for (Path root : roots) {
            try (Stream<Path> files = Files.walk(root)) {
                // A class is kept when its raw bytes, read as ISO-8859-1 so each byte becomes one
                // char, contain a MARKERS descriptor; FML reads annotations from the class file
                // structure, so here a marker text sitting only in a constant also passes this
                // filter, and the isAnnotationPresent checks below then decide.
                for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator)
                    if (MARKERS.stream().anyMatch(new String(Files.readAllBytes(f), StandardCharsets.ISO_8859_1)::contains))
                        names.add(root.relativize(f).toString().replace('\\', '/').replace('/', '.').replaceAll("\\.class$", ""));
            }
        }
        Class<?> modClass = null;
        List<Class<?>> subscribers = new ArrayList<>(), jei = new ArrayList<>(), emi = new ArrayList<>(), jade = new ArrayList<>();
        for (String name : names) {
            Class<?> c = Class.forName(name, false, cl);
            if (c.isAnnotationPresent(JeiPlugin.class)) jei.add(c);
            if (c.isAnnotationPresent(EmiEntrypoint.class)) emi.add(c);
            if (c.isAnnotationPresent(WailaPlugin.class)) jade.add(c);
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) modClass = c;
            EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
            if (sub != null && (sub.modid().isEmpty() || sub.modid().equals(modId)) && List.of(sub.value()).contains(dist))
                subscribers.add(c);
        }
        if (modClass == null) throw new IllegalStateException("No @Mod(\"" + modId + "\") class found");

        // Construct the mod with its bus, then register the subscribers on their buses.
        IEventBus bus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        modBus = bus;
        Constructor<?> ctor = modClass.getDeclaredConstructors()[0];
        Object[] args = new Object[ctor.getParameterCount()];
        for (int i = 0; i < args.length; i++) {
            Class<?> t = ctor.getParameterTypes()[i];
            // Only IEventBus and Dist parameters are supplied, taken from the first declared
            // constructor; FML also fills a ModContainer parameter, which throws here.
            args[i] = t == IEventBus.class ? bus : t == Dist.class ? dist : null;
            if (args[i] == null) throw new IllegalStateException("Unsupported @Mod constructor parameter " + t);
        }
        ctor.setAccessible(true);
        ctor.newInstance(args);
        for (Class<?> c : subscribers)
            (c.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? bus : NeoForge.EVENT_BUS).register(c);

        // The game's moments, as NeoForge's patches post them.
        IEventBus game = NeoForge.EVENT_BUS;
        List<Object> jeiPlugins = new ArrayList<>(), emiPlugins = new ArrayList<>();
        if (dist == Dist.CLIENT) GameHooks.PLAYER_JOIN.add(p -> {
            if (!class_310.method_1551().standinPlays(p)) return;
            PacketDistributor.connect(p);
            // Recipe viewers (re)load their plugins once the client is in a world.
            jeiPlugins.forEach(JeiHost::load);
            emiPlugins.forEach(EmiHost::load);
        });
        GameHooks.PLAYER_JOIN.add(p -> game.post(new PlayerEvent.PlayerLoggedInEvent(p)));
        GameHooks.ATTACK_BLOCK.add((p, level, hand, pos, face) ->
                game.post(new PlayerInteractEvent.LeftClickBlock(p, level, pos, face, hand)).isCanceled() ? class_1269.field_5812 : class_1269.field_5811);
        GameHooks.ENTITY_JOIN.add((e, level) -> !game.post(new EntityJoinLevelEvent(e, level)).isCanceled());
        GameHooks.BLOCK_PLACED.add((placer, level, pos, state) -> !game.post(new BlockEvent.EntityPlaceEvent(placer, level, pos, state)).isCanceled());
        GameHooks.ENTITY_WRITE.add(AttachmentInternals::write);
        GameHooks.ENTITY_READ.add(AttachmentInternals::read);
        GameHooks.PLAYER_COPY.add(AttachmentInternals::copy);
        GameHooks.ITEM_CRAFTED.add(EventHooks::firePlayerCraftingEvent);

        // Registration: one RegisterEvent per registry, blocks first, then items, then the rest.
        List<class_2378<?>> registries = new ArrayList<>();
        NeoForgeRegistries.ATTACHMENT_TYPES.method_30517();
        for (class_2378<?> r : class_7923.field_41167) registries.add(r);
        registries.sort(Comparator.comparingInt(r -> r == class_7923.field_41175 ? 0 : r == class_7923.field_41178 ? 1 : 2));
        for (class_2378<?> r : registries) bus.post(new RegisterEvent(r.method_30517(), r));
        boolean ec = ModList.get().isLoaded("everycomp") || ModList.get().isLoaded("stonezone");
        if (ec) EveryCompatHost.registerAll();
        bus.post(new EntityAttributeCreationEvent());
        bus.post(new RegisterPayloadHandlersEvent());

        if (dist == Dist.CLIENT) {
            class_310.standinStart();
            class_310 mc = class_310.method_1551();
            bus.post(new FMLClientSetupEvent()).runQueuedWork();
            bus.post(new RegisterMenuScreensEvent());
            bus.post(new RegisterColorHandlersEvent.Block(mc.method_1505()));
            bus.post(new RegisterColorHandlersEvent.Item(mc.getItemColors()));
            bus.post(new RegisterParticleProvidersEvent(mc.field_1713));
            bus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
            bus.post(new EntityRenderersEvent.RegisterRenderers());
            GameHooks.CLIENT_TICK_END.add(() -> game.post(new ClientTickEvent.Post()));
            GameHooks.CLIENT_RECIPES.add(recipes -> game.post(new RecipesUpdatedEvent(recipes)));
            if (ec) EveryCompatHost.clientSetup();
            if (ModList.get().isLoaded("jade")) for (Class<?> c : jade) JadeHost.load(instantiate(c));
            if (ModList.get().isLoaded("jei")) for (Class<?> c : jei) jeiPlugins.add(instantiate(c));
            if (ModList.get().isLoaded("emi")) for (Class<?> c : emi) emiPlugins.add(instantiate(c));
        }
        Game.startServer();
        if (ec) EveryCompatHost.convertRecipes(Game.server().method_3772());
    }

    private static Object instantiate(Class<?> c) throws ReflectiveOperationException {
        return c.getDeclaredConstructor().newInstance();
    }

    /** The classpath root (a folder, or a jar's root) holding the resource at this URL. */
    private static Path root(URL url, String resource) throws Exception {
        if (url.getProtocol().equals("jar")) {
            Path jar = Path.of(((JarURLConnection) url.openConnection()).getJarFileURL().toURI());
            try {
                return FileSystems.newFileSystem(jar).getPath("/");
            } catch (IOException e) {
                throw new IllegalStateException("Cannot open " + jar, e);
            }
        }
        Path p = Path.of(url.toURI());
        for (String ignored : resource.split("/")) p = p.getParent();
        return p;
    }
}
