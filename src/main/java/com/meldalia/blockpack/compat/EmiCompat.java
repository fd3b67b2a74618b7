package com.meldalia.blockpack.compat;

import com.meldalia.blockpack.BlockPack;
import com.meldalia.blockpack.client.WorkbenchScreen;
import com.meldalia.blockpack.crafting.ModCrafting;
import com.meldalia.blockpack.crafting.WorkbenchShapedRecipe;
import com.meldalia.blockpack.menu.WorkbenchMenu;
import com.meldalia.blockpack.reg.ModRegistration;

import dev.emi.emi.api.EmiEntrypoint;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiCraftingRecipe;
import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.recipe.handler.StandardRecipeHandler;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.Bounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_2371;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3955;
import net.minecraft.class_5455;
import net.minecraft.class_768;
import net.minecraft.class_8786;
import net.minecraft.class_8957;

/**
 * EMI integration that exposes BlockPack's workbench recipes:
 *
 * <ul>
 *   <li>A custom category so BlockPack recipes don't pollute the vanilla
 *       crafting tab.</li>
 *   <li>Every workbench recipe from the live {@code RecipeManager}.</li>
 *   <li>A workstation registration so the bench icon appears in the category.</li>
 *   <li>A standard recipe handler so EMI's craft-from-inventory works.</li>
 *   <li>Exclusion areas from {@code getRecipeBookAreas} so EMI
 *       leaves the recipe-book region free.</li>
 * </ul>
 */
@EmiEntrypoint
public class EmiCompat implements EmiPlugin {

    /**
     * The icon is resolved when this class initialises; if no "workbench" entry is in
     * ModRegistration.ALL by then, the category icon is EMPTY.
     */
    public static final EmiRecipeCategory WORKBENCH_CATEGORY = new EmiRecipeCategory(
            BlockPack.id("workbench"),
            workbenchIcon()
    );

    @Override
    public void register(EmiRegistry registry) {
        registry.addCategory(WORKBENCH_CATEGORY);

        // Standard recipe handler so EMI knows how to populate the bench menu.
        registry.addRecipeHandler(ModCrafting.WORKBENCH_MENU.get(), new WorkbenchRecipeHandler());

        // Workstation icon in the workbench category tab, taken from the
        // registered "workbench" entry.
        workbenchStack().ifPresent(s -> registry.addWorkstation(WORKBENCH_CATEGORY, EmiStack.of(s)));

        // Tell EMI not to draw anything inside the workbench's recipe-book
        // areas.
        registry.addExclusionArea(WorkbenchScreen.class, (screen, consumer) -> {
            for (class_768 area : screen.getRecipeBookAreas()) {
                consumer.accept(new Bounds(area.method_3321(),
                        area.method_3322(), area.method_3319(), area.method_3320()));
            }
        });

        // Register every workbench recipe from the recipe manager.
        class_310 mc = class_310.method_1551();
        // With no client world loaded, no recipes are added; the category, handler, workstation
        // and exclusion area above are still registered.
        if (mc.field_1687 == null) return;
        // The registry access is needed to resolve each recipe's result stack.
        class_5455 access = mc.field_1687.method_30349();
        for (class_8786<class_3955> h : registry.getRecipeManager()
                .method_30027(ModCrafting.WORKBENCH_RECIPE_TYPE.get())) {
            class_3955 r = h.comp_1933();
            EmiStack out = EmiStack.of(r.method_8110(access));
            if (r instanceof WorkbenchShapedRecipe shaped) {
                // Place the recipe's pattern into a 3x3 grid the EMI
                // viewer draws. We always emit 9 slots so multi-row /
                // offset-column shapes line up; empty cells become EMPTY.
                class_8957 pat = shaped.pattern();
                int w = pat.method_59995();
                int ht = pat.method_59996();
                class_2371<class_1856> ingredients = pat.method_59997();
                List<EmiIngredient> inputs = new ArrayList<>();
                // All 9 slots are prefilled so set() below can address any cell without an index
                // error.
                for (int i = 0; i < 9; i++) inputs.add(EmiStack.EMPTY);
                // Pattern cells are read row-major with the pattern width and written with stride
                // 3, keeping the shape's position. A 2-wide cell at row 1, col 1 comes from index
                // 3 and goes to slot 4. Rows or columns past 3 are dropped.
                for (int row = 0; row < ht && row < 3; row++) {
                    for (int col = 0; col < w && col < 3; col++) {
                        inputs.set(row * 3 + col, EmiIngredient.of(ingredients.get(row * w + col)));
                    }
                }
                registry.addRecipe(new WorkbenchEmiRecipe(inputs, out, h.comp_1932(), /*shapeless*/ false));
            } else {
                // Shapeless / extended recipes: pack into the first N slots so
                // the EMI viewer still shows the full ingredient set.
                List<EmiIngredient> inputs = new ArrayList<>();
                // Ingredients are listed in order, with no empty padding.
                for (class_1856 ig : r.method_8117()) inputs.add(EmiIngredient.of(ig));
                registry.addRecipe(new WorkbenchEmiRecipe(inputs, out, h.comp_1932(), /*shapeless*/ true));
            }
        }
    }

    private static Optional<class_1799> workbenchStack() {
        // Takes the first entry whose def id is "workbench"; none gives an empty Optional.
        return ModRegistration.ALL.stream()
                .filter(e -> "workbench".equals(e.def().id))
                .findFirst()
                .map(e -> new class_1799(e.item().get()));
    }

    private static EmiStack workbenchIcon() {
        return workbenchStack().map(EmiStack::of).orElse(EmiStack.EMPTY);
    }

    /** Crafting recipe shown in the workbench category. */
    private static final class WorkbenchEmiRecipe extends EmiCraftingRecipe {
        WorkbenchEmiRecipe(List<EmiIngredient> inputs, EmiStack output, class_2960 id, boolean shapeless) {
            super(inputs, output, id, shapeless);
        }

        @Override
        public EmiRecipeCategory getCategory() {
            return WORKBENCH_CATEGORY;
        }
    }

    /**
     * Standard recipe handler. The workbench menu's crafting grid is slots 1-9;
     * slots 10-45 are the player inventory.
     */
    private static final class WorkbenchRecipeHandler
            implements StandardRecipeHandler<WorkbenchMenu> {

        @Override
        public List<class_1735> getInputSources(WorkbenchMenu menu) {
            // Player inventory plus the crafting grid itself.
            List<class_1735> sources = new ArrayList<>(menu.field_7761.subList(10, 46));
            sources.addAll(getCraftingSlots(menu));
            return sources;
        }

        @Override
        public List<class_1735> getCraftingSlots(WorkbenchMenu menu) {
            // End index 10 is exclusive, so this is slots 1 to 9.
            return menu.field_7761.subList(1, 10);
        }

        @Override
        public boolean supportsRecipe(EmiRecipe recipe) {
            // Identity comparison, so only recipes carrying this exact category object are
            // handled.
            return recipe.getCategory() == WORKBENCH_CATEGORY;
        }
    }
}
