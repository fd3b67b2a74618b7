/*
 * Defines the JEI category that shows workbench recipes on a 116×54 panel with a 3×3 input grid,
 * an arrow and one output slot. The constructor builds the icon, arrow and title once; setRecipe
 * lays out slots for each recipe holder, and draw only paints the arrow. Shaped workbench recipes
 * keep their pattern positions, while any other recipe fills the grid in reading order and is
 * marked shapeless. The plugin and the transfer info both key on the same TYPE constant, so
 * recipes, catalysts and the "+" button all meet this category.
 */
package com.meldalia.blockpack.compat;

import com.meldalia.blockpack.BlockPack;
import com.meldalia.blockpack.crafting.WorkbenchShapedRecipe;

import java.util.List;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3955;
import net.minecraft.class_5455;
import net.minecraft.class_7225;
import net.minecraft.class_8786;
import net.minecraft.class_8957;

/** JEI category for the {@code bf_blockpack:workbench} recipe type. */
public class WorkbenchJeiCategory implements IRecipeCategory<class_8786<class_3955>> {

    /**
     * Recipes registered under this type, and the transfer handler that returns it, are matched to
     * this category.
     */
    public static final RecipeType<class_8786<class_3955>> TYPE =
            RecipeType.createRecipeHolderType(BlockPack.id("workbench"));

    // Room for the 3×3 input grid, the arrow and the output slot.
    private static final int WIDTH = 116;
    /**
     * 54 is three 18-pixel rows; the output slot at x 95 plus 18 ends at 113, inside the width.
     */
    private static final int HEIGHT = 54;

    private final IDrawable icon;
    private final IDrawableStatic arrow;
    private final class_2561 title;

    /**
     * The plugin passes an empty stack when no workbench entry is registered, so the icon is then
     * built from that.
     */
    public WorkbenchJeiCategory(IGuiHelper guiHelper, class_1799 workbenchStack) {
        this.icon = guiHelper.createDrawableItemStack(workbenchStack);
        this.arrow = guiHelper.getRecipeArrow();
        this.title = class_2561.method_43471("block.bf_blockpack.workbench");
    }

    @Override
    public RecipeType<class_8786<class_3955>> getRecipeType() {
        return TYPE;
    }

    @Override
    public class_2561 getTitle() {
        return title;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public int getWidth() {
        return WIDTH;
    }

    @Override
    public int getHeight() {
        return HEIGHT;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, class_8786<class_3955> holder, IFocusGroup focuses) {
        class_3955 recipe = holder.comp_1933();

        if (recipe instanceof WorkbenchShapedRecipe shaped) {
            // Lay out shaped recipes by their pattern so each ingredient keeps
            // its grid position.
            class_8957 pattern = shaped.pattern();
            int w = pattern.method_59995(); // width
            int h = pattern.method_59996(); // height
            List<class_1856> ingredients = pattern.method_59997(); // getIngredients()
            // Rows and columns are capped at 3 to stay inside the grid, but the list index uses
            // the pattern width: for a 2-wide pattern, row 1 col 0 reads index 2 and lands at (1,
            // 19).
            for (int row = 0; row < h && row < 3; row++) {
                for (int col = 0; col < w && col < 3; col++) {
                    class_1856 ing = ingredients.get(row * w + col);
                    // Empty cells get no slot, leaving a gap where the pattern has one.
                    if (ing.method_8103()) continue; // isEmpty()
                    builder.addInputSlot(1 + col * 18, 1 + row * 18)
                            .setStandardSlotBackground()
                            .addIngredients(ing);
                }
            }
        } else {
            // Other recipes: fill the grid in order and mark them shapeless.
            List<class_1856> ingredients = recipe.method_8117(); // ingredient list
            // Only the first nine ingredients fit; ingredient 4 goes to column 1, row 1, at (19,
            // 19).
            for (int i = 0; i < ingredients.size() && i < 9; i++) {
                builder.addInputSlot(1 + (i % 3) * 18, 1 + (i / 3) * 18)
                        .setStandardSlotBackground()
                        .addIngredients(ingredients.get(i));
            }
            builder.setShapeless();
        }

        // Without a loaded client level the static registry access is used, so the result item can
        // still be resolved.
        class_7225.class_7874 registries = class_310.method_1551().field_1687 != null
                ? class_310.method_1551().field_1687.method_30349()
                : class_5455.field_40585;
        class_1799 output = recipe.method_8110(registries); // result item

        // Output slot to the right of the arrow.
        builder.addOutputSlot(95, 19)
                .setOutputSlotBackground()
                .addItemStack(output);
    }

    /**
     * The arrow sits at x 61, between the grid's right edge at 55 and the output slot at 95.
     */
    @Override
    public void draw(class_8786<class_3955> recipe,
                     IRecipeSlotsView recipeSlotsView,
                     class_332 graphics,
                     double mouseX,
                     double mouseY) {
        // Arrow between the input grid and the output slot.
        arrow.draw(graphics, 61, 20);
    }
}
