// Stand-in for Minecraft 1.21.1 (net.minecraft.recipe.book.RecipeBook, intermediary class_3439).
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_3439 {
    protected final Set<class_2960> field_15295 = new HashSet<>(); // known recipes
    protected final Set<class_2960> field_15296 = new HashSet<>(); // to be displayed (highlighted)
    private class_5411 field_25734 = new class_5411();

    /**
     * Adds every recipe it is given; vanilla skips recipes that are marked as ignored in the
     * recipe book.
     */
    public void method_14876(class_8786<?> recipe) { field_15295.add(recipe.comp_1932()); }
    public boolean method_14878(class_8786<?> recipe) { return recipe != null && field_15295.contains(recipe.comp_1932()); }
    public boolean method_22845(class_2960 id) { return field_15295.contains(id); }
    public boolean method_14883(class_8786<?> recipe) { return field_15296.contains(recipe.comp_1932()); }
    public void method_14886(class_8786<?> recipe) { field_15296.remove(recipe.comp_1932()); }
    public boolean method_14887(class_5421 category) { return field_25734.method_30180(category); }
    public void method_14884(class_5421 category, boolean open) { field_25734.method_30181(category, open); }
    public boolean method_30176(class_5421 category) { return field_25734.method_30187(category); }
    public void method_30177(class_5421 category, boolean filtering) { field_25734.method_30188(category, filtering); }
    public class_5411 method_30173() { return field_25734.method_30178(); }
    public void method_30174(class_5411 options) { field_25734 = options.method_30178(); }
    public void method_30175(class_5421 category, boolean open, boolean filtering) {
        field_25734.method_30181(category, open);
        field_25734.method_30188(category, filtering);
    }
}
