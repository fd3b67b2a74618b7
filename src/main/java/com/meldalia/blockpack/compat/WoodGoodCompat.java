package com.meldalia.blockpack.compat;

import com.meldalia.blockpack.BlockPack;
import com.meldalia.blockpack.reg.ModRegistration;

import java.util.List;

import net.mehvahdjukaar.every_compat.api.EveryCompatAPI;
import net.mehvahdjukaar.every_compat.api.SimpleEntrySet;
import net.mehvahdjukaar.every_compat.api.SimpleModule;
import net.mehvahdjukaar.moonlight.api.set.wood.VanillaWoodTypes;
import net.mehvahdjukaar.moonlight.api.set.wood.WoodType;
import net.minecraft.class_2248;
import net.minecraft.class_3481;

/**
 * Every Compat (WoodGood) fan-out.
 *
 * One {@code SimpleEntrySet} is added per listed oak family; Every Compat
 * creates a block for every other wood type from it. A per-family guard keeps
 * one failing family from dropping the whole module.
 */
public final class WoodGoodCompat extends SimpleModule {

    /** One {@code SimpleEntrySet} per OAK source: family id, optional name
     *  prefix (base {@code oak_<id>} or {@code <prefix>_oak_<id>}), and the
     *  recipe path. */
    private static final List<EcFamilies.Family> FAMILIES = List.of(
            new EcFamilies.Family("board", "planks/board/oak"),
            new EcFamilies.Family("panel", "planks/panel/oak"),
            new EcFamilies.Family("tiled", "planks/tiled/oak"),
            new EcFamilies.Family("trimmed", "planks/trimmed/oak"),
            new EcFamilies.Family("mosaic", "planks/mosaic/oak"),
            new EcFamilies.Family("beam", "planks/beam/oak"),
            new EcFamilies.Family("planks_beam", "planks/planks_beam/oak"),
            new EcFamilies.Family("platform", "planks/platform/oak"),
            new EcFamilies.Family("lattice", "planks/lattice/oak"),
            new EcFamilies.Family("stacked_planks", "planks/stacked/oak"),
            new EcFamilies.Family("stacked_logs", "planks/stacked_logs/oak"),
            new EcFamilies.Family("ladder", "ladder/oak"),
            new EcFamilies.Family("shutter", "shutters/oak"),
            new EcFamilies.Family("house_shutter", "house_shutter/oak"),
            new EcFamilies.Family("glass_door", "glass_doors/oak"),
            new EcFamilies.Family("rope_fence", "rope_fences/oak"),
            new EcFamilies.Family("guardrail", "guardrails/oak"),
            new EcFamilies.Family("flower_pot_box", "flower_pot/oak"),
            new EcFamilies.Family("window_frame", "synth/oak_window_frame"),
            new EcFamilies.Family("hanging_leaves", "hanging_leaves/oak"),
            // Prefixed sources: the base block is <prefix>_oak_<id>.
            new EcFamilies.Family("planks", "crude", "planks/crude/oak"),
            new EcFamilies.Family("planks", "large", "planks/large/oak"),
            new EcFamilies.Family("planks", "vertical", "planks/vertical/oak"),
            new EcFamilies.Family("leaves", "bushy", "bushy_leaves/bushy_oak_leaves"));

    /** Module short id. */
    private static final String MODULE_ID = "bfbpw";

    /**
     * Registers the recipe remappers, then this module with Every Compat.
     */
    public static void register() {
        // Remappers are registered before the module that uses them.
        EcFamilies.registerRecipeRemappers();
        EveryCompatAPI.registerModule(new WoodGoodCompat());
        BlockPack.LOGGER.info("[Block Pack] Registered Every Compat (WoodGood) wood fan-out module.");
    }

    public WoodGoodCompat() {
        // Mod id, then module short id, then "bf_blockpack" again as the third constructor
        // argument.
        super("bf_blockpack", MODULE_ID, "bf_blockpack");
        for (EcFamilies.Family f : FAMILIES) {
            // Throwable is caught so an error in one family, not only an exception, skips just
            // that family.
            try {
                addWoodFamily(f);
            } catch (Throwable t) {
                // Per-family isolation: one failing family is skipped, never
                // the whole module.
                BlockPack.LOGGER.warn("[Block Pack] WoodGood: skipped family '{}'", label(f), t);
            }
        }
    }

    private void addWoodFamily(EcFamilies.Family f) {
        // Unprefixed ids give "oak_<id>", e.g. "board" gives "oak_board". Prefixed ones give
        // "<prefix>_oak_<id>", e.g. "crude" and "planks" give "crude_oak_planks", and "bushy" and
        // "leaves" give "bushy_oak_leaves".
        String baseId = f.prefix() == null ? "oak_" + f.id() : f.prefix() + "_oak_" + f.id();
        ModRegistration.Entry base = EcFamilies.base(baseId);
        // Missing base: the family is logged and skipped without adding an entry.
        if (base == null) {
            BlockPack.LOGGER.warn("[Block Pack] WoodGood: no base block '{}', skipping", baseId);
            return;
        }
        // Base is the OAK block (+ recipe); Every Compat fans it out per wood.
        @SuppressWarnings({"unchecked", "rawtypes"})
        SimpleEntrySet.Builder<WoodType, class_2248> b = f.prefix() == null
                ? SimpleEntrySet.builder(WoodType.class, f.id(),
                        () -> EcFamilies.base(baseId).block().get(), () -> VanillaWoodTypes.OAK,
                        type -> EcFamilies.variantBlock(base.def(), f.id(), type))
                : SimpleEntrySet.builder(WoodType.class, f.id(), f.prefix(),
                        () -> EcFamilies.base(baseId).block().get(), () -> VanillaWoodTypes.OAK,
                        type -> EcFamilies.variantBlock(base.def(), f.id(), type));
        // The family record is passed whole so configure gets its recipe path. "oak" is the base
        // material.
        addEntry(EcFamilies.configure(b, base.def(), baseId, "oak", f, class_3481.field_33713));
    }

    private static String label(EcFamilies.Family f) {
        // Several families share the id "planks". Including the prefix ("crude_planks",
        // "large_planks", "vertical_planks") tells them apart in log messages.
        return f.prefix() == null ? f.id() : f.prefix() + "_" + f.id();
    }
}
