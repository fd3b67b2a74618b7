// Stand-in for Minecraft 1.21.1 (net.minecraft.state.property.EnumProperty, intermediary class_2754).
package net.minecraft;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class class_2754<E extends Enum<E> & class_3542> extends class_2769<E> {
    protected class_2754(String name, Class<E> type, Collection<E> values) { super(name, type, values); }

    public static <E extends Enum<E> & class_3542> class_2754<E> method_11850(String name, Class<E> type) {
        return method_11849(name, type, e -> true);
    }
    public static <E extends Enum<E> & class_3542> class_2754<E> method_11849(String name, Class<E> type, Predicate<E> filter) {
        return new class_2754<>(name, type, Arrays.stream(type.getEnumConstants()).filter(filter).collect(Collectors.toList()));
    }

    @Override public String method_11901(E value) { return value.method_15434(); }
}
