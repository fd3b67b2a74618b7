/*
 * Builds the block object for one BlockDef. create first checks the def's id against a few special
 * cases, then looks up its template string in MAP, and uses ShapedBlock when no factory matches.
 * MAP is filled once through reg in the static initializer and is only read after that. Factories
 * get both the def and the props, so some can take per-block numbers from def.extra or light from
 * def.light.
 */
package com.meldalia.blockpack.block;

import com.meldalia.blockpack.data.BlockDef;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2320;
import net.minecraft.class_2354;
import net.minecraft.class_2389;
import net.minecraft.class_2397;
import net.minecraft.class_2465;
import net.minecraft.class_2482;
import net.minecraft.class_2510;
import net.minecraft.class_2544;
import net.minecraft.class_2577;
import net.minecraft.class_3749;
import net.minecraft.class_4970;
import net.minecraft.class_8923;

/**
 * Maps a block's template id onto the block class that implements it.
 * Unknown templates fall back to a plain shaped block.
 */
public final class Template {

    /**
     * Its signature matches create, so any constructor call can be a registry entry; most lambdas
     * ignore d and only pass p on.
     */
    @FunctionalInterface
    public interface Factory {
        class_2248 create(BlockDef def, class_4970.class_2251 props);
    }

    /**
     * Keyed by template string; reg uses put, so registering a key a second time replaces the
     * earlier factory. A null template also reaches the fallback, since HashMap accepts a null key
     * and none is registered.
     */
    private static final Map<String, Factory> MAP = new HashMap<>();

    private static void reg(String key, Factory f) { MAP.put(key, f); }

    /**
     * Returns fallback when the extra map is absent, the key is missing or the value is not a
     * Number; numbers are cut down by intValue, so a Double 4.7 becomes 4.
     */
    private static int extraInt(BlockDef def, String key, int fallback) {
        if (def.extra == null) return fallback;
        Object v = def.extra.get(key);
        return v instanceof Number n ? n.intValue() : fallback;
    }

    /**
     * Only a value equal to Boolean.TRUE counts; a missing map, a missing key or the string "true"
     * all give false.
     */
    private static boolean extraBool(BlockDef def, String key) {
        return def.extra != null && Boolean.TRUE.equals(def.extra.get(key));
    }

    /**
     * The id checks run before the template lookup, so an id such as "magma_stairs" with template
     * "stairs" becomes a HotBlock, not a stair.
     */
    public static class_2248 create(BlockDef def, class_4970.class_2251 props) {
        // Blocks picked out by id take precedence over their template.
        if (FillableBlock.handles(def.id)) return new FillableBlock(def.id, props);
        if (def.id.endsWith("_grass_block")) return new BpGrassBlock(props.method_9640());
        if (def.id.contains("magma")) return new HotBlock(props);
        if ("steel_stairs".equals(def.id)) return new MetalStairsBlock(props);
        // An unknown template gets the same ShapedBlock as the "cube" entries.
        return MAP.getOrDefault(def.template, (d, p) -> new ShapedBlock(p)).create(def, props);
    }

