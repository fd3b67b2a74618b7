// Stand-in for EMI (dev.emi.emi.api.recipe.handler.StandardRecipeHandler).
package dev.emi.emi.api.recipe.handler;

import dev.emi.emi.api.recipe.EmiRecipe;
import java.util.List;
import net.minecraft.class_1703;
import net.minecraft.class_1735;

public interface StandardRecipeHandler<T extends class_1703> {
    List<class_1735> getInputSources(T menu);
    List<class_1735> getCraftingSlots(T menu);
    boolean supportsRecipe(EmiRecipe recipe);
}
