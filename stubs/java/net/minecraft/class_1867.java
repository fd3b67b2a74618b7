// Stand-in for Minecraft 1.21.1 (net.minecraft.recipe.ShapelessRecipe, intermediary class_1867).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.ArrayList;
import java.util.List;

public class class_1867 implements class_3955 {
    final String group;
    final class_7710 category;
    final class_1799 result;
    final class_2371<class_1856> ingredients;

    public class_1867(String group, class_7710 category, class_1799 result, class_2371<class_1856> ingredients) {
        this.group = group;
        this.category = category;
        this.result = result;
        this.ingredients = ingredients;
    }

    @Override public class_1865<?> method_8119() { return class_1865.field_9031; }
    @Override public String method_8112() { return group; }
    @Override public class_7710 method_45441() { return category; }
    @Override public class_1799 method_8110(class_7225.class_7874 lookup) { return result; }
    @Override public class_2371<class_1856> method_8117() { return ingredients; }
    @Override public class_1799 method_8116(class_9694 input, class_7225.class_7874 lookup) { return result.method_7972(); }

    /** Each ingredient takes a different non-empty stack of the grid, in any order, and no stack is left over. */
    @Override public boolean method_8115(class_9694 input, class_1937 world) {
        if (input.method_59990() != ingredients.size()) return false;
        List<class_1799> stacks = new ArrayList<>();
        for (class_1799 s : input.method_59989()) if (!s.method_7960()) stacks.add(s);
        // This stub pairs stacks with ingredients by backtracking, while Minecraft matches through
        // the input's RecipeMatcher. The count check above makes the stack and ingredient counts
        // equal, so a complete assignment uses every stack.
        return assign(0, stacks, new boolean[stacks.size()]);
    }

    private boolean assign(int ingredient, List<class_1799> stacks, boolean[] used) {
        if (ingredient == ingredients.size()) return true;
        for (int i = 0; i < stacks.size(); i++)
            if (!used[i] && ingredients.get(ingredient).test(stacks.get(i))) {
                used[i] = true;
                if (assign(ingredient + 1, stacks, used)) return true;
                used[i] = false;
            }
        return false;
    }

    /** ShapelessRecipe.Serializer: {"group", "category", "result", "ingredients": [1..9 ingredients]}. */
    public static class class_1868 implements class_1865<class_1867> {
        private static final Codec<class_2371<class_1856>> INGREDIENTS = class_1856.field_46096.listOf().flatXmap(list -> {
            List<class_1856> ings = list.stream().filter(i -> !i.method_8103()).toList();
            if (ings.isEmpty()) return DataResult.error(() -> "No ingredients for shapeless recipe");
            if (ings.size() > 9) return DataResult.error(() -> "Too many ingredients for shapeless recipe");
            class_2371<class_1856> out = class_2371.method_10211();
            out.addAll(ings);
            return DataResult.success(out);
        }, DataResult::success);
        public static final MapCodec<class_1867> field_47327 = RecordCodecBuilder.mapCodec(i -> i.group(
                Codec.STRING.optionalFieldOf("group", "").forGetter(r -> r.group),
                class_7710.field_40252.fieldOf("category").orElse(class_7710.field_40251).forGetter(r -> r.category),
                class_1799.field_51397.fieldOf("result").forGetter(r -> r.result),
                INGREDIENTS.fieldOf("ingredients").forGetter(r -> r.ingredients)
        ).apply(i, class_1867::new));
        public static final class_9139<class_9129, class_1867> field_48361 = class_9139.method_56437((buf, r) -> {
            buf.method_10814(r.group);
            buf.method_10817(r.category);
            buf.method_10804(r.ingredients.size());
            for (class_1856 ing : r.ingredients) class_1856.field_48355.encode(buf, ing);
            class_1799.field_48349.encode(buf, r.result);
        }, buf -> {
            String group = buf.method_19772();
            class_7710 category = buf.method_10818(class_7710.class);
            class_2371<class_1856> ings = class_2371.method_10213(buf.method_10816(), class_1856.field_9017);
            for (int i = 0; i < ings.size(); i++) ings.set(i, class_1856.field_48355.decode(buf));
            return new class_1867(group, category, class_1799.field_48349.decode(buf), ings);
        });

        @Override public MapCodec<class_1867> method_53736() { return field_47327; }
        @Override public class_9139<class_9129, class_1867> method_56104() { return field_48361; }
    }
}
