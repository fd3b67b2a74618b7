// Stand-in for Every Compat's (and Stone Zone's) runtime: fans each module's entry sets out over the known types.
package net.mehvahdjukaar.every_compat.standin;

import java.util.*;
import net.mehvahdjukaar.every_compat.api.*;
import net.mehvahdjukaar.moonlight.api.resources.RecipeTemplate;
import net.mehvahdjukaar.moonlight.api.set.BlockType;
import net.mehvahdjukaar.moonlight.api.set.wood.VanillaWoodTypes;
import net.mehvahdjukaar.moonlight.api.set.wood.WoodType;
import net.mehvahdjukaar.stone_zone.api.set.stone.StoneType;
import net.mehvahdjukaar.stone_zone.api.set.stone.VanillaStoneTypes;
import net.minecraft.*;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EveryCompatHost {
    private EveryCompatHost() {}

    private static final Logger LOG = LoggerFactory.getLogger("Every Compat");
    /** One wood and one stone from other mods, known beside the vanilla ones; their own blocks are registered here as their mods would. */
    public static final WoodType MAPLE = new WoodType(id("biomesoplenty", "maple"), id("biomesoplenty", "maple_planks"), id("biomesoplenty", "maple_log"));
    public static final StoneType LIMESTONE = new StoneType(id("create", "limestone"), id("create", "limestone"));
    private static final Map<Class<?>, List<BlockType>> TYPES = Map.of(
            WoodType.class, List.of(VanillaWoodTypes.OAK, MAPLE),
            StoneType.class, List.of(VanillaStoneTypes.STONE, VanillaStoneTypes.ANDESITE, VanillaStoneTypes.GRANITE, LIMESTONE));
    /** The variants' recipes, converted from each entry set's template, by variant id. */
    public static final Map<class_2960, class_1860<?>> RECIPES = new LinkedHashMap<>();
    private static boolean registered;

    private static class_2960 id(String ns, String path) {
        return class_2960.method_60655(ns, path);
    }

    /** Block registration: each module's entry sets get one variant per accepted type, built by the set's factory,
     *  registered as ns:shortId/typeNamespace/name with its block item, put into the set's tags and its tab. */
    public static synchronized void registerAll() {
        if (registered) return;
        registered = true;
        for (class_2960 own : List.of(id("biomesoplenty", "maple_planks"), id("biomesoplenty", "maple_log"), id("create", "limestone")))
            if (!class_7923.field_41175.method_10250(own)) register(own, new class_2248(class_4970.class_2251.method_9637()));
        for (SimpleModule m : EveryCompatAPI.MODULES) {
            for (SimpleEntrySet<?, ?> e : m.entries) {
                try {
                    fanOut(m, e);
                } catch (Throwable t) {
                    LOG.error("Failed to register entry set {} of module {}", e.name, m.shortId, t);
                }
            }
        }
    }

    private static <T extends BlockType, B extends class_2248> void fanOut(SimpleModule m, SimpleEntrySet<T, B> e) {
        e.baseType.get().addChild(e.childKey(m.modId), class_7923.field_41178.method_10221(e.baseBlock.get().method_8389()));
        for (BlockType t : TYPES.getOrDefault(e.typeClass, List.of())) {
            T type = e.typeClass.cast(t);
            if (!e.accepts(type)) continue;
            class_2960 id = id(m.hostNamespace(), m.shortId + "/" + type.getNamespace() + "/" + e.blockName(type));
            B block = e.blockFactory.apply(type);
            class_1792 item = register(id, block);
            e.tags.forEach((tag, registry) -> {
                if (registry.equals(class_7924.field_41254)) class_3481.addToTag((class_6862<class_2248>) tag, block);
            });
            if (e.tab != null && class_7923.field_44687.method_10250(e.tab.method_29177()))
                class_7923.field_44687.method_10223(e.tab.method_29177()).standinAdded.add(item);
            e.blocks.put(type, block);
            e.ids.put(type, id);
            type.addChild(e.childKey(m.modId), id);
        }
    }

    private static class_1792 register(class_2960 id, class_2248 block) {
        class_2378.method_10230(class_7923.field_41175, id, block);
        return class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
    }

    /** Client setup: the variants' render layers, and the base block's tint where the set copies it. */
    public static void clientSetup() {
        class_324 blockColors = class_310.method_1551().method_1505();
        class_325 itemColors = class_310.method_1551().getItemColors();
        for (SimpleModule m : EveryCompatAPI.MODULES) {
            for (SimpleEntrySet<?, ?> e : m.entries) {
                class_1921 layer = switch (e.renderType) {
                    case CUTOUT -> class_1921.method_23581();
                    case CUTOUT_MIPPED -> class_1921.method_23579();
                    case TRANSLUCENT -> class_1921.method_23583();
                    case SOLID -> null;
                };
                for (class_2248 b : e.blocks.values()) {
                    if (layer != null) class_4696.setRenderLayer(b, layer);
                    if (!e.copyTint) continue;
                    class_2248 base = e.baseBlock.get();
                    blockColors.method_1690((state, level, pos, i) -> blockColors.method_1697(base.method_9564(), level, pos, i), b);
                    itemColors.method_1708((stack, i) -> itemColors.getColor(new class_1799(base), i), b);
                }
            }
        }
    }

    /** Data reload: each set's template recipe (by id, from the recipe manager) converted to every variant's type,
     *  then added to the manager under the variant's id. */
    public static void convertRecipes(class_1863 manager) {
        for (SimpleModule m : EveryCompatAPI.MODULES) {
            for (SimpleEntrySet<?, ?> e : m.entries) {
                if (e.recipe == null) continue;
                manager.method_8130(e.recipe).ifPresent(template -> e.ids.forEach((type, variantId) -> {
                    class_1860<?> r = RecipeTemplate.convert(template.comp_1933(), e.baseType.get(), type);
                    if (r != null) RECIPES.put(variantId, r);
                }));
            }
        }
        List<class_8786<?>> all = new ArrayList<>(manager.method_8126());
        RECIPES.forEach((id, r) -> all.add(new class_8786<>(id, r)));
        manager.method_20702(all);
    }
}
