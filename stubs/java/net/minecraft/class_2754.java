// Stand-in for Minecraft 1.21.1 (net.minecraft.state.property.EnumProperty, intermediary class_2754).
package net.minecraft;

import java.util.Arrays;
import java.util.Collection;

public class class_2754<E extends Enum<E> & class_3542> extends class_2769<E> {
    /**
     * Duplicate value names pass here; the game rejects them.
     */
    protected class_2754(String name, Class<E> type, Collection<E> values) { super(name, type, values); }

    public static <E extends Enum<E> & class_3542> class_2754<E> method_11850(String name, Class<E> type) {
        return new class_2754<>(name, type, Arrays.asList(type.getEnumConstants()));
    }

    @Override public String method_11901(E value) { return value.method_15434(); }
}
