/*
 * Loads block definitions from the manifest and registers a block and a block item for each one.
 * It then registers a sound, special items, a trader entity with its spawn egg and three creative
 * tabs, and finally starts particle, block entity and crafting setup. init must run before the
 * public handles or entryById are used, because until then they are null or empty.
 */
package com.meldalia.blockpack.reg;

import com.meldalia.blockpack.BlockPack;
import com.meldalia.blockpack.block.BpShapes;
import com.meldalia.blockpack.block.Template;
import com.meldalia.blockpack.block.entity.ModBlockEntities;
import com.meldalia.blockpack.crafting.ModCrafting;
import com.meldalia.blockpack.data.BlockDef;
import com.meldalia.blockpack.data.ManifestLoader;
import com.meldalia.blockpack.entity.BfWanderingTrader;
import com.meldalia.blockpack.item.GuideBookItem;
import com.meldalia.blockpack.item.WrenchItem;
import com.meldalia.blockpack.platform.RegistrationProvider;
import com.meldalia.blockpack.platform.Services;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_3414;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/**
 * Registers every block/item declared in the manifest, plus our tabs, custom items (wrench,
 * guide book), music disc and wandering trader, through {@link RegistrationProvider}.
 */
public final class ModRegistration {

    private static final String MOD_ID = "bf_blockpack";

    /**
     * Initialising this class for any reason creates all five providers first.
     */
    public static final RegistrationProvider<class_2248> BLOCKS =
            RegistrationProvider.get(class_7924.field_41254, MOD_ID);
    public static final RegistrationProvider<class_1792> ITEMS =
            RegistrationProvider.get(class_7924.field_41197, MOD_ID);
    public static final RegistrationProvider<class_1761> TABS =
            RegistrationProvider.get(class_7924.field_44688, MOD_ID);
    public static final RegistrationProvider<class_3414> SOUNDS =
            RegistrationProvider.get(class_7924.field_41225, MOD_ID);
    public static final RegistrationProvider<class_1299<?>> ENTITIES =
            RegistrationProvider.get(class_7924.field_41266, MOD_ID);

    /** A block registered from the manifest, together with its item. */
    public record Entry(BlockDef def, RegistrationProvider.RegistryObject<class_2248> block,
                        RegistrationProvider.RegistryObject<? extends class_1792> item) {}

    /**
     * ALL keeps manifest order, and the tabs iterate over it. If two definitions share an id, the
     * later one replaces the earlier one in BY_ID, while ALL keeps both.
     */
    public static final List<Entry> ALL = new ArrayList<>();
    private static final Map<String, Entry> BY_ID = new HashMap<>();
    /**
     * Returns null for an id that was skipped or never declared.
     */
    public static Entry entryById(String id) { return BY_ID.get(id); }

    public static RegistrationProvider.RegistryObject<class_1792> WRENCH;
    public static RegistrationProvider.RegistryObject<class_1792> GUIDE_BOOK;
    public static RegistrationProvider.RegistryObject<class_1792> MUSIC_DISC;
    /** Spawn egg for {@link #WANDERING_TRADER}. */
    public static RegistrationProvider.RegistryObject<class_1792> WANDERING_TRADER_EGG;

    /** Our own wandering trader entity type, see {@link BfWanderingTrader}. */
    public static RegistrationProvider.RegistryObject<class_1299<BfWanderingTrader>> WANDERING_TRADER;
    public static RegistrationProvider.RegistryObject<class_3414> RECORD_TRAILER;

    private ModRegistration() {}

    /**
     * registerTabs runs after the block, item and entity steps because tab contents and icons read
     * ALL, WRENCH, GUIDE_BOOK, MUSIC_DISC and WANDERING_TRADER_EGG.
     */
    public static void init() {
        registerSounds();
        registerBlocksFromManifest();
        registerSpecialItems();
        registerEntities();
        registerTabs();
        ModParticles.init();
        ModBlockEntities.init();
        ModCrafting.init();
    }

    private static void registerSounds() {
        RECORD_TRAILER = SOUNDS.register("record.trailer", () ->
                class_3414.method_47908(
                        BlockPack.id("record.trailer")));
    }

    private static void registerEntities() {
        WANDERING_TRADER = ENTITIES.register("wandering_trader", () ->
                class_1299.class_1300.method_5903(
                        BfWanderingTrader::new,
                        class_1311.field_6294)
                        .method_17687(0.6f, 1.95f)
                        .method_27299(10)
                        .method_5905("wandering_trader"));
        // The egg is given a supplier rather than the entity type, and WANDERING_TRADER is
        // assigned on the line above, so the lookup inside the supplier does not see null.
        WANDERING_TRADER_EGG = ITEMS.register("wandering_trader_spawn_egg", () -> Services.PLATFORM.createSpawnEgg(
                        () -> WANDERING_TRADER.get(),
                        0x4F4A3E, 0x90856F, new class_1792.class_1793()));
    }

