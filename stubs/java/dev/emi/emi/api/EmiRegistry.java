// Stand-in for EMI (dev.emi.emi.api.EmiRegistry).
package dev.emi.emi.api;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.recipe.handler.StandardRecipeHandler;
import dev.emi.emi.api.stack.EmiIngredient;
import net.minecraft.class_1703;
import net.minecraft.class_1863;
import net.minecraft.class_3917;
import net.minecraft.class_437;

public interface EmiRegistry {
    void addCategory(EmiRecipeCategory category);
    void addRecipe(EmiRecipe recipe);
    void addWorkstation(EmiRecipeCategory category, EmiIngredient workstation);
    <T extends class_1703> void addRecipeHandler(class_3917<T> type, StandardRecipeHandler<T> handler);
    <T extends class_437> void addExclusionArea(Class<T> screenClass, EmiExclusionArea<T> area);
    class_1863 getRecipeManager();
}
