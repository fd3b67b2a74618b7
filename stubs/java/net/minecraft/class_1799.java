// Stand-in for Minecraft 1.21.1 (net.minecraft.item.ItemStack, intermediary class_1799).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;

/** An item, a count and (the one data component the stand-in keeps) damage. */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0); // EMPTY

    /** JSON form {"id": "ns:path", "count": n}; an empty stack or one above its max count is an error. */
    public static final Codec<class_1799> field_51397 = RecordCodecBuilder.<class_1799>create(i -> i.group(
                    Codec.STRING.fieldOf("id").forGetter(s -> class_7923.field_41178.method_10221(s.method_7909()).toString()),
                    Codec.INT.optionalFieldOf("count", 1).forGetter(class_1799::method_7947))
            .apply(i, (id, count) -> new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(id)), count)))
            .validate(s -> s.method_7960() ? DataResult.error(() -> "Item must not be minecraft:air")
                    : s.count > s.method_7914() ? DataResult.error(() -> "Item stack with stack size of " + s.count
                    + " was larger than maximum: " + s.method_7914()) : DataResult.success(s));

    /** Count (0 = empty), then item id and damage. */
    public static final class_9139<class_9129, class_1799> field_48349 = class_9139.method_56437((buf, s) -> {
        buf.method_10804(s.method_7960() ? 0 : s.count);
        if (s.method_7960()) return;
        // Writes the id as a string and then only the damage; vanilla sends the item's numeric
        // registry id and the whole component patch.
        buf.method_10814(class_7923.field_41178.method_10221(s.item).toString());
        buf.method_10804(s.damage);
    }, buf -> {
        int count = buf.method_10816();
        if (count <= 0) return field_8037;
        class_1799 s = new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(buf.method_19772())), count);
        s.damage = buf.method_10816();
        return s;
    });

    private final class_1792 item;
    private int count, damage;

    public class_1799(class_1935 item) { this(item, 1); }
    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public boolean method_7960() { return item == null || item == class_1802.field_8162 || count <= 0; }
    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
    public boolean method_31574(class_1792 other) { return method_7909() == other; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public void method_7939(int count) { this.count = count; }
    public void method_7933(int amount) { count += amount; }
    public void method_7934(int amount) { count -= amount; }
    public int method_7914() { return method_7909().maxCount; }
    public boolean method_7946() { return method_7914() > 1 && damage == 0; }

    public int method_7936() { return method_7909().maxDamage; }
    public int method_7919() { return damage; }
    public void method_7974(int damage) { this.damage = Math.max(0, Math.min(damage, method_7936())); }

    /** Damages a damageable stack (not for creative players); reaching max damage breaks it (count - 1). */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        // Runs on either side with the amount as given and ignores the slot. Vanilla damages only
        // on the server, scales the amount by enchantments such as Unbreaking, and plays the break
        // effect for the slot.
        if (method_7936() <= 0 || amount <= 0 || entity instanceof class_1657 p && p.method_7337()) return;
        method_7974(damage + amount);
        if (damage >= method_7936()) method_7934(1);
    }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 c = new class_1799(item, count);
        c.damage = damage;
        return c;
    }
    public class_1799 method_46651(int count) {
        if (method_7960()) return field_8037;
        class_1799 c = method_7972();
        c.count = count;
        return c;
    }
    /** Takes up to amount off this stack into a new one. */
    public class_1799 method_7971(int amount) {
        int n = Math.min(amount, method_7947());
        class_1799 c = method_46651(n);
        method_7934(n);
        return c;
    }

    /** Same item and same data (damage); counts may differ. */
    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && (a.method_7960() && b.method_7960() || a.damage == b.damage);
    }

    public class_2561 method_7964() { return class_2561.method_43471(method_7909().method_7876()); }

    /** The name, then the item's own lines. */
    public List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 type) {
        List<class_2561> lines = new ArrayList<>();
        // A plain translated name; vanilla styles it by rarity and adds further lines such as
        // enchantments and attributes.
        lines.add(method_7964());
        if (!method_7960()) method_7909().method_7851(this, context, lines, type);
        return lines;
    }

    /** NBT {id, count, components: {"minecraft:damage"}}; an empty stack cannot be encoded. */
    public class_2520 method_57358(class_7225.class_7874 registries) {
        if (method_7960()) throw new IllegalStateException("Cannot encode empty ItemStack");
        class_2487 tag = new class_2487();
        tag.method_10582("id", class_7923.field_41178.method_10221(item).toString());
        tag.method_10569("count", count);
        if (damage > 0) {
            class_2487 components = new class_2487();
            components.method_10569("minecraft:damage", damage);
            tag.method_10566("components", components);
        }
        return tag;
    }

    /** The stack an NBT compound describes; empty for an empty compound or an unknown item. */
    public static class_1799 method_57359(class_7225.class_7874 registries, class_2487 tag) {
        if (tag.method_33133()) return field_8037;
        // The count is taken without a range check; vanilla parses the tag through its stack
        // codec, so a bad count there gives the empty stack.
        class_1799 s = new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(tag.method_10558("id"))),
                tag.method_10545("count") ? tag.method_10550("count") : 1);
        s.damage = tag.method_10562("components").method_10550("minecraft:damage");
        return s;
    }

    @Override public String toString() { return method_7947() + " " + method_7909(); }
}
