// Stand-in for Every Compat (net.mehvahdjukaar.every_compat.api.SimpleEntrySet): one block family fanned out over every type of a kind.
package net.mehvahdjukaar.every_compat.api;

import java.util.*;
import java.util.function.*;
import net.mehvahdjukaar.moonlight.api.set.BlockType;
import net.minecraft.*;

public class SimpleEntrySet<T extends BlockType, B extends class_2248> {
    public final Class<T> typeClass;
    public final String name, prefix;
    public final Supplier<B> baseBlock;
    public final Supplier<T> baseType;
    public final Function<T, B> blockFactory;
    public final List<Predicate<T>> conditions = new ArrayList<>();
    public RenderLayer renderType = RenderLayer.SOLID;
    public boolean copyTint;
    public class_2960 recipe;
    public class_5321<class_1761> tab;
    /** Tags each variant joins, with the registry (blocks or items) the tag is for. */
    public final Map<class_6862<?>, class_5321<?>> tags = new LinkedHashMap<>();
    /** The variants made by the host, per type, with their ids. */
    public final Map<T, B> blocks = new LinkedHashMap<>();
    public final Map<T, class_2960> ids = new LinkedHashMap<>();

    protected SimpleEntrySet(Class<T> typeClass, String name, String prefix, Supplier<B> baseBlock, Supplier<T> baseType,
                             Function<T, B> blockFactory) {
        this.typeClass = typeClass;
        this.name = name;
        this.prefix = prefix;
        this.baseBlock = baseBlock;
        this.baseType = baseType;
        this.blockFactory = blockFactory;
    }

    public static <T extends BlockType, B extends class_2248> Builder<T, B> builder(Class<T> type, String name,
            Supplier<B> baseBlock, Supplier<T> baseType, Function<T, B> blockFactory) {
        return new Builder<>(new SimpleEntrySet<>(type, name, null, baseBlock, baseType, blockFactory));
    }

    public static <T extends BlockType, B extends class_2248> Builder<T, B> builder(Class<T> type, String name, String prefix,
            Supplier<B> baseBlock, Supplier<T> baseType, Function<T, B> blockFactory) {
        return new Builder<>(new SimpleEntrySet<>(type, name, prefix, baseBlock, baseType, blockFactory));
    }

    /** The variant's block name for a type: [prefix_]type_name. */
    public String blockName(T type) {
        return (prefix == null ? "" : prefix + "_") + type.getTypeName() + "_" + name;
    }

    public String childKey(String modId) {
        return modId + ":" + (prefix == null ? "" : prefix + "_") + name;
    }

    public boolean accepts(T type) {
        return type != baseType.get() && conditions.stream().allMatch(c -> c.test(type));
    }

    public static class Builder<T extends BlockType, B extends class_2248> {
        private final SimpleEntrySet<T, B> set;

        protected Builder(SimpleEntrySet<T, B> set) { this.set = set; }

        public Builder<T, B> addCondition(Predicate<T> condition) { set.conditions.add(condition); return this; }
        public Builder<T, B> setRenderType(RenderLayer layer) { set.renderType = layer; return this; }
        // Loot and textures feed the data and art Every Compat generates; the stand-in host generates none.
        public Builder<T, B> dropSelf() { return this; }
        /**
         * Keeps one registry per tag, so repeating a tag replaces its registry; Every Compat
         * collects every registry given for a tag.
         */
        public Builder<T, B> addTag(class_6862<?> tag, class_5321<?> registry) { set.tags.put(tag, registry); return this; }
        public Builder<T, B> setTabKey(class_5321<class_1761> tab) { set.tab = tab; return this; }
        public Builder<T, B> copyParentTint() { set.copyTint = true; return this; }
        /**
         * Keeps only the last template, whereas Every Compat adds each template to a list.
         */
        public Builder<T, B> addRecipe(class_2960 template) { set.recipe = template; return this; }
        public Builder<T, B> addTexture(class_2960 texture) { return this; }
        public Builder<T, B> addTexture(class_2960 texture, PaletteStrategy palette) { return this; }
        public SimpleEntrySet<T, B> build() { return set; }
    }
}
