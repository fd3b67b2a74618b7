// Stand-in for EMI (dev.emi.emi.api.stack.EmiIngredient): a set of alternative stacks.
package dev.emi.emi.api.stack;

import java.util.Arrays;
import java.util.List;
import net.minecraft.class_1799;
import net.minecraft.class_1856;

public interface EmiIngredient {
    List<EmiStack> getEmiStacks();

    default boolean isEmpty() {
        return getEmiStacks().stream().allMatch(EmiStack::isEmpty);
    }

    /** True when the stack is one of this ingredient's alternatives (same item). */
    default boolean matches(class_1799 stack) {
        return getEmiStacks().stream().anyMatch(s -> !s.isEmpty() && s.getItemStack().method_7909() == stack.method_7909());
    }

    static EmiIngredient of(class_1856 ingredient) {
        List<EmiStack> stacks = Arrays.stream(ingredient.method_8105()).map(EmiStack::of).filter(s -> !s.isEmpty()).toList();
        return stacks.isEmpty() ? EmiStack.EMPTY : stacks.size() == 1 ? stacks.get(0) : () -> stacks;
    }
}
