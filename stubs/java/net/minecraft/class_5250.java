// Stand-in for Minecraft 1.21.1 (net.minecraft.text.MutableText / MutableComponent, intermediary class_5250).
package net.minecraft;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Objects;
import java.util.Set;

public class class_5250 implements class_2561 {
    private final String literal, key;
    private final Object[] args;
    private final Set<class_124> formats = EnumSet.noneOf(class_124.class);

    class_5250(String literal, String key, Object... args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    public class_5250 method_27692(class_124 formatting) {
        formats.add(formatting);
        return this;
    }

    /** Literal text as is; a translatable one as its key, followed by its arguments in brackets. */
    @Override public String getString() {
        if (key == null) return literal;
        // A translatable text gives its key, with its arguments in brackets, in this stub, unlike
        // Minecraft, which looks the key up in the current language.
        if (args.length == 0) return key;
        StringBuilder sb = new StringBuilder(key).append('[');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) sb.append(", ");
            sb.append(args[i] instanceof class_2561 c ? c.getString() : String.valueOf(args[i]));
        }
        return sb.append(']').toString();
    }

    @Override public boolean equals(Object o) {
        return o instanceof class_5250 t && Objects.equals(literal, t.literal) && Objects.equals(key, t.key)
                && Arrays.equals(args, t.args) && formats.equals(t.formats);
    }
    @Override public int hashCode() { return Objects.hash(literal, key, Arrays.hashCode(args), formats); }
    @Override public String toString() { return getString(); }
}
