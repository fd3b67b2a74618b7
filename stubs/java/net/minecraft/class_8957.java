// Stand-in for Minecraft 1.21.1 (net.minecraft.recipe.RawShapedRecipe / ShapedRecipePattern, intermediary class_8957).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

/** A shaped pattern: width x height ingredients, row by row (empty cells = the empty ingredient). */
public final class class_8957 {
    /** CODEC: the "key" and "pattern" fields of a shaped recipe. */
    public static final MapCodec<class_8957> field_47321 = class_8958.field_47322.flatXmap(class_8957::fromData,
            r -> r.field_51640.map(DataResult::success).orElseGet(() -> DataResult.error(() -> "Cannot encode unpacked recipe")));
    /** PACKET_CODEC: width, height, then the ingredients. */
    public static final class_9139<class_9129, class_8957> field_48359 = class_9139.method_56437((buf, r) -> {
        buf.method_10804(r.width);
        buf.method_10804(r.height);
        for (class_1856 i : r.ingredients) class_1856.field_48355.encode(buf, i);
    }, buf -> {
        int w = buf.method_10816(), h = buf.method_10816();
        class_2371<class_1856> ings = class_2371.method_10213(w * h, class_1856.field_9017);
        for (int i = 0; i < w * h; i++) ings.set(i, class_1856.field_48355.decode(buf));
        return new class_8957(w, h, ings, Optional.empty());
    });

    private final int width, height, ingredientCount;
    private final class_2371<class_1856> ingredients;
    private final Optional<class_8958> field_51640; // data
    private final boolean symmetrical;

    public class_8957(int width, int height, class_2371<class_1856> ingredients, Optional<class_8958> data) {
        this.width = width;
        this.height = height;
        this.ingredients = ingredients;
        this.field_51640 = data;
        this.ingredientCount = (int) ingredients.stream().filter(i -> !i.method_8103()).count();
        boolean sym = true;
        for (int y = 0; y < height && sym; y++)
            for (int x = 0; x < width / 2; x++)
                if (ingredients.get(x + y * width) != ingredients.get(width - 1 - x + y * width)) { sym = false; break; }
        this.symmetrical = sym;
    }

    /** Trims space-only border rows and columns, then maps each symbol through the key. */
    private static DataResult<class_8957> fromData(class_8958 data) {
        List<String> rows = data.comp_2086();
        int first = Integer.MAX_VALUE, last = -1, top = -1, bottom = -1;
        for (int y = 0; y < rows.size(); y++) {
            String row = rows.get(y);
            for (int x = 0; x < row.length(); x++)
                if (row.charAt(x) != ' ') {
                    first = Math.min(first, x);
                    last = Math.max(last, x);
                    if (top < 0) top = y;
                    bottom = y;
                }
        }
        if (top < 0) return DataResult.error(() -> "Invalid pattern: empty pattern not allowed");
        int w = last - first + 1, h = bottom - top + 1;
        class_2371<class_1856> ings = class_2371.method_10213(w * h, class_1856.field_9017);
        Set<Character> unused = new HashSet<>(data.comp_2085().keySet());
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                char c = rows.get(y + top).charAt(x + first);
                class_1856 ing = c == ' ' ? class_1856.field_9017 : data.comp_2085().get(c);
                if (ing == null) return DataResult.error(() -> "Pattern references symbol '" + c + "' but it's not defined in the key");
                unused.remove(c);
                ings.set(x + y * w, ing);
            }
        if (!unused.isEmpty()) return DataResult.error(() -> "Key defines symbols that aren't used in pattern: " + unused);
        return DataResult.success(new class_8957(w, h, ings, Optional.of(data)));
    }

    /** matches: same size as the trimmed input, as is or mirrored left-right. */
    public boolean method_55078(class_9694 input) {
        if (input.method_59990() != ingredientCount || input.method_59991() != width || input.method_59992() != height) return false;
        return !symmetrical && matches(input, true) || matches(input, false);
    }

    private boolean matches(class_9694 input, boolean mirrored) {
        for (int y = 0; y < height; y++)
            for (int x = 0; x < width; x++) {
                class_1856 ing = ingredients.get((mirrored ? width - 1 - x : x) + y * width);
                if (!ing.test(input.method_59985(x, y))) return false;
            }
        return true;
    }

    public int method_59995() { return width; }
    public int method_59996() { return height; }
    public class_2371<class_1856> method_59997() { return ingredients; }

    /** The pattern as written: key (comp_2085) and rows (comp_2086). */
    public record class_8958(Map<Character, class_1856> comp_2085, List<String> comp_2086) {
        private static final Codec<List<String>> PATTERN = Codec.STRING.listOf().comapFlatMap(rows -> {
            if (rows.size() > 3) return DataResult.error(() -> "Invalid pattern: too many rows, 3 is maximum");
            if (rows.isEmpty()) return DataResult.error(() -> "Invalid pattern: empty pattern not allowed");
            for (String row : rows) {
                if (row.length() > 3) return DataResult.error(() -> "Invalid pattern: too many columns, 3 is maximum");
                if (row.length() != rows.get(0).length()) return DataResult.error(() -> "Invalid pattern: each row must be the same width");
            }
            return DataResult.success(rows);
        }, Function.identity());
        private static final Codec<Character> SYMBOL = Codec.STRING.comapFlatMap(s -> s.length() != 1
                ? DataResult.error(() -> "Invalid key entry: '" + s + "' is an invalid symbol (must be 1 character only).")
                : " ".equals(s) ? DataResult.error(() -> "Invalid key entry: ' ' is a reserved symbol.") : DataResult.success(s.charAt(0)), String::valueOf);
        public static final MapCodec<class_8958> field_47322 = RecordCodecBuilder.mapCodec(i -> i.group(
                Codec.unboundedMap(SYMBOL, class_1856.field_46096).fieldOf("key").forGetter(class_8958::comp_2085),
                PATTERN.fieldOf("pattern").forGetter(class_8958::comp_2086)).apply(i, class_8958::new));
    }
}
