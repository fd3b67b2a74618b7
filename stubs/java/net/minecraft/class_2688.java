// Stand-in for Minecraft 1.21.1 (net.minecraft.state.State, intermediary class_2688): one combination of property values.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class class_2688<O, S> {
    protected final O field_24739; // owner
    private final class_2689<O, S> manager;
    private final int index;

    protected class_2688(O owner, class_2689<O, S> manager, int index) { field_24739 = owner; this.manager = manager; this.index = index; }

    /** Position of the property in the manager (properties are looked up by identity, as the game does). */
    private int slot(class_2769<?> property, String verb) {
        for (int i = 0; i < manager.props.length; i++) if (manager.props[i] == property) return i;
        if (verb == null) return -1;
        throw new IllegalArgumentException("Cannot " + verb + " property " + property + " as it does not exist in " + field_24739);
    }
    private int valueIndex(int slot) { return index / manager.strides[slot] % manager.props[slot].size(); }

    public boolean method_28498(class_2769<?> property) { return slot(property, null) >= 0; }
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) { return property.valueAt(valueIndex(slot(property, "get"))); }

    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        int i = slot(property, "set"), v = property.indexOf(value);
        if (v < 0) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + field_24739 + ", it is not an allowed value");
        return manager.states.get(index + (v - valueIndex(i)) * manager.strides[i]);
    }

    /** The property's next allowed value, wrapping around. */
    public <T extends Comparable<T>> S method_28493(class_2769<T> property) {
        return method_11657(property, property.valueAt((valueIndex(slot(property, "set")) + 1) % property.size()));
    }

    public Collection<class_2769<?>> method_28501() { return manager.method_11659(); }

    public Map<class_2769<?>, Comparable<?>> method_11656() {
        Map<class_2769<?>, Comparable<?>> m = new LinkedHashMap<>();
        for (int i = 0; i < manager.props.length; i++) m.put(manager.props[i], manager.props[i].valueAt(valueIndex(i)));
        return m;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override public String toString() {
        if (manager.props.length == 0) return String.valueOf(field_24739);
        return field_24739 + method_11656().entrySet().stream()
                .map(e -> e.getKey().method_11899() + "=" + ((class_2769) e.getKey()).method_11901((Comparable) e.getValue())).collect(Collectors.joining(",", "[", "]"));
    }
}
