// Stand-in for EMI (dev.emi.emi.api.recipe.EmiRecipe).
package dev.emi.emi.api.recipe;

import dev.emi.emi.api.stack.EmiIngredient;
import java.util.List;
import net.minecraft.class_2960;

public interface EmiRecipe {
    EmiRecipeCategory getCategory();
    class_2960 getId();
    List<EmiIngredient> getInputs();
}
