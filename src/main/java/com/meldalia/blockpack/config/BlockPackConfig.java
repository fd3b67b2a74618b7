package com.meldalia.blockpack.config;

import com.meldalia.blockpack.BlockPack;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Block Pack's instance config ({@code bf_blockpack.json} in the config directory).
 * <p>
 * Only the first-join gift lives here. It is global for the whole instance and
 * acts as a hard ceiling on the in-guide-book settings toggle: turn a gift off
 * here and it is off.
 */
public final class BlockPackConfig {

    /**
     * Resolved against the directory passed to load, so the file sits directly in that directory.
     */
    public static final String FILE_NAME = "bf_blockpack.json";

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Stored under the _readme key because JSON has no comments. load treats a file without this
     * key as incomplete and rewrites it.
     */
    private static final String[] README = {
            "Block Pack configuration.",
            "",
            "firstJoinGift.guideBook - give a Guide Book to each player the first time they join a world.",
            "firstJoinGift.workbench - give a Block Pack Workbench to each player on that same first join.",
            "",
            "Set either to false to disable it for this whole instance -- intended for modpacks and servers",
            "that hand out their own starting items. The Settings page in the guide book has a per-world",
            "toggle for the same gift, but it can only turn OFF what is enabled here, never turn ON what is",
            "disabled here; with both items off the in-game toggle is shown as locked.",
            "",
            "Both the Guide Book and the Workbench stay craftable no matter what these are set to."};

    private static final String KEY_README = "_readme";
    private static final String KEY_GIFT = "firstJoinGift";
    private static final String KEY_GUIDE_BOOK = "guideBook";
    private static final String KEY_WORKBENCH = "workbench";

    /** Defaults until {@link #load(Path)} runs, so nothing is ever null. */
    private static volatile BlockPackConfig instance = new BlockPackConfig(true, true);

    /**
     * Final fields make each config immutable. load swaps in a whole new instance, and the
     * volatile reference lets other threads see that swap.
     */
    private final boolean giveGuideBookOnFirstJoin;
    private final boolean giveWorkbenchOnFirstJoin;

    private BlockPackConfig(boolean giveGuideBookOnFirstJoin, boolean giveWorkbenchOnFirstJoin) {
        this.giveGuideBookOnFirstJoin = giveGuideBookOnFirstJoin;
        this.giveWorkbenchOnFirstJoin = giveWorkbenchOnFirstJoin;
    }

    public static BlockPackConfig get() {
        return instance;
    }

    /** Whether a player's first join hands them a guide book. */
    public boolean giveGuideBookOnFirstJoin() {
        return giveGuideBookOnFirstJoin;
    }

    /** Whether a player's first join hands them a workbench too. */
    public boolean giveWorkbenchOnFirstJoin() {
        return giveWorkbenchOnFirstJoin;
    }

    /** True when the first-join gift can still happen at all. */
    public boolean firstJoinGiftAvailable() {
        return giveGuideBookOnFirstJoin || giveWorkbenchOnFirstJoin;
    }

    /**
     * Load (or create with defaults) the config from {@code configDir}.
     * <p>
     * A missing or incomplete file is rewritten with the full schema, keeping
     * any values it already had. An unreadable file falls back to defaults and
     * is left untouched.
     */
    public static void load(Path configDir) {
        Path file = configDir.resolve(FILE_NAME);
        BlockPackConfig loaded;
        boolean complete = false;

        try {
            if (Files.exists(file)) {
                try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    // An empty file parses to null. childObject then yields null, both values fall
                    // back to true, and the file is rewritten with defaults.
                    JsonObject root = GSON.fromJson(in, JsonObject.class);
                    JsonObject gift = childObject(root, KEY_GIFT);
                    // A value that is not a boolean falls back to true. For example, "guideBook":
                    // "no" loads as true, and because complete stays false, the file is rewritten
                    // with true.
                    boolean book = bool(gift, KEY_GUIDE_BOOK, true);
                    boolean bench = bool(gift, KEY_WORKBENCH, true);
                    loaded = new BlockPackConfig(book, bench);
                    // The file counts as complete only if both keys hold real booleans and the
                    // readme is present; otherwise it is rewritten below. The gift != null check
                    // also guards root.has, since a null root always gives a null gift.
                    complete = gift != null
                            && isBool(gift, KEY_GUIDE_BOOK)
                            && isBool(gift, KEY_WORKBENCH)
                            && root.has(KEY_README);
                }
            } else {
                loaded = new BlockPackConfig(true, true);
            }
        } catch (Exception e) {
            BlockPack.LOGGER.error("[Block Pack] Could not read {}; using defaults. "
                    + "Fix or delete the file to stop seeing this.", file, e);
            instance = new BlockPackConfig(true, true);
            return;
        }

        // Published before writing, so a failed write still leaves the loaded values in effect.
        instance = loaded;
        if (!complete) {
            write(file, loaded);
        }
        BlockPack.LOGGER.info("[Block Pack] Config: first-join gift guide book={}, workbench={}",
                loaded.giveGuideBookOnFirstJoin, loaded.giveWorkbenchOnFirstJoin);
    }

    /** Write the comment-carrying shape that {@link #load} expects to read back. */
    private static void write(Path file, BlockPackConfig config) {
        JsonObject root = new JsonObject();
        root.add(KEY_README, GSON.toJsonTree(README));
        JsonObject gift = new JsonObject();
        gift.addProperty(KEY_GUIDE_BOOK, config.giveGuideBookOnFirstJoin);
        gift.addProperty(KEY_WORKBENCH, config.giveWorkbenchOnFirstJoin);
        root.add(KEY_GIFT, gift);
        try {
            // The config directory may not exist yet on the first run.
            Files.createDirectories(file.getParent());
            try (Writer out = Files.newBufferedWriter(file, StandardCharsets.UTF_8)) {
                GSON.toJson(root, out);
            }
        } catch (IOException e) {
            // A failed write is only logged. The instance already loaded stays in use.
            BlockPack.LOGGER.warn("[Block Pack] Could not write {}: {}", file, e.getMessage());
        }
    }

    private static JsonObject childObject(JsonObject root, String key) {
        if (root == null) {
            return null;
        }
        JsonElement child = root.get(key);
        return child != null && child.isJsonObject() ? child.getAsJsonObject() : null;
    }

    private static boolean isBool(JsonObject obj, String key) {
        JsonElement el = obj == null ? null : obj.get(key);
        return el != null && el.isJsonPrimitive() && el.getAsJsonPrimitive().isBoolean();
    }

    private static boolean bool(JsonObject obj, String key, boolean fallback) {
        return isBool(obj, key) ? obj.get(key).getAsBoolean() : fallback;
    }
}
