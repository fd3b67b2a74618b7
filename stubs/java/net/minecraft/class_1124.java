// Stand-in for Minecraft 1.21.1 (net.minecraft.client.search.SearchManager / SessionSearchTrees, intermediary class_1124).
package net.minecraft;

import java.util.List;
import java.util.Locale;

public class class_1124 {
    private List<class_516> recipeOutputs = List.of();
    private class_5455 registries;

    public void method_60352(class_299 book, class_5455.class_6890 registries) {
        recipeOutputs = book.method_1393();
        this.registries = registries;
    }

    /** Recipe-output search: collections with a result whose item id contains the text. */
    public List<class_516> standinFindRecipes(String text) {
        String q = text.toLowerCase(Locale.ROOT);
        return recipeOutputs.stream().filter(c -> c.method_2650().stream().anyMatch(r ->
                class_7923.field_41178.method_10221(r.comp_1933().method_8110(registries).method_7909()).toString().contains(q))).toList();
    }
}
