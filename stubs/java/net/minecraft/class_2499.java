// Stand-in for Minecraft 1.21.1 (net.minecraft.nbt.NbtList / ListTag, intermediary class_2499).
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** A list of tags that all have the same type. */
public final class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> list = new ArrayList<>();
    private byte type;

    /** The element type id (0 while empty). */
    public int method_10601() { return type; }

    public class_2487 method_10602(int i) {
        return i >= 0 && i < list.size() && list.get(i) instanceof class_2487 c ? c : new class_2487();
    }

    private void check(class_2520 tag) {
        if (type != 0 && tag.method_10711() != type)
            throw new UnsupportedOperationException("Trying to add tag of type " + tag.method_10711() + " to list of " + type);
        type = tag.method_10711();
    }

    @Override public class_2520 get(int i) { return list.get(i); }
    @Override public int size() { return list.size(); }
    /**
     * Set and remove are not overridden, so AbstractList makes both throw here; the game's list
     * allows them.
     */
    @Override public void add(int i, class_2520 tag) { check(tag); list.add(i, tag); }

    @Override public byte method_10711() { return 9; }
    @Override public class_2499 method_10707() {
        class_2499 c = new class_2499();
        for (class_2520 t : list) c.add(t.method_10707());
        return c;
    }
}
