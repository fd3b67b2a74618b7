// Stand-in for Minecraft 1.21.1 (net.minecraft.recipe.book.CraftingRecipeCategory, intermediary class_7710).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.Arrays;

public enum class_7710 {
    field_40248("building"), field_40249("redstone"), field_40250("equipment"), field_40251("misc");

    /** CODEC: the lower-case name. */
    public static final Codec<class_7710> field_40252 = Codec.STRING.comapFlatMap(
            s -> Arrays.stream(values()).filter(c -> c.id.equals(s)).findFirst().map(DataResult::success)
                    .orElseGet(() -> DataResult.error(() -> "Unknown element name:" + s)), c -> c.id);

    private final String id;

    class_7710(String id) { this.id = id; }
}
