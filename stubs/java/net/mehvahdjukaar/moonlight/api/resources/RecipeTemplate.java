// Stand-in for Moonlight (net.mehvahdjukaar.moonlight.api.resources.RecipeTemplate): converts a recipe from one block type to another.
package net.mehvahdjukaar.moonlight.api.resources;

import java.util.*;
import net.mehvahdjukaar.moonlight.api.set.BlockType;
import net.minecraft.*;

public final class RecipeTemplate {
    private RecipeTemplate() {}

    public interface Converter {
        class_1860<?> convert(class_1860<?> recipe, BlockType from, BlockType to);
    }

    private static final Map<Class<?>, Converter> CONVERTERS = new LinkedHashMap<>();

    public static void register(Class<? extends class_1860<?>> recipeClass, Converter converter) {
        CONVERTERS.put(recipeClass, converter);
    }

    /** The recipe converted by the converter registered for its class; null when there is none. */
    public static class_1860<?> convert(class_1860<?> recipe, BlockType from, BlockType to) {
        Converter c = CONVERTERS.get(recipe.getClass());
        return c == null ? null : c.convert(recipe, from, to);
    }

    /** An ingredient whose items are all children of `from` becomes the same children of `to` (one new
     *  ingredient per distinct input); any other ingredient is kept as it is. */
    public static List<class_1856> convertIngredients(List<class_1856> ingredients, BlockType from, BlockType to) {
        Map<class_1856, class_1856> done = new IdentityHashMap<>();
        List<class_1856> out = new ArrayList<>();
        for (class_1856 ing : ingredients) out.add(done.computeIfAbsent(ing, i -> convert(i, from, to)));
        return out;
    }

    private static class_1856 convert(class_1856 ing, BlockType from, BlockType to) {
        class_1799[] stacks = ing.method_8105();
        List<class_1935> items = new ArrayList<>();
        for (class_1799 s : stacks) {
            class_1792 item = convert(s.method_7909(), from, to);
            if (item != null) items.add(item);
        }
        return !items.isEmpty() && items.size() == stacks.length ? class_1856.method_8091(items.toArray(class_1935[]::new)) : ing;
    }

    public static class_1799 convertItemStack(class_1799 stack, BlockType from, BlockType to) {
        class_1792 item = convert(stack.method_7909(), from, to);
        return item == null ? stack.method_7972() : new class_1799(item, stack.method_7947());
    }

    private static class_1792 convert(class_1792 item, BlockType from, BlockType to) {
        String key = from.getChildKey(item);
        return key == null ? null : to.getChild(key);
    }
}
