// Stand-in for Minecraft 1.21.1 (net.minecraft.screen.AbstractRecipeScreenHandler / RecipeBookMenu, intermediary class_1729).
package net.minecraft;

/** A menu with a crafting grid the recipe book can fill. */
public abstract class class_1729<I extends class_9695, R extends class_1860<I>> extends class_1703 {
    public class_1729(class_3917<?> type, int syncId) { super(type, syncId); }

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
