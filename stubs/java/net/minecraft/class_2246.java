// Stand-in for Minecraft 1.21.1 (net.minecraft.block.Blocks, intermediary class_2246).
package net.minecraft;

/** The vanilla blocks the mod names, plus dirt (grass spreading), glass, stained and tinted glass (glass upgrade), sand and a log.
 *  Loading this class registers them as minecraft:<name> and puts them in their vanilla tags. */
public final class class_2246 {
    private class_2246() {}

    public static final class_2248 field_10124 = reg("air", new class_2189(s(0, 0, class_2498.field_11544).method_51371().method_9634().air()));
    public static final class_2248 field_10340 = reg("stone", new class_2248(s(1.5F, 6.0F, class_2498.field_11544).method_29292()), class_3481.field_33715);
    public static final class_2248 field_10219 = reg("grass_block", new class_2372(s(0.6F, 0.6F, class_2498.field_11535).method_9640()), class_3481.field_29822);
    public static final class_2248 field_10566 = reg("dirt", new class_2248(s(0.5F, 0.5F, class_2498.field_11529)), class_3481.field_29822);
    public static final class_2248 field_10382 = reg("water", new class_2404(class_3612.field_15910, s(100.0F, 100.0F, class_2498.field_11544).method_51371().method_9634()));
    /**
     * Vanilla sand is a falling block; here it is a plain block that never falls.
     */
    public static final class_2248 field_10102 = reg("sand", new class_2248(s(0.5F, 0.5F, class_2498.field_11526)), class_3481.field_15466);
    public static final class_2248 field_10431 = reg("oak_log", new class_2465(s(2.0F, 2.0F, class_2498.field_11547)), class_3481.field_15475, class_3481.field_33713);
    public static final class_2248 field_10161 = reg("oak_planks", new class_2248(s(2.0F, 3.0F, class_2498.field_11547)), class_3481.field_33713);
    public static final class_2248 field_10033 = reg("glass", glass());
    static { // the stained glass of each dye colour, and tinted glass
        for (String c : new String[] {"white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray", "light_gray",
                "cyan", "purple", "blue", "brown", "green", "red", "black"})
            reg(c + "_stained_glass", glass());
        reg("tinted_glass", glass());
    }
    public static final class_2248 field_10460 = reg("clay", new class_2248(s(0.6F, 0.6F, class_2498.field_11529)));
    /**
     * Vanilla farmland has a moisture property and reverts to dirt; this is a plain block with
     * neither.
     */
    public static final class_2248 field_10362 = reg("farmland", new class_2248(s(0.6F, 0.6F, class_2498.field_11529)));
    public static final class_2248 field_28681 = reg("moss_block", new class_2248(s(0.1F, 0.1F, class_2498.field_11535)), class_3481.field_29822);
    public static final class_2248 field_37576 = reg("mud", new class_2248(s(0.5F, 0.5F, class_2498.field_37640)), class_3481.field_29822);
    // A jukebox (music disc) and the stones the stone families' recipes use.
    public static final class_2248 field_10223 = reg("jukebox", new class_2387(s(2.0F, 6.0F, class_2498.field_11547)));
    static {
        for (String stone : new String[] {"andesite", "granite"}) reg(stone, new class_2248(s(1.5F, 6.0F, class_2498.field_11544).method_29292()), class_3481.field_33715);
    }

    private static class_4970.class_2251 s(float hardness, float resistance, class_2498 sounds) {
        return class_4970.class_2251.method_9637().method_9629(hardness, resistance).method_9626(sounds);
    }

    private static class_2248 glass() { return new class_8923(s(0.3F, 0.3F, class_2498.field_11537).method_22488()); }

    @SafeVarargs
    private static class_2248 reg(String id, class_2248 block, class_6862<class_2248>... tags) {
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(id), block);
        // Vanilla binds block tags from data-pack tag files when tags load; this stub puts the
        // block in each given tag at registration.
        for (class_6862<class_2248> tag : tags) class_3481.addToTag(tag, block);
        return block;
    }
}
