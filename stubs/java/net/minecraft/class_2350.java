// Stand-in for Minecraft 1.21.1 (net.minecraft.util.math.Direction, intermediary class_2350).
package net.minecraft;

import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

public enum class_2350 implements class_3542 {
    field_11033(1, -1, "down", 1, 0, -1, 0), field_11036(0, -1, "up", 1, 0, 1, 0),        // DOWN, UP
    field_11043(3, 2, "north", 2, 0, 0, -1), field_11035(2, 0, "south", 2, 0, 0, 1),    // NORTH, SOUTH
    field_11039(5, 1, "west", 0, -1, 0, 0), field_11034(4, 3, "east", 0, 1, 0, 0);       // WEST, EAST

    private final int opposite, horizontal, axis, dx, dy, dz;
    private final String name;

    class_2350(int opposite, int horizontal, String name, int axis, int dx, int dy, int dz) {
        this.opposite = opposite; this.horizontal = horizontal; this.name = name; this.axis = axis; this.dx = dx; this.dy = dy; this.dz = dz;
    }

    public int method_10148() { return dx; }
    public int method_10164() { return dy; }
    public int method_10165() { return dz; }
    public class_2350 method_10153() { return values()[opposite]; }
    public int method_10161() { return horizontal; }
    public float method_10144() { return (horizontal & 3) * 90; }
    public class_2351 method_10166() { return class_2351.values()[axis]; }
    public class_2352 method_10171() { return dx + dy + dz > 0 ? class_2352.field_11056 : class_2352.field_11060; }
    @Override public String method_15434() { return name; }
    @Override public String toString() { return name; }

    public class_2350 method_10170() {
        if (horizontal < 0) throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        return method_10139(horizontal + 1);
    }
    public class_2350 method_10160() {
        if (horizontal < 0) throw new IllegalStateException("Unable to get CCW facing of " + this);
        return method_10139(horizontal + 3);
    }
    /** By horizontal index: 0 south, 1 west, 2 north, 3 east. */
    public static class_2350 method_10139(int h) { return new class_2350[]{field_11035, field_11039, field_11043, field_11034}[Math.abs(h % 4)]; }
    public static class_2350 method_10169(class_2351 axis, class_2352 direction) {
        for (class_2350 d : values()) if (d.method_10166() == axis && d.method_10171() == direction) return d;
        throw new IllegalArgumentException("No such direction: " + axis + " " + direction);
    }

    /** Direction.Axis. */
    public enum class_2351 implements class_3542 {
        field_11048("x"), field_11052("y"), field_11051("z");

        private final String name;
        class_2351(String name) { this.name = name; }
        public boolean method_10179() { return this != field_11052; }
        @Override public String method_15434() { return name; }
        @Override public String toString() { return name; }
    }

    /** Direction.AxisDirection. */
    public enum class_2352 { field_11056, field_11060 } // POSITIVE, NEGATIVE

    /** Direction.Type: horizontal (north, east, south, west). */
    public enum class_2353 implements Iterable<class_2350>, Predicate<class_2350> {
        field_11062(field_11043, field_11034, field_11035, field_11039);

        private final List<class_2350> facings;
        class_2353(class_2350... facings) { this.facings = List.of(facings); }
        /**
         * Testing null throws a NullPointerException here, because a List.of list rejects null in
         * contains; Minecraft's Direction.Type gives false for null.
         */
        @Override public boolean test(class_2350 d) { return facings.contains(d); }
        @Override public Iterator<class_2350> iterator() { return facings.iterator(); }
    }
}
