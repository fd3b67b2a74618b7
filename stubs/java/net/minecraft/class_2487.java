// Stand-in for Minecraft 1.21.1 (net.minecraft.nbt.NbtCompound / CompoundTag, intermediary class_2487).
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** Named tags; typed getters give 0 / "" / a new empty tag when the key is missing or of another type. */
public final class class_2487 implements class_2520 {
    /**
     * A LinkedHashMap makes method_10541 give keys in insertion order here; Minecraft's
     * NbtCompound keeps its entries in a HashMap, whose order is not insertion order.
     */
    private final Map<String, class_2520> tags = new LinkedHashMap<>();

    public class_2520 method_10566(String key, class_2520 tag) { return tags.put(key, tag); }
    public boolean method_10545(String key) { return tags.containsKey(key); }
    public Set<String> method_10541() { return Collections.unmodifiableSet(tags.keySet()); }
    public boolean method_33133() { return tags.isEmpty(); }

    private void prim(String key, int type, Object v) { tags.put(key, new Value((byte) type, v)); }
    private Number num(String key) {
        return tags.get(key) instanceof Value v && v.value() instanceof Number n ? n : 0;
    }

    public void method_10556(String key, boolean v) { prim(key, 1, (byte) (v ? 1 : 0)); }
    public boolean method_10577(String key) { return num(key).byteValue() != 0; }
    public void method_10567(String key, byte v) { prim(key, 1, v); }
    public byte method_10571(String key) { return num(key).byteValue(); }
    public void method_10569(String key, int v) { prim(key, 3, v); }
    public int method_10550(String key) { return num(key).intValue(); }
    public void method_10544(String key, long v) { prim(key, 4, v); }
    public long method_10537(String key) { return num(key).longValue(); }
    public void method_10548(String key, float v) { prim(key, 5, v); }
    public float method_10583(String key) { return num(key).floatValue(); }
    public void method_10549(String key, double v) { prim(key, 6, v); }
    public double method_10574(String key) { return num(key).doubleValue(); }
    public void method_10582(String key, String v) { prim(key, 8, v); }
    public String method_10558(String key) {
        return tags.get(key) instanceof Value v && v.value() instanceof String s ? s : "";
    }
    public void method_25927(String key, UUID v) { tags.put(key, class_2512.method_25929(v)); }
    public UUID method_25926(String key) { return class_2512.method_25930(tags.get(key)); }
    public boolean method_25928(String key) {
        return tags.get(key) instanceof class_2495 a && a.method_10588().length == 4;
    }

    public class_2487 method_10562(String key) {
        return tags.get(key) instanceof class_2487 c ? c : new class_2487();
    }
    /** The list under key if its elements have the given type (or it is empty); else a new empty list. */
    public class_2499 method_10554(String key, int type) {
        if (tags.get(key) instanceof class_2499 l && (l.isEmpty() || l.method_10601() == type)) return l;
        return new class_2499();
    }

    public class_2487 method_10553() {
        class_2487 c = new class_2487();
        tags.forEach((k, v) -> c.tags.put(k, v.method_10707()));
        return c;
    }

    @Override public byte method_10711() { return 10; }
    @Override public class_2520 method_10707() { return method_10553(); }
    @Override public boolean equals(Object o) { return o instanceof class_2487 c && c.tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    @Override public String toString() {
        StringBuilder sb = new StringBuilder("{");
        tags.forEach((k, v) -> sb.append(sb.length() > 1 ? "," : "").append(k).append(':').append(v));
        return sb.append('}').toString();
    }
}
