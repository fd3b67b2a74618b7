// Stand-in for EMI (dev.emi.emi.api.recipe.EmiRecipeCategory).
package dev.emi.emi.api.recipe;

import dev.emi.emi.api.stack.EmiIngredient;
import net.minecraft.class_2960;

public class EmiRecipeCategory {
    public final class_2960 id;

    /**
     * Ignores the icon, unlike EMI.
     */
    public EmiRecipeCategory(class_2960 id, EmiIngredient icon) {
        this.id = id;
    }

    public class_2960 getId() { return id; }
}
