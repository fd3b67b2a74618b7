// Stand-in for Minecraft 1.21.1 (net.minecraft.inventory.RecipeInputInventory / CraftingContainer, intermediary class_8566).
package net.minecraft;

import java.util.List;

public interface class_8566 extends class_1263 {
    int method_17398();                  // getWidth
    int method_17397();                  // getHeight
    List<class_1799> method_51305();     // getHeldStacks

    default class_9694 method_59961() { return method_60501().comp_2795(); } // createRecipeInput / asCraftInput
    default class_9694.class_9765 method_60501() {                          // createPositionedRecipeInput
        return class_9694.method_60505(method_17398(), method_17397(), method_51305());
    }
    /** provideRecipeInputs / fillStackedContents. */
    default void method_7683(class_1662 finder) { for (class_1799 s : method_51305()) finder.method_7404(s); }
}
