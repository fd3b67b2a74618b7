// Stand-in for Minecraft 1.21.1 (net.minecraft.block.LichenGrower, intermediary class_7118).
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Spreads a layer to another face of its cell, to the same face of a neighbouring cell, or around an edge. */
public class class_7118 {
    private final class_5778 lichen;

    public class_7118(class_5778 lichen) { this.lichen = lichen; }

    /** Where a layer on {@code face} would grow when spreading towards {@code toward}: [pos, new face]. */
    private static Object[][] targets(class_2338 ps, class_2350 face, class_2350 toward) {
        return new Object[][]{
                {ps, toward},                                                      // same position
                {ps.method_10093(toward), face},                                   // same plane
                {ps.method_10093(toward).method_10093(face), toward.method_10153()} // wrap around
        };
    }

    private static List<class_2350> shuffled(class_5819 r) {
        List<class_2350> l = new ArrayList<>(Arrays.asList(class_2350.values()));
        for (int i = l.size() - 1; i > 0; i--) { int j = r.method_43048(i + 1); class_2350 t = l.get(i); l.set(i, l.get(j)); l.set(j, t); }
        return l;
    }

    /** LichenGrower.grow(state, world, pos, random): spreads one existing layer once; true if something grew. */
    public boolean grow(class_2680 s, class_1936 w, class_2338 ps, class_5819 r) {
        for (class_2350 face : shuffled(r)) {
            if (!class_5778.hasDirection(s, face)) continue;
            for (class_2350 toward : shuffled(r)) if (grow(s, w, ps, face, toward)) return true;
        }
        return false;
    }

    /** Spreads the layer on {@code face} towards {@code toward} at the first of the three targets that accepts it. */
    public boolean grow(class_2680 s, class_1936 w, class_2338 ps, class_2350 face, class_2350 toward) {
        if (toward.method_10166() == face.method_10166() || !class_5778.hasDirection(s, face) || class_5778.hasDirection(s, toward)) return false;
        for (Object[] t : targets(ps, face, toward)) {
            class_2338 p = (class_2338) t[0];
            class_2350 f = (class_2350) t[1];
            class_2680 there = w.method_8320(p);
            boolean room = there.method_26215() || there.method_27852(lichen) || there.method_27852(class_2246.field_10382) && there.method_26227().method_15771();
            if (!room || !lichen.canGrowWithDirection(w, there, p, f)) continue;
            class_2680 grown = lichen.withDirection(there, w, p, f);
            if (grown != null) return w.method_8652(p, grown, 2);
        }
        return false;
    }
}
