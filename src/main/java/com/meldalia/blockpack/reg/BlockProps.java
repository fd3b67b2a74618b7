/*
 * Builds block properties from a BlockDef by chaining hardness, resistance, sound and friction,
 * then adding light, tool, occlusion and replaceable settings only when the definition asks for
 * them. The sound method turns a short text token into a sound group and falls back to a default
 * group.
 */
package com.meldalia.blockpack.reg;

import com.meldalia.blockpack.data.BlockDef;

import net.minecraft.class_2498;
import net.minecraft.class_4970;

/**
 * Converts a {@link BlockDef} entry into vanilla block properties that template classes
 * (stairs/slabs/etc.) can consume.
 */
public final class BlockProps {

    private BlockProps() {}

    public static class_4970.class_2251 build(BlockDef def) {
        class_4970.class_2251 props = class_4970.class_2251.method_9637()
                .method_9629(def.hardness, def.resistance)
                .method_9626(sound(def.sound))
                .method_9628(def.friction);

        // A light of zero or less adds no light function. Higher values are clamped, so a light of
        // 20 gives level 15 and a light of 7 stays 7.
        if (def.light > 0) {
            // Copied into a final local so the lambda can capture it, and every block state
            // reports this same level.
            final int lvl = Math.min(15, def.light);
            props = props.method_9631(state -> lvl);
        }
        // Each builder result is assigned back to props. The three flags are independent, so any
        // combination of them can apply.
        if (def.requiresTool) props = props.method_29292();
        if (def.noOcclusion)  props = props.method_22488();
        if (def.replaceable)  props = props.method_51371();
        return props;
    }

    /** Map the short sound tokens of a block definition to vanilla sound groups. */
    public static class_2498 sound(String soundName) {
        // A missing token gets the same group as the default branch.
        if (soundName == null) return class_2498.field_11544;
        // Matching is exact and case-sensitive, so "Wood" falls through to the default group. An
        // unknown token never throws.
        return switch (soundName) {
            case "wood"              -> class_2498.field_11547;
            case "nether_wood"       -> class_2498.field_40315;
            case "bamboo_wood"       -> class_2498.field_40314;
            case "metal", "iron"     -> class_2498.field_11533;
            case "copper"            -> class_2498.field_27204;
            case "glass"             -> class_2498.field_11537;
            case "sand"              -> class_2498.field_11526;
            case "clay"              -> class_2498.field_11529;
            case "grass"             -> class_2498.field_11535;
            case "gravel"            -> class_2498.field_11529;
            case "cloth"             -> class_2498.field_11543;
            case "cherry_wood"       -> class_2498.field_42766;
            case "deepslate"         -> class_2498.field_29033;
            case "deepslate_bricks"  -> class_2498.field_29034;
            case "tuff"              -> class_2498.field_27202;
            case "tuff_bricks"       -> class_2498.field_47083;
            case "polished_tuff"     -> class_2498.field_47084;
            case "snow"              -> class_2498.field_11548;
            case "mud"               -> class_2498.field_37640;
            case "mud_bricks"        -> class_2498.field_37641;
            case "shroomlight"       -> class_2498.field_22139;
            case "basalt"            -> class_2498.field_22143;
            case "netherite"         -> class_2498.field_22150;
            case "nether_brick"      -> class_2498.field_22146;
            case "amethyst", "amethyst_block" -> class_2498.field_27197;
            case "resin_brick"       -> class_2498.field_11544;
            default                  -> class_2498.field_11544;
        };
    }
}
