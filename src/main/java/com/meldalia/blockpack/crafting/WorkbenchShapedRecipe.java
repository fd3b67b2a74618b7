/*
 * Defines a shaped workbench recipe that carries the same data as class_1869 but returns the
 * ModCrafting handles as its type and serializer. The constructor passes every argument to the
 * superclass and also keeps the pattern, result and notification flag in its own fields, which the
 * Serializer's codecs read back when encoding. Serializer offers a MapCodec for data-driven
 * loading and a stream codec for the network, and both end by calling the same five-argument
 * constructor.
 */
package com.meldalia.blockpack.crafting;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1799;
import net.minecraft.class_1865;
import net.minecraft.class_1869;
import net.minecraft.class_3955;
import net.minecraft.class_3956;
import net.minecraft.class_7710;
import net.minecraft.class_8957;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * A shaped recipe for the Block Pack workbench. It carries the same fields as
 * a vanilla shaped recipe, but reports this mod's recipe type and serializer
 * via {@link #method_17716()}/{@link #method_8119()}, so it is only matched by
 * the workbench.
 */
public class WorkbenchShapedRecipe extends class_1869 {

    /**
     * Package-private copies of constructor arguments, which both codecs read instead of asking
     * the superclass.
     */
    final class_8957 patternIn;
    final class_1799 resultIn;
    final boolean showNotificationIn;

    public WorkbenchShapedRecipe(String group, class_7710 category, class_8957 pattern, class_1799 result, boolean showNotification) {
        super(group, category, pattern, result, showNotification);
        this.patternIn = pattern;
        this.resultIn = result;
        this.showNotificationIn = showNotification;
    }

    public class_8957 pattern() {
        return this.patternIn;
    }

    public class_1799 result() {
        return this.resultIn;
    }

    public boolean showNotif() {
        return this.showNotificationIn;
    }

    /**
     * Resolved through get() on every call, so the registration in ModCrafting must already have
     * run.
     */
    @Override
    public class_3956<class_3955> method_17716() {
        return ModCrafting.WORKBENCH_RECIPE_TYPE.get();
    }

    @Override
    public class_1865<?> method_8119() {
        return ModCrafting.SHAPED_SERIALIZER.get();
    }

    public static class Serializer implements class_1865<WorkbenchShapedRecipe> {
        /**
         * The five entries must stay in constructor parameter order, because apply passes their
         * decoded values straight to WorkbenchShapedRecipe::new. A missing group becomes an empty
         * string, a missing or undecodable category becomes class_7710.field_40251, and a missing
         * show_notification becomes true. The pattern codec is used without fieldOf, so its keys
         * sit directly in the recipe object.
         */
        public static final MapCodec<WorkbenchShapedRecipe> CODEC = RecordCodecBuilder.mapCodec(
                instance -> instance.group(
                                Codec.STRING.optionalFieldOf("group", "").forGetter(class_1869::method_8112),
                                class_7710.field_40252.fieldOf("category").orElse(class_7710.field_40251).forGetter(class_1869::method_45441),
                                class_8957.field_47321.forGetter(r -> r.patternIn),
                                class_1799.field_51397.fieldOf("result").forGetter(r -> r.resultIn),
                                Codec.BOOL.optionalFieldOf("show_notification", Boolean.valueOf(true)).forGetter(r -> r.showNotificationIn)
                        )
                        .apply(instance, WorkbenchShapedRecipe::new)
        );
        public static final class_9139<class_9129, WorkbenchShapedRecipe> STREAM_CODEC = class_9139.method_56437(
                (buf, recipe) -> toNetwork(buf, recipe), (buf) -> fromNetwork(buf)
        );

        /**
         * Reads in exactly the order toNetwork writes: group, category, pattern, result, flag. A
         * change to one side must be mirrored in the other, or every later field decodes from the
         * wrong bytes.
         */
        private static WorkbenchShapedRecipe fromNetwork(class_9129 buf) {
            String group = buf.method_19772();
            class_7710 category = buf.method_10818(class_7710.class);
            class_8957 pattern = class_8957.field_48359.decode(buf);
            class_1799 result = class_1799.field_48349.decode(buf);
            boolean show = buf.readBoolean();
            return new WorkbenchShapedRecipe(group, category, pattern, result, show);
        }

        private static void toNetwork(class_9129 buf, WorkbenchShapedRecipe recipe) {
            buf.method_10814(recipe.method_8112());
            buf.method_10817(recipe.method_45441());
            class_8957.field_48359.encode(buf, recipe.patternIn);
            class_1799.field_48349.encode(buf, recipe.resultIn);
            buf.method_52964(recipe.showNotificationIn);
        }

        public Serializer() {
        }

        public MapCodec<WorkbenchShapedRecipe> method_53736() {
            return CODEC;
        }

        public class_9139<class_9129, WorkbenchShapedRecipe> method_56104() {
            return STREAM_CODEC;
        }
    }
}
