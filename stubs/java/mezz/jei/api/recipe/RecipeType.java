// Stand-in for JEI (mezz.jei.api.recipe.RecipeType).
package mezz.jei.api.recipe;

import net.minecraft.class_1860;
import net.minecraft.class_2960;
import net.minecraft.class_8786;

/**
 * Keeps no recipe class, unlike JEI's.
 */
public record RecipeType<T>(class_2960 getUid) {
    public static <R extends class_1860<?>> RecipeType<class_8786<R>> createRecipeHolderType(class_2960 uid) {
        return new RecipeType<>(uid);
    }
}
