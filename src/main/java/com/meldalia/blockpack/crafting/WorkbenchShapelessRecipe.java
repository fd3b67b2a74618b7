package com.meldalia.blockpack.crafting;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_1867;
import net.minecraft.class_2371;
import net.minecraft.class_3955;
import net.minecraft.class_3956;
import net.minecraft.class_7710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * A shapeless recipe for the Block Pack workbench. It carries the same fields as
 * a vanilla shapeless recipe, but reports this mod's recipe type and serializer
 * via {@link #method_17716()}/{@link #method_8119()}, so it is only matched by
 * the workbench.
 */
public class WorkbenchShapelessRecipe extends class_1867 {

    /** A copy of the result, kept so the codec getter and toNetwork can read it back. */
    final class_1799 resultIn;

    public WorkbenchShapelessRecipe(String group, class_7710 category, class_1799 result, class_2371<class_1856> ingredients) {
        super(group, category, result, ingredients);
        this.resultIn = result;
    }

    public class_1799 result() {
        return this.resultIn;
    }

    @Override
    public class_3956<class_3955> method_17716() {
        return ModCrafting.WORKBENCH_RECIPE_TYPE.get();
    }

    @Override
    public class_1865<?> method_8119() {
        return ModCrafting.SHAPELESS_SERIALIZER.get();
    }

    public static class Serializer implements class_1865<WorkbenchShapelessRecipe> {
        /** Most ingredients a 3x3 grid can hold. */
        private static final int MAX_INGREDIENTS = 9;

        /**
         * JSON shape: "group" defaults to "" and "category" falls back to a fixed default when
         * missing or invalid. "result" is required, and "ingredients" must hold 1 to 9 entries;
         * empty ingredients are dropped before counting.
         */
        public static final MapCodec<WorkbenchShapelessRecipe> CODEC = RecordCodecBuilder.mapCodec(
                instance -> instance.group(
                                Codec.STRING.optionalFieldOf("group", "").forGetter(class_1867::method_8112),
                                class_7710.field_40252.fieldOf("category").orElse(class_7710.field_40251).forGetter(class_1867::method_45441),
                                class_1799.field_51397.fieldOf("result").forGetter(r -> r.resultIn),
                                class_1856.field_46096.listOf().fieldOf("ingredients").flatXmap(
                                        Serializer::toIngredients, DataResult::success).forGetter(class_1867::method_8117)
                        )
                        .apply(instance, WorkbenchShapelessRecipe::new)
        );
        public static final class_9139<class_9129, WorkbenchShapelessRecipe> STREAM_CODEC = class_9139.method_56437(
                (buf, recipe) -> toNetwork(buf, recipe), (buf) -> fromNetwork(buf)
        );

        private static DataResult<class_2371<class_1856>> toIngredients(java.util.List<class_1856> list) {
            class_2371<class_1856> ings = class_2371.method_10211();
            for (class_1856 ing : list) {
                if (!ing.method_8103()) ings.add(ing);
            }
            if (ings.isEmpty()) return DataResult.error(() -> "No ingredients for shapeless recipe");
            if (ings.size() > MAX_INGREDIENTS) {
                return DataResult.error(() -> "Too many ingredients for shapeless recipe, the max is " + MAX_INGREDIENTS);
            }
            return DataResult.success(ings);
        }

        /**
         * Reads group, category, ingredient count, the ingredients, then the result. This must
         * mirror toNetwork exactly, or every later field is read from the wrong bytes.
         */
        private static WorkbenchShapelessRecipe fromNetwork(class_9129 buf) {
            String group = buf.method_19772();
            class_7710 category = buf.method_10818(class_7710.class);
            int count = buf.method_10816();
            class_2371<class_1856> ings = class_2371.method_10213(count, class_1856.field_9017);
            for (int i = 0; i < count; i++) {
                ings.set(i, class_1856.field_48355.decode(buf));
            }
            class_1799 result = class_1799.field_48349.decode(buf);
            return new WorkbenchShapelessRecipe(group, category, result, ings);
        }

        /**
         * The write order here defines the wire format that fromNetwork reads back.
         */
        private static void toNetwork(class_9129 buf, WorkbenchShapelessRecipe recipe) {
            buf.method_10814(recipe.method_8112());
            buf.method_10817(recipe.method_45441());
            buf.method_10804(recipe.method_8117().size());
            for (class_1856 ing : recipe.method_8117()) {
                class_1856.field_48355.encode(buf, ing);
            }
            class_1799.field_48349.encode(buf, recipe.resultIn);
        }

        public Serializer() {
        }

        public MapCodec<WorkbenchShapelessRecipe> method_53736() {
            return CODEC;
        }

        public class_9139<class_9129, WorkbenchShapelessRecipe> method_56104() {
            return STREAM_CODEC;
        }
    }
}
