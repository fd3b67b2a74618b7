// Stand-in for Minecraft 1.21.1 (net.minecraft.recipe.Ingredient, intermediary class_1856).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Stream;

/** Entries are item stacks ({"item": id}) or item tags ({"tag": id}); a stack matches by item. */
public final class class_1856 implements Predicate<class_1799> {
    public static final class_1856 field_9017 = new class_1856(List.of()); // EMPTY
    public static final Codec<class_1856> field_46096 = codec(false);       // DISALLOW_EMPTY_CODEC
    /** PACKET_CODEC: the matching stacks. */
    public static final class_9139<class_9129, class_1856> field_48355 = class_9139.method_56437((buf, ing) -> {
        class_1799[] stacks = ing.method_8105();
        buf.method_10804(stacks.length);
        for (class_1799 s : stacks) class_1799.field_48349.encode(buf, s);
    }, buf -> {
        int n = buf.method_10816();
        List<Object> entries = new ArrayList<>();
        for (int i = 0; i < n; i++) entries.add(class_1799.field_48349.decode(buf));
        return entries.isEmpty() ? field_9017 : new class_1856(entries);
    });

    private static final Map<class_2960, List<class_1792>> TAGS = new HashMap<>();
    private final List<Object> entries; // class_1799 or class_2960 (a tag id)
    private class_1799[] matching;

    private class_1856(List<Object> entries) { this.entries = entries; }

    /** ofItems. */
    public static class_1856 method_8091(class_1935... items) { return method_26964(Arrays.stream(items).map(class_1799::new)); }
    public static class_1856 method_26964(Stream<class_1799> stacks) {
        List<Object> entries = new ArrayList<>(stacks.filter(s -> !s.method_7960()).toList());
        return entries.isEmpty() ? field_9017 : new class_1856(entries);
    }

    /** getMatchingStacks: one stack per listed stack and per item of each tag. */
    public class_1799[] method_8105() {
        if (matching == null) {
            List<class_1799> out = new ArrayList<>();
            for (Object e : entries) {
                if (e instanceof class_1799 s) out.add(s);
                else for (class_1792 item : tagItems((class_2960) e)) out.add(new class_1799(item));
            }
            matching = out.toArray(class_1799[]::new);
        }
        return matching;
    }

    /** The empty ingredient matches only the empty stack. */
    @Override public boolean test(class_1799 stack) {
        if (stack == null) return false;
        if (method_8103()) return stack.method_7960();
        for (class_1799 s : method_8105()) if (s.method_7909() == stack.method_7909()) return true;
        return false;
    }

    public boolean method_8103() { return entries.isEmpty(); } // isEmpty

    @Override public String toString() { return "Ingredient" + entries; }

    static DataResult<class_2960> id(String s) {
        try {
            return DataResult.success(class_2960.method_60654(s));
        } catch (IllegalArgumentException e) {
            return DataResult.error(() -> "Not a valid resource location: " + s + " " + e.getMessage());
        }
    }

    /** One JSON-like entry, a single object or a list of them. */
    private static Codec<class_1856> codec(boolean allowEmpty) {
        return new Codec<>() {
            @Override public <T> DataResult<class_1856> parse(DynamicOps<T> ops, T in) {
                DataResult<Stream<T>> list = ops.getStream(in);
                List<T> raw = list.isSuccess() ? list.getOrThrow().toList() : List.of(in);
                if (raw.isEmpty() && !allowEmpty) return DataResult.error(() -> "Item array cannot be empty, at least one item must be defined");
                List<Object> entries = new ArrayList<>();
                for (T t : raw) {
                    DataResult<Object> e = entry(ops, t);
                    if (e.isError()) return e.map(x -> null);
                    entries.add(e.getOrThrow());
                }
                return DataResult.success(entries.isEmpty() ? field_9017 : new class_1856(entries));
            }
            @Override public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_1856 ing) {
                if (ing.method_8103() && !allowEmpty) return DataResult.error(() -> "Item array cannot be empty, at least one item must be defined");
                List<T> out = new ArrayList<>();
                for (Object e : ing.entries)
                    out.add(ops.createMap(Map.of(e instanceof class_1799 ? "item" : "tag", ops.createString((e instanceof class_1799 s
                            ? class_7923.field_41178.method_10221(s.method_7909()) : e).toString()))));
                return DataResult.success(out.size() == 1 ? out.get(0) : ops.createList(out.stream()));
            }
        };
    }

    private static <T> DataResult<Object> entry(DynamicOps<T> ops, T in) {
        DataResult<Map<String, T>> m = ops.getMap(in);
        if (m.isError()) return m.map(x -> null);
        T item = m.getOrThrow().get("item"), tag = m.getOrThrow().get("tag");
        if (item != null && tag != null) return DataResult.error(() -> "An ingredient entry is either a tag or an item, not both");
        if (tag != null) return ops.getStringValue(tag).flatMap(class_1856::id).map(t -> t);
        if (item == null) return DataResult.error(() -> "An ingredient entry needs either a tag or an item");
        return ops.getStringValue(item).flatMap(class_1856::id).flatMap(id -> {
            if (!class_7923.field_41178.method_10250(id)) return DataResult.error(() -> "Unknown item: " + id);
            class_1799 s = new class_1799(class_7923.field_41178.method_10223(id));
            return s.method_7960() ? DataResult.error(() -> "Item must not be minecraft:air") : DataResult.success(s);
        });
    }

    /** The items of an item tag, read from every data/<ns>/tags/item/<path>.json on the classpath ("#id" nests a tag). */
    static synchronized List<class_1792> tagItems(class_2960 tag) {
        // Tags are read from classpath files and cached for the life of the process. Vanilla takes
        // tag contents from the item registry, which data packs set again on each reload.
        List<class_1792> items = TAGS.get(tag);
        if (items == null) {
            Set<class_1792> out = new LinkedHashSet<>();
            collectTag(tag, new HashSet<>(), out);
            TAGS.put(tag, items = List.copyOf(out));
        }
        return items;
    }

    private static void collectTag(class_2960 tag, Set<class_2960> seen, Set<class_1792> out) {
        if (!seen.add(tag)) return;
        List<JsonElement> values = new ArrayList<>();
        try {
            for (URL url : Collections.list(class_1863.loader().getResources(
                    "data/" + tag.method_12836() + "/tags/item/" + tag.method_12832() + ".json"))) {
                try (InputStreamReader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject o = JsonParser.parseReader(r).getAsJsonObject();
                    // A file with replace set drops the values gathered from files earlier in
                    // class-loader resource order, where vanilla follows data pack order.
                    if (o.has("replace") && o.get("replace").getAsBoolean()) values.clear();
                    o.getAsJsonArray("values").forEach(values::add);
                }
            }
        } catch (Exception e) {
            class_1863.LOGGER.error("Couldn't read tag {}", tag, e);
        }
        for (JsonElement v : values) {
            String s = v.isJsonObject() ? v.getAsJsonObject().get("id").getAsString() : v.getAsString();
            if (s.startsWith("#")) id(s.substring(1)).ifSuccess(t -> collectTag(t, seen, out));
            else id(s).ifSuccess(i -> {
                // Unknown ids are skipped whatever "required" says; vanilla fails the whole tag
                // when a required entry is missing.
                if (class_7923.field_41178.method_10250(i)) out.add(class_7923.field_41178.method_10223(i));
            });
        }
    }
}
