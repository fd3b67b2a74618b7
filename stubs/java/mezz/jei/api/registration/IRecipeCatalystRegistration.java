// Stand-in for JEI (mezz.jei.api.registration.IRecipeCatalystRegistration).
package mezz.jei.api.registration;

import mezz.jei.api.recipe.RecipeType;
import net.minecraft.class_1799;

/**
 * JEI's interface also declares catalyst methods for other ingredient types.
 */
public interface IRecipeCatalystRegistration {
    void addRecipeCatalyst(class_1799 catalyst, RecipeType<?>... types);
}
