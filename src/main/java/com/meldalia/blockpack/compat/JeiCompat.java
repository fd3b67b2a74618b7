package com.meldalia.blockpack.compat;

import com.meldalia.blockpack.BlockPack;
import com.meldalia.blockpack.client.WorkbenchScreen;
import com.meldalia.blockpack.crafting.ModCrafting;
import com.meldalia.blockpack.reg.ModRegistration;

import java.util.List;
import java.util.Optional;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.handlers.IGuiContainerHandler;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.IRecipeTransferRegistration;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3955;
import net.minecraft.class_768;
import net.minecraft.class_8786;

/**
 * Registers the Workbench with JEI: a custom recipe category for the
 * {@code bf_blockpack:workbench} type, sourcing recipes of the workbench
 * recipe type from the level's recipe manager, plus a
 * {@link WorkbenchTransferInfo} so the recipe's ingredients can be
 * moved straight into the menu's input grid with JEI's "+" button.
 */
@JeiPlugin
public class JeiCompat implements IModPlugin {

    @Override
    public class_2960 getPluginUid() {
        return BlockPack.id("jei");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // The icon falls back to class_1799.field_8037 when no registered entry has the id
        // "workbench", so the category is still registered.
        registration.addRecipeCategories(new WorkbenchJeiCategory(
                registration.getJeiHelpers().getGuiHelper(),
                workbenchStack().orElse(class_1799.field_8037)));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        class_310 mc = class_310.method_1551();
        // Recipes come from the current level's recipe manager. With no level loaded, the category
        // is registered but gets no recipes.
        if (mc.field_1687 == null) return;
        List<class_8786<class_3955>> recipes = mc.field_1687.method_8433()
                .method_30027(ModCrafting.WORKBENCH_RECIPE_TYPE.get());
        // This type must match the category's and the transfer info's, or JEI will not link the
        // recipes to either.
        registration.addRecipes(WorkbenchJeiCategory.TYPE, recipes);
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // No catalyst is added when the workbench entry is missing.
        workbenchStack().ifPresent(s -> registration.addRecipeCatalyst(s, WorkbenchJeiCategory.TYPE));
    }

    /** Reports the screen's recipe-book areas so JEI's overlay keeps clear of them. */
    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration) {
        registration.addGuiContainerHandler(WorkbenchScreen.class, new IGuiContainerHandler<WorkbenchScreen>() {
            @Override
            public List<class_768> getGuiExtraAreas(WorkbenchScreen screen) {
                return screen.getRecipeBookAreas();
            }
        });
    }

    @Override
    public void registerRecipeTransferHandlers(IRecipeTransferRegistration registration) {
        registration.addRecipeTransferHandler(new WorkbenchTransferInfo());
    }

    /** Looks up the workbench block item among the registered entries. */
    private static Optional<class_1799> workbenchStack() {
        // The first entry with id "workbench" wins. Each call builds a new stack.
        return ModRegistration.ALL.stream()
                .filter(e -> "workbench".equals(e.def().id))
                .findFirst()
                .map(e -> new class_1799(e.item().get()));
    }
}
