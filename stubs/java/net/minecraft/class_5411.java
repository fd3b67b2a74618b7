// Stand-in for Minecraft 1.21.1 (net.minecraft.recipe.book.RecipeBookOptions / RecipeBookSettings, intermediary class_5411).
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

/** Per book type: is the book open, is it filtering to craftable recipes. */
public final class class_5411 {
    private final Map<class_5421, boolean[]> options = new EnumMap<>(class_5421.class);

    private boolean[] of(class_5421 type) { return options.computeIfAbsent(type, t -> new boolean[2]); }

    public boolean method_30180(class_5421 type) { return of(type)[0]; }                       // isGuiOpen
    public void method_30181(class_5421 type, boolean open) { of(type)[0] = open; }            // setGuiOpen
    public boolean method_30187(class_5421 type) { return of(type)[1]; }                      // isFilteringCraftable
    public void method_30188(class_5421 type, boolean filtering) { of(type)[1] = filtering; } // setFilteringCraftable
    public class_5411 method_30178() {                                                         // copy
        class_5411 c = new class_5411();
        options.forEach((t, v) -> c.options.put(t, v.clone()));
        return c;
    }
}
