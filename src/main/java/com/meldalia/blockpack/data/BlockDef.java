package com.meldalia.blockpack.data;

import java.util.Map;

/**
 * One block's definition, as stored in the block manifest.
 * <p>
 * Gson populates it by field name; fields absent from the JSON keep the
 * defaults declared here.
 * <p>
 * {@code collisionBox}/{@code selectionBox} are a single box as six numbers,
 * {@code [x1, y1, z1, x2, y2, z2]}. {@code stateBoxes} maps a key to a list of
 * such boxes.
 */
public class BlockDef {

    /**
     * id, name, textures, extra and the geometry fields have no default, so they stay null when
     * the JSON omits them.
     */
    public String id;
    public String template = "cube_all";
    public String name;

    // Display / sorting
    public String category = "construction";
    public String group = "";

    // Physical properties
    public String sound = "stone";
    public float hardness = 1.5f;
    public float resistance = 6.0f;
    public int light = 0;
    public float friction = 0.6f;
    public String mapColor = null;

    // Behavior flags
    public boolean requiresTool = false;
    public boolean flammable = false;
    /**
     * burnOdds and spreadOdds stay 0 unless the manifest sets them, whatever flammable says.
     */
    public int burnOdds = 0;
    public int spreadOdds = 0;
    public boolean noOcclusion = false;
    public boolean replaceable = false;
    public boolean waterloggable = false;

    // Rendering / loot
    public String render = "solid";
    public String tint = "none";
    public String drops = "self";

    // Optional texture overrides: slot -> texture id
    public Map<String, String> textures;

    // Additional template-specific fields
    public Map<String, Object> extra;

    // ----- Geometry -----
    public float[] collisionBox;
    public float[] selectionBox;
    public Map<String, float[][]> stateBoxes;

    // ----- Curation -----
    /** Whether the block is marked as hidden. */
    public boolean hidden;

    public int light() {
        return light;
    }

    /**
     * A copy of this definition under {@code newId}. Nested maps and arrays
     * are shared rather than cloned.
     */
    public BlockDef copyWithId(String newId) {
        // Every field is copied by hand. A field added to this class must be added here too, or
        // copies silently get its declared default.
        BlockDef c = new BlockDef();
        c.id = newId;
        c.template = this.template;
        c.name = this.name;
        c.category = this.category;
        c.group = this.group;
        c.sound = this.sound;
        c.hardness = this.hardness;
        c.resistance = this.resistance;
        c.light = this.light;
        c.friction = this.friction;
        c.mapColor = this.mapColor;
        c.requiresTool = this.requiresTool;
        c.flammable = this.flammable;
        c.burnOdds = this.burnOdds;
        c.spreadOdds = this.spreadOdds;
        c.noOcclusion = this.noOcclusion;
        c.replaceable = this.replaceable;
        c.waterloggable = this.waterloggable;
        c.render = this.render;
        c.tint = this.tint;
        c.drops = this.drops;
        // From here on the copy shares references. Editing the copy's textures, extra, box arrays
        // or stateBoxes also changes this definition.
        c.textures = this.textures;
        c.extra = this.extra;
        c.collisionBox = this.collisionBox;
        c.selectionBox = this.selectionBox;
        c.stateBoxes = this.stateBoxes;
        c.hidden = this.hidden;
        return c;
    }
}
