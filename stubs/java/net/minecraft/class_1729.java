// Stand-in for Minecraft 1.21.1 (net.minecraft.screen.AbstractRecipeScreenHandler / RecipeBookMenu, intermediary class_1729).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** A menu with a crafting grid the recipe book can fill. */
public abstract class class_1729<I extends class_9695, R extends class_1860<I>> extends class_1703 {
    public class_1729(class_3917<?> type, int syncId) { super(type, syncId); }

    /** fillInputSlots / handlePlacement: the grid goes back to the inventory, then one (craftAll: as many as can be had)
     *  of each ingredient is taken from the inventory into its cell; without all ingredients the grid stays empty. */
    @SuppressWarnings("unchecked")
    public void method_17697(boolean craftAll, class_8786<?> recipe, class_3222 player) {
        class_8786<R> entry = (class_8786<R>) recipe;
        method_59963();
        try {
            class_1661 inv = player.method_31548();
            for (int i = 0; i < method_7658(); i++)
                if (i != method_7655() && method_32339(i)) {
                    class_1799 s = method_7611(i).method_7677().method_7972();
                    inv.method_7394(s);
                    method_7611(i).method_7673(s);
                }
            method_7657();
            class_2371<class_1856> ings = entry.comp_1933().method_8117();
            int w = entry.comp_1933() instanceof class_1869 shaped ? shaped.method_8150() : method_7653();
            for (int round = 0; round < (craftAll ? 64 : 1) && place(ings, w, inv); round++) ;
        } finally {
            method_59964(entry);
        }
    }

    /** One more of each ingredient into its cell (from the inventory's main slots), or nothing when one cannot be had. */
    private boolean place(class_2371<class_1856> ings, int width, class_1661 inv) {
        int[] from = new int[ings.size()];
        Map<Integer, Integer> taken = new HashMap<>();
        for (int i = 0; i < ings.size(); i++) {
            from[i] = -1;
            if (ings.get(i).method_8103()) continue;
            class_1799 here = cell(i, width).method_7677();
            if (!here.method_7960() && here.method_7947() >= cell(i, width).method_7676(here)) return false;
            for (int s = 0; s < 36 && from[i] < 0; s++) {
                class_1799 st = inv.method_5438(s);
                if ((here.method_7960() ? ings.get(i).test(st) : class_1799.method_31577(here, st)) && st.method_7947() > taken.getOrDefault(s, 0)) from[i] = s;
            }
            if (from[i] < 0) return false;
            taken.merge(from[i], 1, Integer::sum);
        }
        for (int i = 0; i < ings.size(); i++)
            if (from[i] >= 0) {
                class_1735 cell = cell(i, width);
                class_1799 one = inv.method_5438(from[i]).method_7971(1);
                one.method_7933(cell.method_7677().method_7947());
                cell.method_7673(one);
            }
        return true;
    }

    /** Recipe cell i (rows of the recipe's width) in the grid; the grid follows the result slot when that is slot 0. */
    private class_1735 cell(int i, int width) { return method_7611(i / width * method_7653() + i % width + (method_7655() == 0 ? 1 : 0)); }

    protected void method_59963() {}                          // beginPlacingRecipe
    protected void method_59964(class_8786<R> recipe) {}      // finishPlacingRecipe
    public abstract void method_7654(class_1662 finder);     // populateRecipeFinder / fillCraftSlotsStackedContents
    public abstract void method_7657();                      // clearCraftingSlots
    public abstract boolean method_7652(class_8786<R> recipe); // matches
    public abstract int method_7655();                       // getCraftingResultSlotIndex
    public abstract int method_7653();                       // getCraftingWidth
    public abstract int method_7656();                       // getCraftingHeight
    public abstract int method_7658();                       // getCraftingSlotCount
    public abstract class_5421 method_30264();               // getCategory
    public abstract boolean method_32339(int index);         // canInsertIntoSlot / shouldMoveToInventory
}
