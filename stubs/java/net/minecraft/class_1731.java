// Stand-in for Minecraft 1.21.1 (net.minecraft.inventory.CraftingResultInventory / ResultContainer, intermediary class_1731).
package net.minecraft;

/** The one result slot, remembering the recipe that made it (RecipeUnlocker). */
public class class_1731 implements class_1263 {
    private class_1799 stack = class_1799.field_8037;
    private class_8786<?> lastRecipe;

    public int method_5439() { return 1; }
    public boolean method_5442() { return stack.method_7960(); }
    public class_1799 method_5438(int slot) { return slot == 0 ? stack : class_1799.field_8037; }
    public class_1799 method_5434(int slot, int amount) { return method_5441(slot); }
    public class_1799 method_5441(int slot) {
        class_1799 s = method_5438(slot);
        if (slot == 0) stack = class_1799.field_8037;
        return s;
    }
    public void method_5447(int slot, class_1799 stack) { if (slot == 0) this.stack = stack; }
    public void method_5431() {}
    public boolean method_5443(class_1657 player) { return true; }
    public void method_5448() { stack = class_1799.field_8037; }

    public void method_7662(class_8786<?> recipe) { lastRecipe = recipe; } // setLastRecipe
    /** unlockLastRecipe: the player is awarded the recipe that made the result. */
    public void method_7664(class_1657 player) {
        if (lastRecipe != null) player.method_7254(java.util.List.of(lastRecipe));
        lastRecipe = null;
    }
}
