// Stand-in for Minecraft 1.21.1 (net.minecraft.block.ConnectingBlock, intermediary class_2429).
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.EnumMap;
import java.util.Map;

/** A core with an arm per connected side (six booleans). */
public abstract class class_2429 extends class_2248 {
    public static final class_2746 field_11332 = class_2741.field_12489; // NORTH
    public static final class_2746 field_11335 = class_2741.field_12487; // EAST
    public static final class_2746 field_11331 = class_2741.field_12540; // SOUTH
    public static final class_2746 field_11328 = class_2741.field_12527; // WEST
    public static final class_2746 field_11327 = class_2741.field_12519; // UP
    public static final class_2746 field_11330 = class_2741.field_12546; // DOWN
    public static final Map<class_2350, class_2746> field_11329; // FACING_PROPERTIES
    static {
        Map<class_2350, class_2746> m = new EnumMap<>(class_2350.class);
        m.put(class_2350.field_11043, field_11332); m.put(class_2350.field_11034, field_11335); m.put(class_2350.field_11035, field_11331);
        m.put(class_2350.field_11039, field_11328); m.put(class_2350.field_11036, field_11327); m.put(class_2350.field_11033, field_11330);
        field_11329 = java.util.Collections.unmodifiableMap(m);
    }

    /** Shape per connection mask (bit i set = side values()[i] connected). */
    protected final class_265[] field_11333;

    protected class_2429(float radius, class_2251 settings) {
        super(settings);
        field_11333 = new class_265[64];
        float lo = 0.5F - radius, hi = 0.5F + radius;
        class_2350[] dirs = class_2350.values();
        for (int mask = 0; mask < 64; mask++) {
            class_265 s = class_259.method_1081(lo, lo, lo, hi, hi, hi);
            for (int i = 0; i < dirs.length; i++) {
                if ((mask & 1 << i) == 0) continue;
                class_2350 d = dirs[i];
                s = class_259.method_1084(s, class_259.method_1081(
                        0.5 + Math.min(-radius, d.method_10148() * 0.5), 0.5 + Math.min(-radius, d.method_10164() * 0.5), 0.5 + Math.min(-radius, d.method_10165() * 0.5),
                        0.5 + Math.max(radius, d.method_10148() * 0.5), 0.5 + Math.max(radius, d.method_10164() * 0.5), 0.5 + Math.max(radius, d.method_10165() * 0.5)));
            }
            field_11333[mask] = s;
        }
    }

    @Override protected abstract MapCodec<? extends class_2429> method_53969();

    protected int method_9982(class_2680 st) {
        int mask = 0;
        class_2350[] dirs = class_2350.values();
        for (int i = 0; i < dirs.length; i++) if (st.method_11654(field_11329.get(dirs[i]))) mask |= 1 << i;
        return mask;
    }

    @Override protected class_265 method_9530(class_2680 st, class_1922 w, class_2338 p, class_3726 ctx) { return field_11333[method_9982(st)]; }
    @Override protected boolean method_9579(class_2680 st, class_1922 w, class_2338 p) { return false; }
}
