// Stand-in for Minecraft 1.21.1 (net.minecraft.client.gui.screen.recipebook.RecipeBookProvider / RecipeUpdateListener, intermediary class_518).
package net.minecraft;

public interface class_518 {
    void method_16891();
    class_507 method_2659();
}
