// Stand-in for Minecraft 1.21.1 (net.minecraft.recipe.book.RecipeBookCategory / RecipeBookType, intermediary class_5421).
package net.minecraft;

public enum class_5421 {
    field_25763 // CRAFTING
}
