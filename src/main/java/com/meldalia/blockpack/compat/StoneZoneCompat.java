package com.meldalia.blockpack.compat;

import com.meldalia.blockpack.BlockPack;
import com.meldalia.blockpack.reg.ModRegistration;

import java.util.List;
import java.util.function.Supplier;

import net.mehvahdjukaar.every_compat.api.EveryCompatAPI;
import net.mehvahdjukaar.every_compat.api.SimpleEntrySet;
import net.mehvahdjukaar.stone_zone.api.StoneZoneEntrySet;
import net.mehvahdjukaar.stone_zone.api.StoneZoneModule;
import net.mehvahdjukaar.stone_zone.api.set.stone.StoneType;
import net.mehvahdjukaar.stone_zone.api.set.stone.VanillaStoneTypes;
import net.minecraft.class_2248;
import net.minecraft.class_3481;

/**
 * Every Compat (Stone Zone) fan-out. One {@code StoneZoneEntrySet} per listed
 * stone family, fanned out from that family's base block.
 * A per-family guard keeps one missing base from dropping the whole module.
 */
public final class StoneZoneCompat extends StoneZoneModule {

    /** A stone family: family key, base material, the base material's vanilla
     *  stone type, and the recipe path. */
    private record StoneFamily(String family, String baseMat,
                               Supplier<StoneType> baseType, String recipe) {}

    private static final List<StoneFamily> FAMILIES = List.of(
            new StoneFamily("tiles",        "stone",    () -> VanillaStoneTypes.STONE,    "stone/tiles"),
            new StoneFamily("guardrail",    "stone",    () -> VanillaStoneTypes.STONE,    "guardrails/stone"),
            new StoneFamily("greek_pillar", "stone",    () -> VanillaStoneTypes.STONE,    "greek_pillars/stone"),
            new StoneFamily("large_layered_bricks", "stone", () -> VanillaStoneTypes.STONE, "stone/large_layered_bricks"),
            new StoneFamily("small_bricks",        "stone", () -> VanillaStoneTypes.STONE, "stone/small_bricks"),
            new StoneFamily("small_layered_bricks","stone", () -> VanillaStoneTypes.STONE, "stone/small_layered_bricks"),
            new StoneFamily("large_bricks", "andesite", () -> VanillaStoneTypes.ANDESITE, "andesite/large_bricks"),
            new StoneFamily("chiseled",     "andesite", () -> VanillaStoneTypes.ANDESITE, "andesite/chiseled"),
            new StoneFamily("layered_bricks","granite", () -> VanillaStoneTypes.GRANITE,  "granite/layered_bricks")
    );

    /**
     * Registers the recipe remappers, then this module with Every Compat.
     */
    public static void register() {
        // Remappers are registered before the module that uses them.
        EcFamilies.registerRecipeRemappers();
        EveryCompatAPI.registerModule(new StoneZoneCompat());
        BlockPack.LOGGER.info("[Block Pack] Registered Stone Zone stone fan-out module.");
    }

    public StoneZoneCompat() {
        // Mod id "bf_blockpack", module short id "bfbps".
        super("bf_blockpack", "bfbps");
        for (StoneFamily f : FAMILIES) {
            // Throwable, not just Exception, is caught. Any failure while adding one family,
            // errors included, is logged and that family skipped, and the loop goes on to the
            // rest.
            try {
                addStoneFamily(f);
            } catch (Throwable t) {
                BlockPack.LOGGER.warn("[Block Pack] Stone Zone: skipped family '{}'", f.family(), t);
            }
        }
    }

    private void addStoneFamily(StoneFamily f) {
        // The base block id is material, underscore, family, e.g. "granite" and "layered_bricks"
        // give "granite_layered_bricks". The baseType given for each family should name the same
        // material.
        String baseId = f.baseMat() + "_" + f.family();
        ModRegistration.Entry base = EcFamilies.base(baseId);
        // A family whose base block is not registered adds no entry and does not throw.
        if (base == null) {
            BlockPack.LOGGER.warn("[Block Pack] Stone Zone: no base block '{}', skipping", baseId);
            return;
        }
        // Base block is our own block; the stone variants fan out from it.
        @SuppressWarnings({"unchecked", "rawtypes"})
        SimpleEntrySet.Builder<StoneType, class_2248> b = (SimpleEntrySet.Builder) StoneZoneEntrySet.of(
                StoneType.class, f.family(),
                () -> EcFamilies.base(baseId).block().get(),
                f.baseType(),
                type -> EcFamilies.variantBlock(base.def(), f.family(), type));
        // Stone families are configured with their own base material and class_3481.field_33715.
        // The wood module passes "oak" and class_3481.field_33713.
        addEntry(EcFamilies.configure(b, base.def(), baseId, f.baseMat(),
                new EcFamilies.Family(f.family(), f.recipe()), class_3481.field_33715));
    }
}
