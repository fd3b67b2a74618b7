// Stand-in for Minecraft 1.21.1 (net.minecraft.client.recipebook.ClientRecipeBook, intermediary class_299).
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_299 extends class_3439 {
    private Map<class_314, List<class_516>> field_1638 = Map.of();
    private List<class_516> field_25778 = List.of();

    /** reload: sets up the collections from the recipes (crafting recipes by group; same recipe-group string -> one collection). */
    public void method_1401(Iterable<class_8786<?>> recipes, class_5455 registries) {
        Map<class_314, List<List<class_8786<?>>>> grouped = new EnumMap<>(class_314.class);
        Map<String, List<class_8786<?>>> named = new HashMap<>();
        for (class_8786<?> entry : recipes) {
            // Only crafting recipes are grouped, and none are dropped; the game groups furnace,
            // smoker and other recipe types too, and skips recipes ignored in the recipe book or
            // with an empty ingredient.
            if (!(entry.comp_1933() instanceof class_3955 recipe)) continue;
            class_314 group = switch (recipe.method_45441()) {
                case field_40248 -> class_314.field_1806;
                case field_40250 -> class_314.field_1813;
                case field_40249 -> class_314.field_1803;
                case field_40251 -> class_314.field_1810;
            };
            String name = recipe.method_8112();
            List<class_8786<?>> list = name.isEmpty() ? null : named.get(group + "/" + name);
            if (list == null) {
                grouped.computeIfAbsent(group, g -> new ArrayList<>()).add(list = new ArrayList<>());
                if (!name.isEmpty()) named.put(group + "/" + name, list);
            }
            list.add(entry);
        }
        Map<class_314, List<class_516>> byGroup = new EnumMap<>(class_314.class);
        List<class_516> all = new ArrayList<>();
        grouped.forEach((group, lists) -> byGroup.put(group, lists.stream().map(l -> new class_516(registries, l)).peek(all::add).toList()));
        class_314.field_25783.forEach((search, parts) ->
                byGroup.put(search, parts.stream().flatMap(g -> byGroup.getOrDefault(g, List.of()).stream()).toList()));
        field_1638 = byGroup;
        field_25778 = List.copyOf(all);
    }

    public List<class_516> method_1393() { return field_25778; }
    public List<class_516> method_1396(class_314 group) { return field_1638.getOrDefault(group, List.of()); }
}
