/*
 * Deserializes the block manifest, a JSON array on the classpath, into BlockDef objects with Gson.
 * Every failure path logs an error and returns a new empty list, so callers register nothing
 * instead of failing.
 */
package com.meldalia.blockpack.data;

import com.meldalia.blockpack.BlockPack;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the block definitions from the mod's own classpath ({@code /blockpack/blocks.json}).
 */
public final class ManifestLoader {
    private static final Gson GSON = new Gson();
    private static final String PATH = "/blockpack/blocks.json";

    private ManifestLoader() {
    }

    /** Load all block definitions, in file order. Never {@code null}. */
    public static List<BlockDef> load() {
        try (InputStream in = ManifestLoader.class.getResourceAsStream(PATH)) {
            if (in == null) {
                BlockPack.LOGGER.error("[Block Pack] Manifest {} not found on classpath; no blocks will be registered.", PATH);
                return new ArrayList<>();
            }
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // BlockDef objects rather than untyped maps.
            Type listType = new TypeToken<List<BlockDef>>() {
            }.getType();
            List<BlockDef> defs = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), listType);
            // Gson returns null when the stream holds no JSON value, as for an empty file.
            if (defs == null) {
                defs = new ArrayList<>();
            }
            BlockPack.LOGGER.info("[Block Pack] Loaded {} block definitions from manifest.", defs.size());
            return defs;
        } catch (Exception e) {
            BlockPack.LOGGER.error("[Block Pack] Failed to read block manifest", e);
            return new ArrayList<>();
        }
    }
}
