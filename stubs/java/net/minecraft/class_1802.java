// Stand-in for Minecraft 1.21.1 (net.minecraft.item.Items, intermediary class_1802).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Vanilla items: AIR, a block item for every vanilla block (class_2246), and the plain items the mod names. */
public final class class_1802 {
    private class_1802() {}

    public static final class_1792 field_8162; // AIR
    public static final class_1792 field_8884; // FLINT_AND_STEEL
    public static final class_1792 field_8814; // FIRE_CHARGE
    public static final class_1792 field_8550; // BUCKET
    public static final class_1792 field_8705; // WATER_BUCKET

    /** Plain vanilla items the mod refers to by id (crate fillings, flower box plants, trades). */
    private static final String[] PLAIN = {"apple", "beetroot", "carrot", "glow_berries", "golden_carrot", "potato",
            "sweet_berries", "dandelion", "poppy", "lily_of_the_valley", "blue_orchid", "allium", "azure_bluet",
            "oxeye_daisy", "cornflower", "wither_rose", "white_tulip", "orange_tulip", "pink_tulip", "red_tulip",
            "emerald", "stick"};

    static {
        net.minecraft.standin.Bootstrap.load("net.minecraft.class_2246");
        class_2960 air = class_2960.method_60656("air");
        field_8162 = register(air, new class_1792(new class_1792.class_1793()));
        class_2248 airBlock = class_7923.field_41175.method_10250(air) ? class_7923.field_41175.method_10223(air) : null;
        if (airBlock != null) class_1792.field_8003.put(airBlock, field_8162);
        List<class_2248> blocks = new ArrayList<>();
        for (class_2248 b : class_7923.field_41175) blocks.add(b);
        for (class_2248 b : blocks) {
            class_2960 id = class_7923.field_41175.method_10221(b);
            if (b == airBlock || !id.method_12836().equals("minecraft") || id.method_12832().equals("water")
                    || id.method_12832().equals("lava") || class_7923.field_41178.method_10250(id)) continue;
            // Every other vanilla block gets a plain block item that stacks to 64. Vanilla has no
            // item for blocks such as fire or potted plants, and gives some block items other
            // stack sizes.
            class_1792.field_8003.put(b, register(id, new class_1747(b, new class_1792.class_1793())));
        }
        field_8884 = register(class_2960.method_60656("flint_and_steel"), new class_1792(new class_1792.class_1793().method_7895(64)));
        field_8814 = register(class_2960.method_60656("fire_charge"), new class_1792(new class_1792.class_1793()));
        field_8550 = register(class_2960.method_60656("bucket"), new class_1792(new class_1792.class_1793().method_7889(16)));
        field_8705 = register(class_2960.method_60656("water_bucket"), new class_1792(new class_1792.class_1793().method_7896(field_8550).method_7889(1)));
        for (String p : PLAIN) {
            class_2960 id = class_2960.method_60656(p);
            if (!class_7923.field_41178.method_10250(id)) register(id, new class_1792(new class_1792.class_1793()));
        }
    }

    private static class_1792 register(class_2960 id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, id, item);
    }
}
