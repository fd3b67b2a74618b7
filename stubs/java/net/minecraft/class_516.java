// Stand-in for Minecraft 1.21.1 (net.minecraft.client.gui.screen.recipebook.RecipeResultCollection / RecipeCollection, intermediary class_516).
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class class_516 {
    private final List<class_8786<?>> field_3144;
    /**
     * Tracks only unlocked recipes; the game also keeps fitting and craftable sets.
     */
    private final Set<class_8786<?>> field_3147 = new LinkedHashSet<>(); // unlocked

    public class_516(class_5455 registries, List<class_8786<?>> recipes) { field_3144 = List.copyOf(recipes); }

    public void method_2647(class_3439 book) { for (class_8786<?> r : field_3144) if (book.method_14878(r)) field_3147.add(r); }
    public boolean method_2652() { return !field_3147.isEmpty(); }
    public List<class_8786<?>> method_2650() { return field_3144; }
}
