package com.meldalia.blockpack.compat;

import com.meldalia.blockpack.crafting.ModCrafting;
import com.meldalia.blockpack.crafting.WorkbenchShapedRecipe;
import com.meldalia.blockpack.menu.WorkbenchMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.transfer.IRecipeTransferInfo;

import net.minecraft.class_1735;
import net.minecraft.class_1856;
import net.minecraft.class_3917;
import net.minecraft.class_3955;
import net.minecraft.class_8786;
import net.minecraft.class_8957;

/**
 * Enables JEI's "+" button on the Block Pack Workbench: maps a recipe onto
 * the 3×3 grid slots it uses and offers the player inventory slots as the
 * source of ingredients.
 */
public class WorkbenchTransferInfo implements IRecipeTransferInfo<WorkbenchMenu, class_8786<class_3955>> {

    @Override
    public Class<? extends WorkbenchMenu> getContainerClass() {
        return WorkbenchMenu.class;
    }

    @Override
    public Optional<class_3917<WorkbenchMenu>> getMenuType() {
        return Optional.of(ModCrafting.WORKBENCH_MENU.get());
    }

    @Override
    public RecipeType<class_8786<class_3955>> getRecipeType() {
        return WorkbenchJeiCategory.TYPE;
    }

    @Override
    public boolean canHandle(WorkbenchMenu container, class_8786<class_3955> recipe) {
        // Every recipe of this type is always accepted for an open WorkbenchMenu.
        return true;
    }

    @Override
    public List<class_1735> getRecipeSlots(WorkbenchMenu container, class_8786<class_3955> holder) {
        // Gather the crafting slots that the recipe actually uses: shaped
        // recipes keep their pattern positions, others fill the grid in order.
        List<class_1735> slots = new ArrayList<>();
        class_3955 recipe = holder.comp_1933();
        if (recipe instanceof WorkbenchShapedRecipe shaped) {
            class_8957 pattern = shaped.pattern();
            int w = pattern.method_59995(); // width
            int h = pattern.method_59996(); // height
            List<class_1856> ingredients = pattern.method_59997(); // getIngredients()
            // Uses the same loop bounds as WorkbenchJeiCategory.setRecipe, so ingredients land in
            // the slots the category shows.
            for (int row = 0; row < h && row < 3; row++) {
                for (int col = 0; col < w && col < 3; col++) {
                    class_1856 ing = ingredients.get(row * w + col);
                    if (!ing.method_8103()) {
                        // Menu index 1 + row * 3 + col steps by 3, not by w. A 2-wide pattern's
                        // ingredient 2 (row 1, col 0) maps to slot 4. Index 0 is skipped.
                        slots.add(container.field_7761.get(1 + row * 3 + col));
                    }
                }
            }
        } else {
            // Slots 1..count, capped at 9 like the category's grid, whether or not an ingredient
            // is empty.
            int count = Math.min(recipe.method_8117().size(), 9);
            for (int i = 0; i < count; i++) {
                slots.add(container.field_7761.get(1 + i));
            }
        }
        return slots;
    }

    @Override
    public List<class_1735> getInventorySlots(WorkbenchMenu container, class_8786<class_3955> recipe) {
        // Player inventory: menu slots 10..45.
        List<class_1735> slots = new ArrayList<>();
        // Indices 10 to 45 give 36 slots. The menu must have at least 46 slots, or get throws.
        for (int i = 10; i < 46; i++) {
            slots.add(container.field_7761.get(i));
        }
        return slots;
    }
}
