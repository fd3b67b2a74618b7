// Stand-in for Minecraft 1.21.1 (net.minecraft.recipe.RecipeEntry / RecipeHolder, intermediary class_8786).
package net.minecraft;

/** A recipe with its id (comp_1932 id, comp_1933 value); equal by id. */
public record class_8786<T extends class_1860<?>>(class_2960 comp_1932, T comp_1933) {
    @Override public boolean equals(Object o) { return o instanceof class_8786<?> r && r.comp_1932.equals(comp_1932); }
    @Override public int hashCode() { return comp_1932.hashCode(); }
    @Override public String toString() { return comp_1932.toString(); }
}
