// Stand-in for Stone Zone (net.mehvahdjukaar.stone_zone.api.set.stone.VanillaStoneTypes).
package net.mehvahdjukaar.stone_zone.api.set.stone;

import net.minecraft.class_2960;

public final class VanillaStoneTypes {
    private VanillaStoneTypes() {}

    public static final StoneType STONE = of("stone");
    public static final StoneType ANDESITE = of("andesite");
    public static final StoneType GRANITE = of("granite");

    private static StoneType of(String name) {
        return new StoneType(class_2960.method_60656(name), class_2960.method_60656(name));
    }
}
