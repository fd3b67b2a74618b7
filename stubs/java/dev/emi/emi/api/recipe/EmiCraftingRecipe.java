// Stand-in for EMI (dev.emi.emi.api.recipe.EmiCraftingRecipe): a 3x3 crafting recipe (the subclass names its category).
package dev.emi.emi.api.recipe;

import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import java.util.List;
import net.minecraft.class_2960;

public abstract class EmiCraftingRecipe implements EmiRecipe {
    protected final List<EmiIngredient> input;
    protected final class_2960 id;

    /**
     * Drops output and shapeless, which EMI's class keeps.
     */
    public EmiCraftingRecipe(List<EmiIngredient> input, EmiStack output, class_2960 id, boolean shapeless) {
        this.input = input;
        this.id = id;
    }

    @Override public class_2960 getId() { return id; }
    @Override public List<EmiIngredient> getInputs() { return input; }
}
