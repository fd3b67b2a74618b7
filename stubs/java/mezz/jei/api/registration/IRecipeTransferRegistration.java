// Stand-in for JEI (mezz.jei.api.registration.IRecipeTransferRegistration).
package mezz.jei.api.registration;

import mezz.jei.api.recipe.transfer.IRecipeTransferInfo;
import net.minecraft.class_1703;

/**
 * JEI's interface also declares getTransferHelper, which is absent here.
 */
public interface IRecipeTransferRegistration {
    <C extends class_1703, R> void addRecipeTransferHandler(IRecipeTransferInfo<C, R> info);
}
