package com.meldalia.blockpack.compat;

import com.meldalia.blockpack.BlockPack;
import com.meldalia.blockpack.block.BpShapes;
import com.meldalia.blockpack.block.Template;
import com.meldalia.blockpack.crafting.WorkbenchShapedRecipe;
import com.meldalia.blockpack.crafting.WorkbenchShapelessRecipe;
import com.meldalia.blockpack.data.BlockDef;
import com.meldalia.blockpack.reg.BlockProps;
import com.meldalia.blockpack.reg.ModRegistration;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.mehvahdjukaar.every_compat.api.PaletteStrategy;
import net.mehvahdjukaar.every_compat.api.RenderLayer;
import net.mehvahdjukaar.every_compat.api.SimpleEntrySet;
import net.mehvahdjukaar.moonlight.api.resources.RecipeTemplate;
import net.mehvahdjukaar.moonlight.api.set.BlockType;
import net.minecraft.class_1761;
import net.minecraft.class_1856;
import net.minecraft.class_2248;
import net.minecraft.class_2371;
import net.minecraft.class_2960;
import net.minecraft.class_3481;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_8957;

/**
 * Shared machinery for every_compat (EC) palette integration: family descriptors
 * plus the helpers a per-type EC plugin composes into a {@code SimpleEntrySet.Builder}.
 */
final class EcFamilies {

    /**
     * MOD_ID is both the namespace in every asset path read here and the filter for which models
     * and textures are followed; changing it changes what texture discovery finds.
     */
    static final String MOD_ID = "bf_blockpack";

    private static final Gson GSON = new Gson();

    /** Extra block tags an EC entry should join BEYOND the base's mining tag. */
    private static final Map<String, List<class_6862<class_2248>>> EXTRA_TAGS = Map.of(
            "guardrail", List.of(class_3481.field_16584),
            "rope_fence", List.of(class_3481.field_16584),
            "ladder", List.of(class_3481.field_22414));

    private EcFamilies() {}

    /** A BlockPack family for per-type variants. */
    record Family(String id, String prefix, String recipe, PaletteStrategy palette) {
        /**
         * Prefix and palette stay null; configure then uses the one-argument addTexture.
         */
        Family(String id, String recipe) { this(id, null, recipe, null); }
        Family(String id, String prefix, String recipe) { this(id, prefix, recipe, null); }
    }

    /** The registered BlockPack base entry whose block/texture an EC variant reuses. */
    static ModRegistration.Entry base(String baseBlockId) {
        return ModRegistration.entryById(baseBlockId);
    }

    /** Register recipe converters for the workbench recipe classes so per-type
     *  variants get recipes converted from the base recipe. Shaped recipes have
     *  their converted ingredient list re-packed into a pattern via {@link #pack}. */
    static void registerRecipeRemappers() {
        // The pattern is rebuilt rather than reused because its key must point at the converted
        // ingredients. Repacking uses the original width and height, so the converted list must
        // keep one entry per cell in the same order.
        RecipeTemplate.register(WorkbenchShapedRecipe.class, (recipe, from, to) -> {
            WorkbenchShapedRecipe r = (WorkbenchShapedRecipe) recipe;
            var p = r.pattern();
            class_2371<class_1856> ings = class_2371.method_10211();
            ings.addAll(RecipeTemplate.convertIngredients(p.method_59997(), from, to));
            var newPattern = pack(p.method_59995(), p.method_59996(), ings);
            // Only ingredients and result are converted; the other constructor arguments and
            // showNotif carry over unchanged.
            return new WorkbenchShapedRecipe(r.method_8112(), r.method_45441(), newPattern,
                    RecipeTemplate.convertItemStack(r.result(), from, to), r.showNotif());
        });
        RecipeTemplate.register(WorkbenchShapelessRecipe.class, (recipe, from, to) -> {
            WorkbenchShapelessRecipe r = (WorkbenchShapelessRecipe) recipe;
            class_2371<class_1856> ings = class_2371.method_10211();
            ings.addAll(RecipeTemplate.convertIngredients(r.method_8117(), from, to));
            return new WorkbenchShapelessRecipe(r.method_8112(), r.method_45441(),
                    RecipeTemplate.convertItemStack(r.result(), from, to), ings);
        });
    }

