// Stand-in for Minecraft 1.21.1 (net.minecraft.state.StateManager, intermediary class_2689): all states of one owner.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class class_2689<O, S> {
    final class_2769<?>[] props; // sorted by name, as the game sorts them
    final int[] strides;
    final List<S> states;

    /** Creates one state; its index encodes the values (mixed radix, first property slowest, as the game orders states). */
    @FunctionalInterface
    public interface Factory<O, S> { S create(O owner, class_2689<O, S> manager, int index); }

    class_2689(O owner, Collection<class_2769<?>> properties, Factory<O, S> factory) {
        props = properties.toArray(new class_2769<?>[0]);
        strides = new int[props.length];
        int n = 1;
        for (int i = props.length - 1; i >= 0; i--) { strides[i] = n; n *= props[i].size(); }
        List<S> list = new ArrayList<>(n);
        states = Collections.unmodifiableList(list);
        for (int i = 0; i < n; i++) list.add(factory.create(owner, this, i));
    }

    public List<S> method_11662() { return states; }
    public S method_11664() { return states.get(0); }
    public Collection<class_2769<?>> method_11659() { return List.of(props); }
    public class_2769<?> method_11663(String name) {
        for (class_2769<?> p : props) if (p.method_11899().equals(name)) return p;
        return null;
    }

    /** StateManager.Builder. */
    public static class class_2690<O, S> {
        private final O owner;
        private final Map<String, class_2769<?>> properties = new TreeMap<>();

        public class_2690(O owner) { this.owner = owner; }

        /**
         * Value names go unchecked here; the game also rejects a property any of whose value names
         * fails the same [a-z0-9_]+ pattern.
         */
        public class_2690<O, S> method_11667(class_2769<?>... added) {
            for (class_2769<?> p : added) {
                String name = p.method_11899();
                if (!name.matches("[a-z0-9_]+")) throw new IllegalArgumentException(owner + " has invalidly named property: " + name);
                if (p.size() <= 1) throw new IllegalArgumentException(owner + " attempted use property " + name + " with <= 1 possible values");
                if (properties.putIfAbsent(name, p) != null) throw new IllegalArgumentException(owner + " has duplicate property: " + name);
            }
            return this;
        }

        public class_2689<O, S> build(Factory<O, S> factory) { return new class_2689<>(owner, properties.values(), factory); }
    }
}
