// Stand-in for Minecraft 1.21.1 (net.minecraft.recipe.RecipeManager, intermediary class_1863).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every recipe of data/<ns>/recipe/**.json on the classpath (directories and jars), each decoded by the codec of the
 * serializer registered under its "type". Loaded on first use (the mods' serializers are registered by then), or by
 * standinLoad().
 */
public class class_1863 {
    static final Logger LOGGER = LoggerFactory.getLogger("RecipeManager");
    private Map<class_2960, class_8786<?>> recipes;

    static ClassLoader loader() {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        return cl != null ? cl : class_1863.class.getClassLoader();
    }

    /** Reads the recipes (again); returns how many loaded. Unknown types and invalid recipes are logged and skipped. */
    public synchronized int standinLoad() {
        Objects.requireNonNull(class_1865.field_9035); // the vanilla serializers register as class_1865 initializes
        Map<class_2960, class_8786<?>> out = new LinkedHashMap<>();
        // Only the first JSON object for an id is decoded, taken from the first classpath root in
        // path order; in the game, the highest-priority data pack's file replaces lower ones.
        standinRead("recipe").forEach((id, files) -> {
            try {
                class_8786<?> r = decode(id, files.get(0));
                if (r != null) out.put(id, r);
            } catch (RuntimeException e) {
                LOGGER.error("Parsing error loading recipe {}", id, e);
            }
        });
        recipes = out;
        LOGGER.info("Loaded {} recipes", out.size());
        return out.size();
    }

    private static class_8786<?> decode(class_2960 id, JsonObject o) {
        if (!o.has("type")) throw new IllegalArgumentException("Missing type");
        class_2960 type = class_2960.method_60654(o.get("type").getAsString());
        class_1865<?> serializer = class_7923.field_41189.method_10223(type);
        if (serializer == null) {
            LOGGER.error("Parsing error loading recipe {}: unknown recipe serializer {}", id, type);
            return null;
        }
        Optional<? extends class_1860<?>> recipe = serializer.method_53736().codec().parse(JsonOps.INSTANCE, o)
                .resultOrPartial(err -> LOGGER.error("Parsing error loading recipe {}: {}", id, err));
        return recipe.map(r -> new class_8786<>(id, r)).orElse(null);
    }

    /** Every data/<ns>/<folder>/<path>.json on the classpath as ns:path (in id order), with its JSON object from each
     *  classpath root that holds it. */
    public static Map<class_2960, List<JsonObject>> standinRead(String folder) {
        Map<class_2960, List<JsonObject>> json = new TreeMap<>();
        for (Path root : dataRoots()) collect(root, folder, json);
        return json;
    }

    /** The "data" folder of each classpath folder, and each classpath jar. */
    private static Set<Path> dataRoots() {
        // Recipe sources here are every classpath folder and jar that holds a data folder, all
        // used at once, while the game reads only the enabled data packs, in their chosen order.
        Set<Path> roots = new TreeSet<>();
        try {
            for (URL url : Collections.list(loader().getResources("data"))) {
                if ("file".equals(url.getProtocol())) roots.add(Paths.get(url.toURI()).normalize());
                else if ("jar".equals(url.getProtocol())) roots.add(Paths.get(((JarURLConnection) url.openConnection()).getJarFileURL().toURI()));
            }
            for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
                if (entry.isEmpty()) continue;
                Path p = Paths.get(entry).toAbsolutePath().normalize();
                if (Files.isDirectory(p.resolve("data"))) roots.add(p.resolve("data"));
                else if (Files.isRegularFile(p) && p.toString().endsWith(".jar")) roots.add(p);
            }
        } catch (Exception e) {
            LOGGER.error("Couldn't scan the classpath for data", e);
        }
        return roots;
    }

    private static void collect(Path root, String folder, Map<class_2960, List<JsonObject>> out) {
        try {
            if (Files.isDirectory(root)) {
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path f : (Iterable<Path>) files::iterator) {
                        String rel = root.relativize(f).toString().replace(File.separatorChar, '/');
                        if (Files.isRegularFile(f)) add(rel, folder, () -> Files.newInputStream(f), out);
                    }
                }
            } else try (JarFile jar = new JarFile(root.toFile())) {
                for (JarEntry e : Collections.list(jar.entries()))
                    if (e.getName().startsWith("data/") && !e.isDirectory()) add(e.getName().substring(5), folder, () -> jar.getInputStream(e), out);
            }
        } catch (IOException e) {
            LOGGER.error("Couldn't read {} from {}", folder, root, e);
        }
    }

    private interface Opener { InputStream open() throws IOException; }

    /** rel = "<ns>/<folder>/<path>.json" -> ns:path. */
    private static void add(String rel, String folder, Opener opener, Map<class_2960, List<JsonObject>> out) throws IOException {
        int slash = rel.indexOf('/');
        if (slash < 0 || !rel.startsWith(folder + "/", slash + 1) || !rel.endsWith(".json")) return;
        class_2960 id = class_1856.id(rel.substring(0, slash) + ":" + rel.substring(slash + folder.length() + 2, rel.length() - 5)).result().orElse(null);
        if (id == null) return;
        try (InputStream in = opener.open()) {
            JsonElement e = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            if (e.isJsonObject()) out.computeIfAbsent(id, k -> new ArrayList<>()).add(e.getAsJsonObject());
            else LOGGER.error("{} {} is not a JSON object", folder, id);
        } catch (RuntimeException e) {
            LOGGER.error("Couldn't parse {} {}", folder, id, e);
        }
    }

    private Map<class_2960, class_8786<?>> recipes() {
        // Loads on first access, whereas the game's manager stays empty until a resource reload
        // hands it the recipes.
        if (recipes == null) standinLoad();
        return recipes;
    }

    /** setRecipes: from now on the manager holds exactly these (by id). */
    public synchronized void method_20702(Iterable<class_8786<?>> holders) {
        Map<class_2960, class_8786<?>> out = new LinkedHashMap<>();
        for (class_8786<?> h : holders) out.put(h.comp_1932(), h);
        recipes = out;
    }

    /** values. */
    public Collection<class_8786<?>> method_8126() { return Collections.unmodifiableCollection(recipes().values()); }
    /** get(id). */
    public Optional<class_8786<?>> method_8130(class_2960 id) { return Optional.ofNullable(recipes().get(id)); }

    /** listAllOfType. */
    @SuppressWarnings("unchecked")
    public <I extends class_9695, T extends class_1860<I>> List<class_8786<T>> method_30027(class_3956<T> type) {
        List<class_8786<T>> out = new ArrayList<>();
        for (class_8786<?> r : recipes().values()) if (r.comp_1933().method_17716() == type) out.add((class_8786<T>) r);
        return out;
    }

    /** getFirstMatch: the first recipe of the type matching the input (none for an empty input). */
    public <I extends class_9695, T extends class_1860<I>> Optional<class_8786<T>> method_8132(class_3956<T> type, I input, class_1937 world) {
        if (input.method_59987()) return Optional.empty();
        return method_30027(type).stream().filter(r -> r.comp_1933().method_8115(input, world)).findFirst();
    }

    /** getRemainingStacks: the matching recipe's remainder, else the input stacks themselves. */
    public <I extends class_9695, T extends class_1860<I>> class_2371<class_1799> method_8128(class_3956<T> type, I input, class_1937 world) {
        Optional<class_8786<T>> match = method_8132(type, input, world);
        if (match.isPresent()) return match.get().comp_1933().method_8111(input);
        class_2371<class_1799> out = class_2371.method_10213(input.method_59983(), class_1799.field_8037);
        for (int i = 0; i < out.size(); i++) out.set(i, input.method_59984(i));
        return out;
    }
}
