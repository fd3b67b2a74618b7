// Stand-in for Minecraft 1.21.1 (net.minecraft.recipe.input.RecipeInput, intermediary class_9695).
package net.minecraft;

public interface class_9695 {
    class_1799 method_59984(int slot); // getStackInSlot
    int method_59983();                // getSize

    default boolean method_59987() {   // isEmpty
        for (int i = 0; i < method_59983(); i++) if (!method_59984(i).method_7960()) return false;
        return true;
    }
}
