// Stand-in for Minecraft 1.21.1 (net.minecraft.registry.SimpleRegistry, intermediary class_2370).
package net.minecraft;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2370<T> implements class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    public class_2370(class_5321<? extends class_2378<T>> key) { this.key = key; }

    /**
     * Nothing freezes this registry, so entries can be added at any time; Minecraft's
     * SimpleRegistry throws an IllegalStateException once it is frozen.
     */
    synchronized void add(class_2960 id, T value) {
        if (id == null || value == null) throw new NullPointerException("Null id or value for " + key);
        if (byId.containsKey(id)) throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + key.method_29177());
        if (ids.containsKey(value)) throw new IllegalStateException("Adding duplicate value '" + value + "' to registry " + key.method_29177());
        byId.put(id, value);
        ids.put(value, id);
    }

    @Override public class_5321<? extends class_2378<T>> method_30517() { return key; }
    @Override public T method_10223(class_2960 id) { return byId.get(id); }
    @Override public class_2960 method_10221(T value) { return ids.get(value); }
    @Override public boolean method_10250(class_2960 id) { return byId.containsKey(id); }
    @Override public Set<class_2960> method_10235() { return Collections.unmodifiableSet(byId.keySet()); }
    @Override public Iterator<T> iterator() { return Collections.unmodifiableCollection(byId.values()).iterator(); }
    @Override public String toString() { return "Registry[" + key.method_29177() + "]"; }
}
