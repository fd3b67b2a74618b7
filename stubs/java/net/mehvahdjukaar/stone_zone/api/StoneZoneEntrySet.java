// Stand-in for Stone Zone (net.mehvahdjukaar.stone_zone.api.StoneZoneEntrySet).
package net.mehvahdjukaar.stone_zone.api;

import java.util.function.Function;
import java.util.function.Supplier;
import net.mehvahdjukaar.every_compat.api.SimpleEntrySet;
import net.mehvahdjukaar.stone_zone.api.set.stone.StoneType;
import net.minecraft.class_2248;

public final class StoneZoneEntrySet {
    private StoneZoneEntrySet() {}

    public static <T extends StoneType, B extends class_2248> SimpleEntrySet.Builder<T, B> of(Class<T> type, String name,
            Supplier<B> baseBlock, Supplier<T> baseType, Function<T, B> blockFactory) {
        return SimpleEntrySet.builder(type, name, baseBlock, baseType, blockFactory);
    }
}
