package com.meldalia.blockpack.client;

import com.meldalia.blockpack.crafting.ModCrafting;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_2960;
import net.minecraft.class_299;
import net.minecraft.class_310;
import net.minecraft.class_314;
import net.minecraft.class_3955;
import net.minecraft.class_516;
import net.minecraft.class_5411;
import net.minecraft.class_5421;
import net.minecraft.class_5455;
import net.minecraft.class_7923;
import net.minecraft.class_8786;

import org.jetbrains.annotations.Nullable;

/**
 * A recipe book that lists only the mod's workbench recipes, grouped by category, while
 * delegating unlock, highlight and settings state to the player's own recipe book.
 */
public final class WorkbenchRecipeBook extends class_299 {

    /** Position of every non-hidden entry in {@code blocks.json}, keyed by its id.
     *  Drives the recipe order. */
    private static final Map<String, Integer> ORDER = new HashMap<>();
    /** Ids flagged hidden in {@code blocks.json}; recipes producing them are left out. */
    private static final Set<String> HIDDEN = new HashSet<>();

    static {
        // Read once when the class loads. Edits to blocks.json need a restart to show.
        loadOrder();
    }

    /** Strips all workbench recipes from a recipe set, so the <em>vanilla</em> book never lists them. */
    public static Iterable<class_8786<?>> hideFromVanillaBook(Iterable<class_8786<?>> recipes) {
        // Returns a new list and leaves the input untouched. The type is compared by identity with
        // the registered workbench type.
        List<class_8786<?>> kept = new ArrayList<>();
        for (class_8786<?> holder : recipes) {
            if (holder.comp_1933().method_17716() != ModCrafting.WORKBENCH_RECIPE_TYPE.get()) {
                kept.add(holder);
            }
        }
        return kept;
    }

    /**
     * Every unlock, highlight and settings query is forwarded to this book.
     */
    private final class_299 playerBook;
    private final Map<class_314, List<class_516>> byCategory = new EnumMap<>(class_314.class);
    private List<class_516> all = List.of();

    private WorkbenchRecipeBook(class_299 playerBook) {
        this.playerBook = playerBook;
    }

    /** Builds the book from the current player recipe book and the workbench recipes. */
    public static WorkbenchRecipeBook build(class_310 mc) {
        // Needs a client player. With no world the book stays empty but still forwards state to
        // the player's book.
        WorkbenchRecipeBook book = new WorkbenchRecipeBook(mc.field_1724.method_3130());
        if (mc.field_1687 == null) {
            return book;
        }
        class_5455 registries = mc.field_1687.method_30349();

        // Hidden recipes are skipped; the rest are ordered by their position in blocks.json,
        // then by result id.
        List<class_8786<class_3955>> recipes = new ArrayList<>(
                mc.field_1687.method_8433().method_30027(ModCrafting.WORKBENCH_RECIPE_TYPE.get()));
        // Hidden results are removed before sorting, so they never take part in ordering.
        recipes.removeIf(holder -> HIDDEN.contains(resultId(holder, registries)));
        // Ids missing from ORDER get MAX_VALUE and sort last, alphabetically among themselves.
        recipes.sort(Comparator
                .comparingInt((class_8786<class_3955> holder) ->
                        ORDER.getOrDefault(resultId(holder, registries), Integer.MAX_VALUE))
                .thenComparing(holder -> resultId(holder, registries)));

        List<class_516> all = new ArrayList<>(recipes.size());
        for (class_8786<class_3955> holder : recipes) {
            // One collection per recipe, so recipes sharing a result are never grouped.
            class_516 collection = new class_516(registries, List.of(holder));
            collection.method_2647(book);
            book.byCategory
                    .computeIfAbsent(categoryOf(holder.comp_1933()), c -> new ArrayList<>())
                    .add(collection);
            all.add(collection);
        }
        // Derive the aggregate categories (e.g. search) from their parts.
        class_314.field_25783.forEach((aggregate, parts) -> {
            List<class_516> merged = new ArrayList<>();
            for (class_314 part : parts) {
                merged.addAll(book.byCategory.getOrDefault(part, List.of()));
            }
            book.byCategory.put(aggregate, merged);
        });
        // Callers get an immutable snapshot.
        book.all = List.copyOf(all);
        return book;
    }

    private static class_314 categoryOf(class_3955 recipe) {
        // No default branch, so every enum constant must be listed or this does not compile.
        return switch (recipe.method_45441()) {
            case field_40248 -> class_314.field_1806;
            case field_40250 -> class_314.field_1813;
            case field_40249 -> class_314.field_1803;
            case field_40251 -> class_314.field_1810;
        };
    }

    private static String resultId(class_8786<class_3955> holder, class_5455 registries) {
        // Only the path is kept and the namespace is dropped. blocks.json ids match by path alone.
        return class_7923.field_41178.method_10221(holder.comp_1933().method_8110(registries).method_7909()).method_12832();
    }

    /** Indexes the entries of {@code blocks.json}: position = order; entries flagged
     *  {@code "hidden": true} are withheld. Runs at class-init, so any parse failure
     *  degrades to the (empty) defaults rather than crashing. */
    private static void loadOrder() {
        String path = "/blockpack/blocks.json";
        try (InputStream in = WorkbenchRecipeBook.class.getResourceAsStream(path)) {
            // A missing file leaves both sets empty: nothing is hidden and recipes sort by result
            // id only.
            if (in == null) return;
            JsonArray arr = JsonParser
                    .parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonArray();
            // Hidden entries take no index, so positions stay dense. For [a, hidden b, c], a gets
            // 0 and c gets 1.
            int index = 0;
            for (JsonElement e : arr) {
                JsonObject block = e.getAsJsonObject();
                // An entry without an id throws and ends the loop. Entries read before it stay
                // indexed.
                String id = block.get("id").getAsString();
                if (block.has("hidden") && block.get("hidden").getAsBoolean()) {
                    HIDDEN.add(id);
                } else {
                    ORDER.put(id, index++);
                }
            }
        } catch (Exception ignored) {
            // Leave ORDER/HIDDEN as best-effort; the book still shows recipes, just unordered.
        }
    }

    @Override
    public List<class_516> method_1393() {
        return all;
    }

    @Override
    public List<class_516> method_1396(class_314 category) {
        // Unknown categories give an empty list instead of null.
        return byCategory.getOrDefault(category, List.of());
    }

    // Unlock, highlight and book-setting state all live in the player's book.
    @Override public boolean method_14878(@Nullable class_8786<?> recipe) { return playerBook.method_14878(recipe); }
    @Override public boolean method_22845(class_2960 recipeId) { return playerBook.method_22845(recipeId); }
    @Override public boolean method_14883(class_8786<?> recipe) { return playerBook.method_14883(recipe); }
    @Override public void method_14886(class_8786<?> recipe) { playerBook.method_14886(recipe); }
    @Override public boolean method_14887(class_5421 bookType) { return playerBook.method_14887(bookType); }
    @Override public void method_14884(class_5421 bookType, boolean open) { playerBook.method_14884(bookType, open); }
    @Override public boolean method_30176(class_5421 bookType) { return playerBook.method_30176(bookType); }
    @Override public void method_30177(class_5421 bookType, boolean filtering) { playerBook.method_30177(bookType, filtering); }
    @Override public class_5411 method_30173() { return playerBook.method_30173(); }
    @Override public void method_30174(class_5411 settings) { playerBook.method_30174(settings); }
    @Override public void method_30175(class_5421 bookType, boolean open, boolean filtering) {
        playerBook.method_30175(bookType, open, filtering);
    }
}
