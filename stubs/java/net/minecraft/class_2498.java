// Stand-in for Minecraft 1.21.1 (net.minecraft.sound.BlockSoundGroup, intermediary class_2498).
package net.minecraft;

public class class_2498 {
    public static final class_2498 field_11547 = of("wood"), field_11529 = of("gravel"), field_11535 = of("grass"),
            field_11544 = of("stone"), field_11533 = of("metal"), field_11537 = of("glass"), field_11543 = of("wool"),
            field_11526 = of("sand"), field_11548 = of("snow"), field_22139 = of("shroomlight"), field_22143 = of("basalt"),
            field_22146 = of("nether_bricks"), field_22150 = of("netherite_block"), field_27197 = of("amethyst_block"),
            field_27202 = of("tuff"), field_27204 = of("copper"), field_29033 = of("deepslate"),
            field_29034 = of("deepslate_bricks"), field_37640 = of("mud"), field_37641 = of("mud_bricks"),
            field_40314 = of("bamboo_wood"), field_40315 = of("nether_wood"), field_42766 = of("cherry_wood"),
            field_47083 = of("tuff_bricks"), field_47084 = of("polished_tuff");

    private final float volume, pitch;
    private final class_3414 placeSound;

    private class_2498(float volume, float pitch, class_3414 placeSound) {
        this.volume = volume; this.pitch = pitch;
        this.placeSound = placeSound;
    }

    private static class_2498 of(String name) {
        // Each group keeps only a place sound, with volume and pitch 1.0, while in the game some
        // groups differ, such as metal with pitch 1.5.
        return new class_2498(1.0F, 1.0F, ev(name, "place"));
    }
    private static class_3414 ev(String name, String kind) { return class_3414.method_47908(class_2960.method_60656("block." + name + "." + kind)); }

    public float method_10597() { return volume; }
    public float method_10599() { return pitch; }
    public class_3414 method_10598() { return placeSound; }
}
