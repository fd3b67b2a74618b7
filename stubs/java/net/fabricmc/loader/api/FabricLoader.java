// Stand-in for Fabric Loader (net.fabricmc.loader.api.FabricLoader).
package net.fabricmc.loader.api;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import net.fabricmc.api.EnvType;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private List<JsonObject> mods;

    private FabricLoader() {}

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /**
     * The side comes from the standin.side property and defaults to client, whereas Fabric reports
     * the side it actually launched.
     */
    public EnvType getEnvironmentType() {
        return "server".equals(System.getProperty("standin.side")) ? EnvType.SERVER : EnvType.CLIENT;
    }

    /** The game and loader, the mods named by standin.mods, and every mod whose fabric.mod.json is on the classpath. */
    public boolean isModLoaded(String id) {
        // These three ids count as loaded with no metadata at all, and the standin.mods property
        // adds more ids by name, unlike Fabric, which checks only the mods it loaded.
        if (id.equals("minecraft") || id.equals("fabricloader") || id.equals("fabric-api")) return true;
        if (Arrays.asList(System.getProperty("standin.mods", "").split("\\s*,\\s*")).contains(id)) return true;
        return standinMods().stream().anyMatch(m -> m.has("id") && id.equals(m.get("id").getAsString()));
    }

    public Path getConfigDir() {
        Path dir = Path.of(System.getProperty("standin.configDir", "run/config")).toAbsolutePath();
        try {
            return Files.createDirectories(dir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The metadata (fabric.mod.json) of every mod on the classpath, read once. */
    public synchronized List<JsonObject> standinMods() {
        if (mods != null) return mods;
        List<JsonObject> out = new ArrayList<>();
        try {
            Enumeration<URL> urls = FabricLoader.class.getClassLoader().getResources("fabric.mod.json");
            while (urls.hasMoreElements()) {
                try (Reader r = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    out.add(JsonParser.parseReader(r).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return mods = Collections.unmodifiableList(out);
    }
}