    static {
        // These names differ only as keys here; each one yields the same ShapedBlock that unknown
        // templates get.
        reg("cube",               (d, p) -> new ShapedBlock(p));
        reg("cube_all",           (d, p) -> new ShapedBlock(p));
        reg("cube_bottom_top",    (d, p) -> new ShapedBlock(p));
        reg("cube_side_top",      (d, p) -> new ShapedBlock(p));
        reg("cube_column",        (d, p) -> new ShapedBlock(p));
        reg("fallback",           (d, p) -> new ShapedBlock(p));

        reg("pillar",             (d, p) -> new class_2465(p));
        reg("slab",               (d, p) -> new class_2482(p));
        // A null id is treated as empty, so it gets the ordinary stair class; an id like
        // "tile_roof_small" gets ThinRoofBlock. Both branches pass the same base state, the
        // default state of class_2246.field_10340.
        reg("stairs",             (d, p) -> {
            String id = d.id == null ? "" : d.id;
            // Roof ridges/corners are thin slabs, not upright stairs.
            return (id.endsWith("_roof_small") || id.equals("glass_roof"))
                    ? new ThinRoofBlock(class_2246.field_10340.method_9564(), p)
                    : new class_2510(class_2246.field_10340.method_9564(), p);
        });
        reg("fence",              (d, p) -> new class_2354(p));
        reg("pane",               (d, p) -> new class_2389(p));
        reg("wall",               (d, p) -> new class_2544(p));
        reg("carpet",             (d, p) -> new class_2577(p));
        reg("leaves",             (d, p) -> new class_2397(p));
        reg("glass",              (d, p) -> new class_8923(p));
        reg("connecting_glass",   (d, p) -> new ConnectingGlassBlock(p));
        reg("string_lights",      (d, p) -> new StringLightsBlock(p));
        reg("lantern",            (d, p) -> new class_3749(p));
        reg("tall_cross",         (d, p) -> new class_2320(p));

        reg("vertical_slab",      (d, p) -> new VerticalSlabBlock(p));
        reg("platform",           (d, p) -> new PlatformBlock(p));
        reg("rug",                (d, p) -> new RugBlock(p));
        reg("ladder",             (d, p) -> new BpLadderBlock(p));
        reg("cross",              (d, p) -> new PlantBlock(p));

        // The suffix checks run in order. "oak_roof" becomes a RoofBlock, but "oak_roof_small"
        // doesn't end in "_roof" and falls through to HorizontalBlock.
        reg("directional",        (d, p) -> {
            String id = d.id == null ? "" : d.id;
            if (id.endsWith("window_frame")) return new WindowFrameBlock(p); // joins frames above and below
            if (id.endsWith("_roof"))        return new RoofBlock(p);
            return new HorizontalBlock(p);
        });
        // method_9631 takes a per-state light function; the candle's light comes from
        // CandlestickBlock::lightOf rather than from one fixed level.
        reg("candle",             (d, p) -> new CandlestickBlock(d, p.method_9631(CandlestickBlock::lightOf)));
        reg("lamp",               (d, p) -> new LampBlock(p));
        // beam and pipe build identical BeamBlocks; vent differs only in the number passed.
        reg("beam",               (d, p) -> new BeamBlock(4f, p));
        reg("pipe",               (d, p) -> new BeamBlock(4f, p));
        reg("vent",               (d, p) -> new BeamBlock(6f, p));
        reg("chimney",            (d, p) -> new ChimneyBlock(p));
        reg("hot",                (d, p) -> new HotBlock(p));
        reg("flag",               (d, p) -> new FlagBlock(p));
        reg("weather_vane",       (d, p) -> new WeatherVaneBlock(p));
        reg("workbench",          (d, p) -> new WorkbenchBlock(p));
        // Without extra values a shutter gets maxChain 6 and door false.
        reg("shutter",            (d, p) -> new ShutterBlock(extraInt(d, "maxChain", 6), extraBool(d, "door"), p));
        reg("house_shutter",      (d, p) -> new HouseShutterBlock(p));
        reg("open_close",         (d, p) -> new OpenCloseBlock(p));
        reg("cardboard_box",      (d, p) -> new CardboardBoxBlock(p));
        reg("gutter",             (d, p) -> new GutterBlock(p));
        // Light follows OPEN. When on it is max(d.light, 15), so a def.light of 10 still gives 15;
        // when off it is 0.
        reg("lantern_toggle",     (d, p) -> new ToggleLanternBlock(p.method_9631(s ->
                s.method_11654(ToggleLanternBlock.OPEN) ? Math.max(d.light, 15) : 0)));
        reg("trashcan",           (d, p) -> new TrashcanBlock(p));
        reg("flower_box",         (d, p) -> new FlowerBoxBlock(p));
        reg("large_flower_pot",   (d, p) -> new LargeFlowerPotBlock(p));
        // maxHeight from extra overrides StackableBlock.MAX_HEIGHT only when it is a Number.
        reg("stackable",          (d, p) -> new StackableBlock(extraInt(d, "maxHeight", StackableBlock.MAX_HEIGHT), p));
        reg("fitted_carpet",      (d, p) -> new FittedCarpetBlock(p));

        reg("connect_up_down",    (d, p) -> new ConnectUpDownBlock(p));
        reg("connecting_pillar",  (d, p) -> new ConnectingPillarBlock(p));
        reg("corner_bricks",      (d, p) -> new CornerBricksBlock(p));
        reg("greek_pillar",       (d, p) -> new GreekPillarBlock(p));
        // rope and hanging_cable build the same class; both pass their props through method_9634
        // first.
        reg("rope",              (d, p) -> new HangingStrandBlock(p.method_9634()));
        reg("hanging_cable",     (d, p) -> new HangingStrandBlock(p.method_9634()));
        reg("lichen",            (d, p) -> new LichenBlock(p.method_9634()));
        reg("aquarium",           (d, p) -> new AquariumBlock(p));
        reg("wallpaper",          (d, p) -> new WallpaperBlock(p));
        reg("mini_block",         (d, p) -> new MiniBlock(p));
        reg("japanese_wall_corner", (d, p) -> new JapaneseWallCornerBlock(p));
        reg("japanese_wall_frame",  (d, p) -> new JapaneseWallFrameBlock(p));
        reg("paper_wall",           (d, p) -> new PaperWallBlock(p));
        reg("neon_sign",            (d, p) -> new NeonSignBlock(p));
        reg("air_conditioner",      (d, p) -> new AirConditionerBlock(p));
    }

    /**
     * A private constructor, so the class is only used through its static create.
     */
    private Template() {}
}
