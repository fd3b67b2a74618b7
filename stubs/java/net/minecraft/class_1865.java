// Stand-in for Minecraft 1.21.1 (net.minecraft.recipe.RecipeSerializer, intermediary class_1865).
package net.minecraft;

import com.mojang.serialization.MapCodec;

public interface class_1865<T extends class_1860<?>> {
    class_1865<class_1869> field_9035 = method_17724("crafting_shaped", new class_1869.class_1870());       // SHAPED
    class_1865<class_1867> field_9031 = method_17724("crafting_shapeless", new class_1867.class_1868()); // SHAPELESS

    MapCodec<T> method_53736();              // codec: the recipe JSON object (besides "type")
    class_9139<class_9129, T> method_56104(); // packetCodec

    /** register: under minecraft:id in the recipe serializer registry. */
    static <S extends class_1865<T>, T extends class_1860<?>> S method_17724(String id, S serializer) {
        return class_2378.method_10230(class_7923.field_41189, class_2960.method_60656(id), serializer);
    }
}
