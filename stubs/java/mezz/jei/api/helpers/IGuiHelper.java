// Stand-in for JEI (mezz.jei.api.helpers.IGuiHelper).
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import net.minecraft.class_1799;

public interface IGuiHelper {
    IDrawable createDrawableItemStack(class_1799 stack);
    IDrawableStatic getRecipeArrow();
}
