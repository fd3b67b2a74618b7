package com.meldalia.blockpack.block;

import com.meldalia.blockpack.data.BlockDef;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2760;
import net.minecraft.class_2769;

/**
 * Selection and collision shapes per registered block, built from its {@link BlockDef}. Boxes are
 * authored facing north in 0..16 model coords and rotated 0/+90/+180/-90 about the vertical axis
 * for the other horizontal facings. Per-state boxes, when present, take precedence.
 */
public final class BpShapes {

    /**
     * Both arrays are indexed by the horizontal index of the facing. Either one is null when the
     * definition has no box for it.
     */
    private record ShapeSet(class_265[] selection, class_265[] collision) {}
    /** Per registered block: property order (names) and a property-VALUES key -> {collision, selection}. */
    private record StateShapes(String[] propNames, Map<String, class_265[]> byKey) {}

    private static final Map<class_2248, ShapeSet> MAP = new ConcurrentHashMap<>();
    private static final Map<class_2248, StateShapes> STATE_MAP = new ConcurrentHashMap<>();

    public static void register(class_2248 block, BlockDef def) {
        // Property names come from the first key only. Every key must list the same properties in
        // the same order, e.g. "facing=north,half=top", or lookups miss.
        if (def.stateBoxes != null && !def.stateBoxes.isEmpty()) { // full per-state shapes
            String[] names = def.stateBoxes.keySet().iterator().next().split(",");
            for (int i = 0; i < names.length; i++) names[i] = names[i].split("=")[0];
            Map<String, class_265[]> byKey = new ConcurrentHashMap<>();
            for (var e : def.stateBoxes.entrySet()) {
                // value[0] is collision and value[1] is selection, matching the `which` index 0/1
                // used by lookups.
                byKey.put(e.getKey(), new class_265[] {
                        box(e.getValue()[0]), box(e.getValue()[1]) });
            }
            STATE_MAP.put(block, new StateShapes(names, byKey));
        }
        // A block with only per-state boxes gets no MAP entry. If just one of the two boxes is
        // given, lookups for the other return null.
        if (def.selectionBox == null && def.collisionBox == null) return;
        MAP.put(block, new ShapeSet(rotations(def.selectionBox), rotations(def.collisionBox)));
    }

    /** Unrotated per-state box; a missing box means a full block. */
    private static class_265 box(float[] b) {
        if (b == null) return class_259.method_1077();
        return make(new double[] { b[0], b[1], b[2], b[3], b[4], b[5] });
    }

    /**
     * Null means no shape is registered for this state.
     */
    public static class_265 selection(class_2680 state) {
        class_265 st = fromStateBoxes(state, 1);
        if (st != null) return st;
        ShapeSet s = MAP.get(state.method_26204());
        return s == null ? null : pick(s.selection(), state);
    }
    public static class_265 collision(class_2680 state) {
        class_265 st = fromStateBoxes(state, 0);
        if (st != null) return st;
        ShapeSet s = MAP.get(state.method_26204());
        return s == null ? null : pick(s.collision(), state);
    }

    /** Exact per-state shape by property-VALUES key; null if none registered. */
    private static class_265 fromStateBoxes(class_2680 state, int which) {
        StateShapes ss = STATE_MAP.get(state.method_26204());
        if (ss == null) return null;
        StringBuilder key = new StringBuilder();
        for (String name : ss.propNames()) {
            class_2769<?> prop = state.method_26204().method_9595().method_11663(name);
            // If the block lacks a recorded property, per-state lookup gives up and the rotated
            // boxes are used.
            if (prop == null) return null;
            if (key.length() > 0) key.append(',');
            key.append(name).append('=').append(valueName(state, prop));
        }
        class_265[] pair = ss.byKey().get(key.toString());
        return pair == null ? null : pair[which];
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static String valueName(class_2680 state, class_2769 prop) {
        // The raw property lets any property's current value be passed back to that same
        // property's name method.
        return prop.method_11901(state.method_11654(prop));
    }

    private static class_265 pick(class_265[] arr, class_2680 state) {
        if (arr == null) return null;
        // States without a facing property use the north-facing shape.
        class_2350 d = state.method_28498(class_2741.field_12481)
                ? state.method_11654(class_2741.field_12481) : class_2350.field_11043;
        class_265 s = arr[d.method_10161()]; // horizontal data-value index 0=S,1=W,2=N,3=E
        // Top-half states occupy the upper half of the block: mirror the shape vertically.
        if (state.method_28498(class_2741.field_12518)
                && state.method_11654(class_2741.field_12518) == class_2760.field_12619) {
            // Example: a box spanning y 0..0.5 becomes y 0.5..1.
            class_265[] flipped = { class_259.method_1073() };
            s.method_1089((x1, y1, z1, x2, y2, z2) ->
                    flipped[0] = class_259.method_1084(flipped[0], class_259.method_1081(x1, 1 - y2, z1, x2, 1 - y1, z2)));
            return flipped[0];
        }
        return s;
    }

    /** {@code [south, west, north, east]} rotations sharing the facing-north {@code box}, or null. */
    private static class_265[] rotations(float[] b) {
        if (b == null) return null;
        double[] north = { b[0], b[1], b[2], b[3], b[4], b[5] }; // facing north, 0..16
        class_265[] out = new class_265[4];
        out[class_2350.field_11043.method_10161()] = make(north);
        out[class_2350.field_11034.method_10161()] = make(rotate(north, 1));
        out[class_2350.field_11035.method_10161()] = make(rotate(north, 2));
        out[class_2350.field_11039.method_10161()] = make(rotate(north, 3));
        return out;
    }

    /** Rotate x/z by 90° about the center {@code n} times (x' = 16 - z, z' = x), carrying the box extents. */
    private static double[] rotate(double[] b, int times) {
        // Example: north box {2,0,0,14,16,4} rotated once gives {12,0,2,16,16,14}, moving from the
        // north side to the east side. Heights are unchanged.
        double x1 = b[0], z1 = b[2], x2 = b[3], z2 = b[5];
        for (int i = 0; i < times; i++) {
            double nx1 = 16 - z2, nz1 = x1, nx2 = 16 - z1, nz2 = x2;
            x1 = nx1; z1 = nz1; x2 = nx2; z2 = nz2;
        }
        return new double[] { x1, b[1], z1, x2, b[4], z2 };
    }

    private static class_265 make(double[] b) { // x1,y1,z1,x2,y2,z2 -> 0..1
        // A box with zero or negative extent on any axis gives an empty shape.
        if (b[3] - b[0] <= 0 || b[4] - b[1] <= 0 || b[5] - b[2] <= 0) return class_259.method_1073();
        // Example: {0,0,0,16,8,16} becomes a full-width box from y 0 to 0.5.
        return class_259.method_1081(b[0] / 16.0, b[1] / 16.0, b[2] / 16.0, b[3] / 16.0, b[4] / 16.0, b[5] / 16.0);
    }

    private BpShapes() {}
}
