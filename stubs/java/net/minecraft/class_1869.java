// Stand-in for Minecraft 1.21.1 (net.minecraft.recipe.ShapedRecipe, intermediary class_1869).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public class class_1869 implements class_3955 {
    final class_8957 raw;
    final class_1799 result;
    final String group;
    final class_7710 category;
    final boolean showNotification;

    public class_1869(String group, class_7710 category, class_8957 raw, class_1799 result, boolean showNotification) {
        this.group = group;
        this.category = category;
        this.raw = raw;
        this.result = result;
        this.showNotification = showNotification;
    }

    public class_1869(String group, class_7710 category, class_8957 raw, class_1799 result) { this(group, category, raw, result, true); }

    @Override public class_1865<?> method_8119() { return class_1865.field_9035; }
    @Override public String method_8112() { return group; }
    @Override public class_7710 method_45441() { return category; }
    @Override public class_1799 method_8110(class_7225.class_7874 lookup) { return result; }
    @Override public class_2371<class_1856> method_8117() { return raw.method_59997(); }
    @Override public boolean method_8115(class_9694 input, class_1937 world) { return raw.method_55078(input); }
    @Override public class_1799 method_8116(class_9694 input, class_7225.class_7874 lookup) { return method_8110(lookup).method_7972(); }

    /** ShapedRecipe.Serializer: {"group", "category", "key", "pattern", "result", "show_notification"}. */
    public static class class_1870 implements class_1865<class_1869> {
        public static final MapCodec<class_1869> field_47320 = RecordCodecBuilder.mapCodec(i -> i.group(
                Codec.STRING.optionalFieldOf("group", "").forGetter(r -> r.group),
                class_7710.field_40252.fieldOf("category").orElse(class_7710.field_40251).forGetter(r -> r.category),
                class_8957.field_47321.forGetter(r -> r.raw),
                class_1799.field_51397.fieldOf("result").forGetter(r -> r.result),
                Codec.BOOL.optionalFieldOf("show_notification", true).forGetter(r -> r.showNotification)
        ).apply(i, class_1869::new));
        public static final class_9139<class_9129, class_1869> field_48360 = class_9139.method_56437((buf, r) -> {
            buf.method_10814(r.group);
            buf.method_10817(r.category);
            class_8957.field_48359.encode(buf, r.raw);
            class_1799.field_48349.encode(buf, r.result);
            buf.method_52964(r.showNotification);
        }, buf -> new class_1869(buf.method_19772(), buf.method_10818(class_7710.class), class_8957.field_48359.decode(buf),
                class_1799.field_48349.decode(buf), buf.readBoolean()));

        @Override public MapCodec<class_1869> method_53736() { return field_47320; }
        @Override public class_9139<class_9129, class_1869> method_56104() { return field_48360; }
    }
}
