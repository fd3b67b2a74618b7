// Stand-in for Moonlight (net.mehvahdjukaar.moonlight.api.set.wood.VanillaWoodTypes).
package net.mehvahdjukaar.moonlight.api.set.wood;

import net.minecraft.class_2960;

public final class VanillaWoodTypes {
    private VanillaWoodTypes() {}

    /**
     * OAK here has only planks and log children, while Moonlight's oak wood type also holds its
     * other wood blocks and items.
     */
    public static final WoodType OAK = new WoodType(class_2960.method_60656("oak"),
            class_2960.method_60656("oak_planks"), class_2960.method_60656("oak_log"));
}
