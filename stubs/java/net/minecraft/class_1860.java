// Stand-in for Minecraft 1.21.1 (net.minecraft.recipe.Recipe, intermediary class_1860).
package net.minecraft;

public interface class_1860<T extends class_9695> {
    boolean method_8115(T input, class_1937 world);                     // matches
    class_1799 method_8116(T input, class_7225.class_7874 lookup);      // craft
    class_1799 method_8110(class_7225.class_7874 lookup);               // getResult
    class_1865<?> method_8119();                                        // getSerializer
    class_3956<?> method_17716();                                       // getType

    /** getRemainder: what each slot leaves behind, its item's crafting remainder. */
    default class_2371<class_1799> method_8111(T input) {
        class_2371<class_1799> out = class_2371.method_10213(input.method_59983(), class_1799.field_8037);
        for (int i = 0; i < out.size(); i++) {
            class_1792 item = input.method_59984(i).method_7909();
            if (item.method_7857()) out.set(i, new class_1799(item.method_7858()));
        }
        return out;
    }
    default class_2371<class_1856> method_8117() { return class_2371.method_10211(); } // getIngredients
    default String method_8112() { return ""; }      // getGroup
}