    /** Re-pack a flat width x height ingredient list into a shaped pattern
     *  (empty cells = spaces; one char per unique ingredient, deduped by identity). */
    private static class_8957 pack(int width, int height, class_2371<class_1856> ings) {
        // Identity map: one Ingredient instance used in several cells gets one key char, while
        // equal but distinct instances each get their own.
        Map<class_1856, Character> syms = new IdentityHashMap<>();
        // Insertion order keeps the key in first-appearance order: A, B, C and so on.
        Map<Character, class_1856> key = new LinkedHashMap<>();
        List<String> rows = new ArrayList<>(height);
        // At most width * height distinct chars are handed out, so a 3x3 pattern uses 'A' to 'I'
        // at most.
        char next = 'A';
        for (int y = 0; y < height; y++) {
            StringBuilder row = new StringBuilder(width);
            for (int x = 0; x < width; x++) {
                // Row-major index: in a 3-wide pattern, cell x = 1, y = 2 reads index 7.
                var ing = ings.get(x + y * width);
                // Cells passing method_8103 become spaces and get no key entry.
                if (ing.method_8103()) {
                    row.append(' ');
                } else {
                    Character c = syms.get(ing);
                    if (c == null) {
                        c = next++;
                        syms.put(ing, c);
                        key.put(c, ing);
                    }
                    row.append(c);
                }
            }
            rows.add(row.toString());
        }
        // The flat list is passed as-is alongside the newly built key and rows.
        return new class_8957(width, height, ings, Optional.of(new class_8957.class_8958(key, rows)));
    }

    /**
     * Apply the family-wide EC configuration: non-vanilla types only, render type,
     * self-drop loot, tag membership, creative tab, tint, recipe, and palette every
     * discovered base texture.
     */
    static <T extends BlockType, B extends class_2248> SimpleEntrySet<T, B> configure(SimpleEntrySet.Builder<T, B> b,
                                                                                  BlockDef baseDef, String baseBlockId,
                                                                                  String typeToken, Family f,
                                                                                  class_6862<class_2248> mineableTag) {
        // Only make variants for non-vanilla types.
        b = b.addCondition(type -> !"minecraft".equals(type.getNamespace()));

        // A null or unrecognised render value maps to SOLID.
        b = b.setRenderType(renderOf(baseDef))
                // Variants drop themselves.
                .dropSelf()
                // Join the same mineability tag as the base block.
                .addTag(mineableTag, class_7924.field_41254);

        // Families with no EXTRA_TAGS entry join only the mineable tag.
        for (class_6862<class_2248> extra : EXTRA_TAGS.getOrDefault(f.id(), List.of())) {
            b = b.addTag(extra, class_7924.field_41254);
        }

        b = b.setTabKey(tabKey(baseDef.category));

        // Only "foliage" and "grass" tints copy the parent tint; null or any other value skips it.
        if (isTinted(baseDef.tint)) {
            b = b.copyParentTint();
        }

        // A null recipe id means the variant gets no recipe.
        if (f.recipe() != null) {
            b = b.addRecipe(BlockPack.id(f.recipe()));
        }

        // Palette the base's own textures that carry the type token.
        for (class_2960 tex : discoverTextures(baseBlockId, typeToken)) {
            b = f.palette() != null ? b.addTexture(tex, f.palette()) : b.addTexture(tex);
        }

        return b.build();
    }

    /**
     * Build a per-type variant of a base block from a copy of the base
     * {@link BlockDef}, via {@link Template} + {@link BpShapes}.
     */
    static class_2248 variantBlock(BlockDef baseDef, String family, BlockType type) {
        // The variant id is the type name, "_", then the family; type "oak" with family
        // "guardrail" gives "oak_guardrail".
        BlockDef d = baseDef.copyWithId(type.getTypeName() + "_" + family);
        class_2248 b = Template.create(d, BlockProps.build(d));
        BpShapes.register(b, d);
        return b;
    }

    private static RenderLayer renderOf(BlockDef def) {
        return switch (def.render == null ? "solid" : def.render) {
            case "cutout" -> RenderLayer.CUTOUT;
            case "cutout_mipped" -> RenderLayer.CUTOUT_MIPPED;
            case "translucent" -> RenderLayer.TRANSLUCENT;
            default -> RenderLayer.SOLID;
        };
    }

    /** grass/foliage-tinted bases copy the parent type's tint. */
    private static boolean isTinted(String tint) {
        return "foliage".equals(tint) || "grass".equals(tint);
    }

    private static class_5321<class_1761> tabKey(String category) {
        // A null or blank category falls back to the "construction" tab.
        String tab = category == null || category.isBlank() ? "construction" : category;
        return class_5321.method_29179(class_7924.field_44688,
                BlockPack.id(tab));
    }

    // --- texture discovery ---

