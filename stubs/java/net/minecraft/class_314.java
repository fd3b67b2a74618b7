// Stand-in for Minecraft 1.21.1 (net.minecraft.client.recipebook.RecipeBookGroup / RecipeBookCategories, intermediary class_314): crafting groups.
package net.minecraft;

import java.util.List;
import java.util.Map;

public enum class_314 {
    field_1809, // CRAFTING_SEARCH
    field_1813, // CRAFTING_EQUIPMENT
    field_1806, // CRAFTING_BUILDING_BLOCKS
    field_1810, // CRAFTING_MISC
    field_1803; // CRAFTING_REDSTONE

    public static final Map<class_314, List<class_314>> field_25783 = Map.of(field_1809, List.of(field_1813, field_1806, field_1810, field_1803));
}
