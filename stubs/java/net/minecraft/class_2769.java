// Stand-in for Minecraft 1.21.1 (net.minecraft.state.property.Property, intermediary class_2769).
package net.minecraft;

import java.util.Collection;
import java.util.List;

public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    private final Class<T> type;
    private final List<T> values; // in the order cycling walks them

    protected class_2769(String name, Class<T> type, Collection<T> values) { this.name = name; this.type = type; this.values = List.copyOf(values); }

    public String method_11899() { return name; }
    public abstract String method_11901(T value);

    int indexOf(Object value) { return values.indexOf(value); }
    T valueAt(int i) { return values.get(i); }
    int size() { return values.size(); }

    @Override public boolean equals(Object o) { return this == o || o instanceof class_2769<?> p && type == p.type && name.equals(p.name) && values.equals(p.values); }
    @Override public int hashCode() { return 31 * (31 * type.hashCode() + name.hashCode()) + values.hashCode(); }
    @Override public String toString() { return getClass().getSimpleName() + "{name=" + name + ", clazz=" + type + ", values=" + values + "}"; }
}