    private static void registerBlocksFromManifest() {
        List<BlockDef> defs = ManifestLoader.load();
        for (BlockDef blockDef : defs) {
            // Definitions with a null or blank id are dropped without a message and get no block,
            // item or entry.
            if (blockDef.id == null || blockDef.id.isBlank()) continue;

            // The supplier builds the properties, creates the block through Template and registers
            // its shapes, so shapes are registered only when the block itself is created.
            RegistrationProvider.RegistryObject<class_2248> block = BLOCKS.register(blockDef.id, () -> {
                class_4970.class_2251 props = BlockProps.build(blockDef);
                class_2248 created = Template.create(blockDef, props);
                BpShapes.register(created, blockDef);
                return created;
            });

            RegistrationProvider.RegistryObject<class_1792> item = ITEMS.register(blockDef.id, () -> {
                // Takes the block already created through the block handle instead of building a
                // second one, so the block must be registered before this item.
                class_2248 b = block.get();
                class_1747 bi = new class_1747(b, new class_1792.class_1793());
                // Records the new item in the static map on class_1792, keyed by its block.
                class_1792.field_8003.put(b, bi);
                return bi;
            });

            Entry e = new Entry(blockDef, block, item);
            ALL.add(e);
            BY_ID.put(blockDef.id, e);
        }
        // The count is the size of ALL after the loop, which means the definitions that passed the
        // id check.
        BlockPack.LOGGER.info("[Block Pack] Queued {} blocks for registration.", ALL.size());
    }

    private static void registerSpecialItems() {
        WRENCH = ITEMS.register("wrench", () -> new WrenchItem(new class_1792.class_1793().method_7889(1)));
        GUIDE_BOOK = ITEMS.register("guide_book", () -> new GuideBookItem(new class_1792.class_1793().method_7889(1)));
        MUSIC_DISC = ITEMS.register("music_disc",
                () -> new class_1792(new class_1792.class_1793()
                        .method_7889(1)
                        .method_60745(class_5321.method_29179(class_7924.field_52176, BlockPack.id("trailer")))
                        .method_7894(class_1814.field_8903)));
    }

    private static void registerTabs() {
        registerTab("construction", "Block Pack");
        registerTab("nature", "Block Pack: Nature");
        registerTab("items", "Block Pack: Items");
    }

    /**
     * The icon and the item list are given as suppliers, so they read ALL and the special item
     * handles when they are called, not when the tab is registered.
     */
    private static void registerTab(String category, String title) {
        TABS.register(category, () ->
                class_1761.method_47307(class_1761.class_7915.field_41049, 0)
                        .method_47321(class_2561.method_43470(title))
                        .method_47320(() -> iconFor(category))
                        .method_47317((params, output) -> {
                            for (Entry e : ALL) {
                                // Entries appear in manifest order and are filtered by exact
                                // category match, and hidden entries are left out. An entry whose
                                // category matches none of the three names appears in no tab.
                                if (category.equals(e.def.category) && !e.def.hidden) {
                                    output.method_45420(new class_1799(e.item.get()));
                                }
                            }
                            // Only the items tab gets the four special items, added after its
                            // manifest entries.
                            if ("items".equals(category)) {
                                output.method_45420(new class_1799(WRENCH.get()));
                                output.method_45420(new class_1799(GUIDE_BOOK.get()));
                                output.method_45420(new class_1799(MUSIC_DISC.get()));
                                output.method_45420(new class_1799(WANDERING_TRADER_EGG.get()));
                            }
                        })
                        .method_47324()
        );
    }

    /**
     * Picks the icon in this order: the wrench for the items tab, then the preferred id, then the
     * first visible entry of the category, then the first entry of ALL, then the empty-stack
     * constant. For example, a nature tab with no hollyhock entry uses its first non-hidden nature
     * entry.
     */
    private static class_1799 iconFor(String category) {
        if ("items".equals(category) && WRENCH != null) return new class_1799(WRENCH.get());
        String preferred = switch (category) {
            case "construction" -> "oak_board";
            case "nature" -> "hollyhock";
            default -> null;
        };
        if (preferred != null) {
            // The preferred entry is used even if it is hidden or belongs to another category.
            for (Entry e : ALL) if (preferred.equals(e.def.id)) return new class_1799(e.item.get());
        }
        for (Entry e : ALL) if (category.equals(e.def.category) && !e.def.hidden) return new class_1799(e.item.get());
        // Reached only when the category has no visible entry, and the first entry may come from
        // any category.
        return ALL.isEmpty() ? class_1799.field_8037 : new class_1799(ALL.get(0).item.get());
    }
}