    /** Discover the base block's textures by resolving its blockstate models and
     *  item model (walking parents, collecting texture slots). Falls back to
     *  {@code block/<baseBlockId>} when nothing is found. */
    private static Set<class_2960> discoverTextures(String baseBlockId, String typeToken) {
        Set<class_2960> out = new LinkedHashSet<>();
        Set<String> modelRefs = new LinkedHashSet<>();
        // Reads through the class's resource lookup; a missing blockstate file just contributes no
        // models.
        JsonObject blockstate = readJson("/assets/" + MOD_ID + "/blockstates/" + baseBlockId + ".json");
        if (blockstate != null) collectModels(blockstate, modelRefs);
        // The item model is always appended after the blockstate models, so it is searched even
        // with no blockstate file.
        modelRefs.add(MOD_ID + ":item/" + baseBlockId);
        // One visited set spans all refs, so a parent shared by several models is read only once.
        Set<String> visited = new HashSet<>();
        for (String ref : modelRefs) collectTextures(ref, typeToken, out, visited, 0);
        // The fallback is added without checking the type token.
        if (out.isEmpty()) {
            out.add(class_2960.method_60655(MOD_ID, "block/" + baseBlockId));
        }
        return out;
    }

    private static void collectModels(JsonObject blockstate, Set<String> modelRefs) {
        JsonElement variants = blockstate.get("variants");
        if (variants != null && variants.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : variants.getAsJsonObject().entrySet()) {
                addModelsFrom(e.getValue(), modelRefs);
            }
        }
        JsonElement multipart = blockstate.get("multipart");
        if (multipart != null && multipart.isJsonArray()) {
            for (JsonElement part : multipart.getAsJsonArray()) {
                // Each multipart "apply" may be one object or an array; addModelsFrom handles
                // both.
                if (part.isJsonObject()) addModelsFrom(part.getAsJsonObject().get("apply"), modelRefs);
            }
        }
    }

    private static void addModelsFrom(JsonElement value, Set<String> modelRefs) {
        if (value == null) return;
        if (value.isJsonArray()) {
            // Arrays recurse, so nested lists of model objects are flattened into modelRefs.
            for (JsonElement el : value.getAsJsonArray()) addModelsFrom(el, modelRefs);
        } else if (value.isJsonObject()) {
            JsonElement model = value.getAsJsonObject().get("model");
            if (model != null && model.isJsonPrimitive()) modelRefs.add(model.getAsString());
        }
    }

    private static void collectTextures(String modelRef, String typeToken, Set<class_2960> out,
                                        Set<String> visited, int depth) {
        // The depth cap of 8 and the visited set together end parent cycles and long chains; a
        // repeated ref returns immediately.
        if (depth > 8 || !visited.add(modelRef)) return;
        class_2960 modelId;
        try {
            modelId = class_2960.method_60654(modelRef);
        } catch (Exception e) {
            return; // malformed
        }
        // Only this mod's own models are resolved; other namespaces are skipped.
        if (!MOD_ID.equals(modelId.method_12836())) return;
        JsonObject model = readJson("/assets/" + modelId.method_12836() + "/models/" + modelId.method_12832() + ".json");
        if (model == null) return;

        JsonElement parent = model.get("parent");
        if (parent != null && parent.isJsonPrimitive()) {
            // Parent textures are collected before this model's own, so ancestor textures come
            // first in the insertion-ordered output.
            collectTextures(parent.getAsString(), typeToken, out, visited, depth + 1);
        }
        JsonElement textures = model.get("textures");
        if (textures != null && textures.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : textures.getAsJsonObject().entrySet()) {
                if (!e.getValue().isJsonPrimitive()) continue;
                String ref = e.getValue().getAsString();
                if (ref.startsWith("#") || !ref.startsWith(MOD_ID + ":")) continue; // alias / foreign
                class_2960 texLoc;
                try {
                    texLoc = class_2960.method_60654(ref);
                } catch (Exception ex) {
                    continue;
                }
                // Only textures carrying the type token are paletted.
                if (!refHasTypeToken(ref, typeToken)) continue;
                out.add(texLoc);
            }
        }
    }

    /** A type token matches a whole underscore-separated segment of the file name. */
    private static boolean refHasTypeToken(String ref, String typeToken) {
        // Only the part after the last slash is split; "bf_blockpack:block/oak_guardrail_side"
        // with token "oak" matches, "darkoak_guardrail" does not.
        int slash = ref.lastIndexOf('/');
        String file = slash >= 0 ? ref.substring(slash + 1) : ref;
        for (String seg : file.split("_")) {
            if (seg.equals(typeToken)) return true;
        }
        return false;
    }

    private static JsonObject readJson(String resourcePath) {
        // A missing resource, a read error, or JSON whose top level is not an object all return
        // null, which callers treat as nothing found.
        try (InputStream in = EcFamilies.class.getResourceAsStream(resourcePath)) {
            if (in == null) return null;
            return GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        } catch (Exception e) {
            return null;
        }
    }
}
