// Stand-in for Fabric Loader's Mixin bootstrap (FabricMixinBootstrap, MixinServiceKnot, FabricGlobalPropertyService), as a Java agent.
package net.fabricmc.loader.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.FabricUtil;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.Config;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IMixinInternal;
import org.spongepowered.asm.service.IPropertyKey;
import org.spongepowered.asm.service.ITransformer;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinService;
import org.spongepowered.asm.service.MixinServiceAbstract;

/** Boots the Mixin library with this service before the game's classes load, adds the mixin configs named by the
 *  mods' fabric.mod.json, and hands each class the game's class loader defines to Mixin's transformer. */
public final class MixinAgent extends MixinServiceAbstract
        implements IClassProvider, IClassBytecodeProvider, ITransformerProvider, IClassTracker, ClassFileTransformer {
    private static final Set<String> LOADED = ConcurrentHashMap.newKeySet();
    private static Instrumentation inst;
    private static IMixinTransformer transformer;
    private static boolean active;

    public static void premain(String args, Instrumentation i) {
        inst = i;
        setUp();
    }

    /** The Fabric start's check that Mixin is set up for the class loader the game runs in. A second game in this JVM
     *  (its own class loader, e.g. a dedicated server beside the client) gets its own Mixin, on the agent's Instrumentation. */
    public static synchronized void ensureActive() {
        if (active) return;
        try {
            Field f = Class.forName(MixinAgent.class.getName(), false, ClassLoader.getSystemClassLoader()).getDeclaredField("inst");
            f.setAccessible(true);
            inst = (Instrumentation) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (inst == null) throw new IllegalStateException("Mixin not set up: start with -javaagent:<the agent jar>");
        setUp();
    }

    private static void setUp() {
        System.setProperty("mixin.service", MixinAgent.class.getName());
        MixinBootstrap.init();
        FabricLoader loader = FabricLoader.getInstance();
        EnvType env = loader.getEnvironmentType();
        MixinEnvironment.getDefaultEnvironment().setSide(env == EnvType.CLIENT ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER);
        // fabric.mod.json "mixins": "name.json" or {"config": "name.json", "environment": "client" | "server" | "*"}
        Map<String, String> owners = new HashMap<>();
        for (JsonObject mod : loader.standinMods()) {
            if (!mod.has("mixins")) continue;
            for (JsonElement e : mod.getAsJsonArray("mixins")) {
                JsonObject o = e.isJsonObject() ? e.getAsJsonObject() : null;
                String config = o == null ? e.getAsString() : o.get("config").getAsString();
                String side = o == null || !o.has("environment") ? "*" : o.get("environment").getAsString();
                if (!side.equals("*") && !side.equalsIgnoreCase(env.name())) continue;
                if (owners.putIfAbsent(config, mod.get("id").getAsString()) != null)
                    throw new IllegalStateException("Non-unique Mixin config name " + config);
                Mixins.addConfiguration(config);
            }
        }
        // Only the owning mod's id is attached to each config here; Fabric Loader also decorates
        // each config with a Mixin compatibility level under FabricUtil.KEY_COMPATIBILITY.
        for (Config c : Mixins.getConfigs())
            if (owners.containsKey(c.getName())) c.getConfig().decorate(FabricUtil.KEY_MOD_ID, owners.get(c.getName()));
        try {
            Method phase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            phase.setAccessible(true);
            phase.invoke(null, MixinEnvironment.Phase.INIT);
            phase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (transformer == null) throw new IllegalStateException("Mixin offered no transformer");
        inst.addTransformer((ClassFileTransformer) MixinService.getService());
        active = true;
    }

    /** The game's class loader: the one this copy of the agent class was loaded by. */
    private static ClassLoader loader() { return MixinAgent.class.getClassLoader(); }

    @Override
    public byte[] transform(ClassLoader cl, String name, Class<?> redefined, ProtectionDomain pd, byte[] bytes) {
        // Mixin and the libraries it runs on are never transformed (Knot loads them from its parent loader).
        if (name == null || redefined != null || cl != loader() || name.startsWith("org/spongepowered/")
                || name.startsWith("org/objectweb/") || name.startsWith("com/google/") || name.startsWith("net/fabricmc/loader/standin/MixinAgent"))
            return null;
        String dotted = name.replace('/', '.');
        try {
            byte[] out = transformer.transformClassBytes(dotted, dotted, bytes);
            LOADED.add(dotted);
            return out == bytes ? null : out;
        } catch (Throwable t) {
            // The JVM drops a transformer's exception and loads the class untransformed; Fabric's game crashes instead.
            t.printStackTrace();
            Runtime.getRuntime().halt(1);
            return null;
        }
    }

    @Override
    public void offer(IMixinInternal internal) {
        super.offer(internal);
        if (internal instanceof IMixinTransformerFactory f) transformer = f.createTransformer();
    }

    @Override public String getName() { return "Knot/Fabric (stand-in agent)"; }
    @Override public boolean isValid() { return true; }
    @Override public IClassProvider getClassProvider() { return this; }
    @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override public ITransformerProvider getTransformerProvider() { return this; }
    @Override public IClassTracker getClassTracker() { return this; }
    @Override public IMixinAuditTrail getAuditTrail() { return null; }
    @Override public Collection<String> getPlatformAgents() { return List.of(); }
    @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    @Override public InputStream getResourceAsStream(String name) { return loader().getResourceAsStream(name); }

    @Override public URL[] getClassPath() { return new URL[0]; }
    @Override public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, false); }
    @Override public Class<?> findClass(String name, boolean init) throws ClassNotFoundException {
        return Class.forName(name, init, loader());
    }
    @Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }

    // Class bytes straight from the class path: no transformers besides Mixin's.
    @Override public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
    @Override public ClassNode getClassNode(String name, boolean run) throws ClassNotFoundException, IOException { return getClassNode(name, run, 0); }
    /**
     * The run flag is ignored, so the bytes are always the raw class file from the game's class
     * loader; in Fabric it decides whether Knot's own pre-Mixin transformations are applied first.
     */
    @Override
    public ClassNode getClassNode(String name, boolean run, int flags) throws ClassNotFoundException, IOException {
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, flags);
            return node;
        }
    }

    @Override public Collection<ITransformer> getTransformers() { return List.of(); }
    @Override public Collection<ITransformer> getDelegatedTransformers() { return List.of(); }
    @Override public void addTransformerExclusion(String name) {}

    @Override public void registerInvalidClass(String name) {}
    /**
     * A class counts as loaded once its bytes have passed through transform, so classes skipped
     * there (Mixin, ASM, Gson) always report false; Fabric instead asks its class loader whether
     * the class has been loaded.
     */
    @Override public boolean isClassLoaded(String name) { return LOADED.contains(name.replace('/', '.')); }
    @Override public String getClassRestrictions(String name) { return ""; }

    /** Mixin's global properties (found through META-INF/services), kept in memory like Fabric's. */
    public static final class Properties implements IGlobalPropertyService {
        private static final Map<String, Object> VALUES = Collections.synchronizedMap(new HashMap<>());
        private record Key(String name) implements IPropertyKey {}

        @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
        @SuppressWarnings("unchecked")
        @Override public <T> T getProperty(IPropertyKey key) { return (T) VALUES.get(((Key) key).name()); }
        @Override public void setProperty(IPropertyKey key, Object value) { VALUES.put(((Key) key).name(), value); }
        @SuppressWarnings("unchecked")
        @Override public <T> T getProperty(IPropertyKey key, T def) { return (T) VALUES.getOrDefault(((Key) key).name(), def); }
        @Override public String getPropertyString(IPropertyKey key, String def) {
            Object v = VALUES.get(((Key) key).name());
            return v != null ? v.toString() : def;
        }
    }
}
