// Stand-in for Minecraft 1.21.1 (net.minecraft.recipe.RecipeMatcher / StackedContents, intermediary class_1662).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Item counts available for the recipe book (what the player and the grid hold). */
public class class_1662 {
    public final Map<class_1792, Integer> standinCounts = new LinkedHashMap<>();

    public void method_7404(class_1799 stack) { method_7400(stack); } // addUnenchantedInput (no enchantments here)
    public void method_7400(class_1799 stack) {                        // addInput
        if (!stack.method_7960()) standinCounts.merge(stack.method_7909(), stack.method_7947(), Integer::sum);
    }
}
