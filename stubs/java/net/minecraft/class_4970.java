// Stand-in for Minecraft 1.21.1 (net.minecraft.block.AbstractBlock with Settings and AbstractBlockState, intermediary class_4970).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.ToIntFunction;

public abstract class class_4970 {
    protected final boolean collidable;
    protected final class_2251 settings;

    public class_4970(class_2251 settings) { this.settings = settings; this.collidable = settings.collidable; }

    protected abstract MapCodec<? extends class_2248> method_53969();

    /** The block codec: an optional "properties" entry; the stand-in's settings carry no serialized data. */
    protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) {
        return Codec.STRING.optionalFieldOf("properties").xmap(o -> factory.apply(class_2251.method_9637()), b -> Optional.empty());
    }

    public abstract class_1792 method_8389();

    protected class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return class_259.method_1077(); }
    protected class_265 method_9549(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return collidable ? s.method_26218(w, p) : class_259.method_1073(); }
    protected class_265 method_9584(class_2680 s, class_1922 w, class_2338 p) { return class_259.method_1073(); }
    protected class_265 method_9571(class_2680 s, class_1922 w, class_2338 p) { return s.method_26218(w, p); }
    /** AbstractBlock.getSidesShape: the shape whose faces count as solid sides. */
    protected class_265 getSidesShape(class_2680 s, class_1922 w, class_2338 p) { return method_9549(s, w, p, class_3726.method_16194()); }

    protected class_2680 method_9559(class_2680 s, class_2350 d, class_2680 ns, class_1936 w, class_2338 p, class_2338 np) { return s; }
    protected boolean method_9558(class_2680 s, class_4538 w, class_2338 p) { return true; }
    protected void method_9612(class_2680 s, class_1937 w, class_2338 p, class_2248 source, class_2338 sourcePos, boolean notify) {}
    protected void method_9615(class_2680 s, class_1937 w, class_2338 p, class_2680 old, boolean notify) {}
    /** A block entity of a replaced block goes with it. */
    protected void method_9536(class_2680 s, class_1937 w, class_2338 p, class_2680 newState, boolean moved) {
        if (this instanceof class_2343 && !s.method_27852(newState.method_26204())) w.method_8544(p);
    }
    protected class_9062 method_55765(class_1799 stack, class_2680 s, class_1937 w, class_2338 p, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_9062.field_47731;
    }
    protected class_1269 method_55766(class_2680 s, class_1937 w, class_2338 p, class_1657 player, class_3965 hit) { return class_1269.field_5811; }
    protected boolean method_9542(class_2680 s) { return settings.randomTicks; }
    protected void method_9514(class_2680 s, class_3218 w, class_2338 p, class_5819 r) {}
    protected void method_9588(class_2680 s, class_3218 w, class_2338 p, class_5819 r) {}
    protected void method_9548(class_2680 s, class_1937 w, class_2338 p, class_1297 entity) {}
    protected class_3610 method_9545(class_2680 s) { return class_3612.field_15906.method_15785(); }
    protected boolean method_9616(class_2680 s, class_1750 c) {
        return s.method_45474() && (c.method_8041().method_7960() || !c.method_8041().method_31574(method_8389()));
    }
    protected boolean method_9526(class_2680 s) { return false; }
    protected boolean method_9579(class_2680 s, class_1922 w, class_2338 p) { return !s.method_26218(w, p).isFullCube() && s.method_26227().method_15769(); }
    protected boolean method_9522(class_2680 s, class_2680 from, class_2350 d) { return false; }
    protected class_2464 method_9604(class_2680 s) { return class_2464.field_11458; }
    /** No loot tables are loaded, so a block without its own drops drops nothing. */
    protected List<class_1799> method_9560(class_2680 s, class_8567.class_8568 b) { return List.of(); }

    /** AbstractBlock.Settings. */
    public static class class_2251 {
        ToIntFunction<class_2680> luminance = s -> 0;
        boolean collidable = true, opaque = true, randomTicks, replaceable, air;
        class_2498 soundGroup = class_2498.field_11544;

        public static class_2251 method_9637() { return new class_2251(); }
        /** Strength, friction and tool requirement are not kept: the stand-in models no mining, explosions or sliding. */
        public class_2251 method_9629(float hardness, float resistance) { return this; }
        public class_2251 method_9626(class_2498 group) { soundGroup = group; return this; }
        public class_2251 method_9628(float slipperiness) { return this; }
        public class_2251 method_9631(ToIntFunction<class_2680> luminance) { this.luminance = luminance; return this; }
        public class_2251 method_29292() { return this; }
        public class_2251 method_22488() { opaque = false; return this; }
        public class_2251 method_51371() { replaceable = true; return this; }
        public class_2251 method_9640() { randomTicks = true; return this; }
        public class_2251 method_9634() { collidable = false; opaque = false; return this; }
        /** Settings.air(): the block's states report isAir. */
        public class_2251 air() { air = true; return this; }
    }

    /** AbstractBlockState: each call goes to the block's method, as in the game. */
    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        private final int luminance;
        int rawId;

        protected class_4971(class_2248 block, class_2689<class_2248, class_2680> manager, int index) {
            super(block, manager, index);
            luminance = block.settings.luminance.applyAsInt(s());
        }

        private class_2680 s() { return (class_2680) this; }
        private class_2248 b() { return field_24739; }

        public class_2248 method_26204() { return b(); }
        public boolean method_27852(class_2248 block) { return b() == block; }
        public boolean method_26164(class_6862<class_2248> tag) { return class_3481.isInTag(tag, b()); }
        public boolean method_26215() { return b().settings.air; }
        public int method_26213() { return luminance; }
        public boolean method_26229() { return b().method_9542(s()); }
        public class_2498 method_26231() { return b().settings.soundGroup; }
        public boolean method_45474() { return b().settings.replaceable; }
        public class_3610 method_26227() { return b().method_9545(s()); }

        public class_265 method_26218(class_1922 w, class_2338 p) { return method_26172(w, p, class_3726.method_16194()); }
        public class_265 method_26172(class_1922 w, class_2338 p, class_3726 c) { return b().method_9530(s(), w, p, c); }
        public class_265 method_26220(class_1922 w, class_2338 p) { return method_26194(w, p, class_3726.method_16194()); }
        public class_265 method_26194(class_1922 w, class_2338 p, class_3726 c) { return b().method_9549(s(), w, p, c); }
        public class_265 getSidesShape(class_1922 w, class_2338 p) { return b().getSidesShape(s(), w, p); }
        public boolean method_26206(class_1922 w, class_2338 p, class_2350 side) { return class_2248.method_9501(getSidesShape(w, p), side); }
        public boolean method_26216(class_1922 w, class_2338 p) { return b().settings.opaque && b().method_9571(s(), w, p).isFullCube(); }

        public class_2680 method_26191(class_2350 d, class_2680 ns, class_1936 w, class_2338 p, class_2338 np) { return b().method_9559(s(), d, ns, w, p, np); }
        public boolean method_26184(class_4538 w, class_2338 p) { return b().method_9558(s(), w, p); }
        public boolean method_26166(class_1750 c) { return b().method_9616(s(), c); }
        public void method_26181(class_1937 w, class_2338 p, class_2248 source, class_2338 sourcePos, boolean notify) { b().method_9612(s(), w, p, source, sourcePos, notify); }
        public void method_26182(class_1937 w, class_2338 p, class_2680 old, boolean notify) { b().method_9615(s(), w, p, old, notify); }
        public void method_26197(class_1937 w, class_2338 p, class_2680 newState, boolean moved) { b().method_9536(s(), w, p, newState, moved); }
        public class_9062 method_55780(class_1799 stack, class_1937 w, class_1657 player, class_1268 hand, class_3965 hit) {
            return b().method_55765(stack, s(), w, hit.method_17777(), player, hand, hit);
        }
        public class_1269 method_55781(class_1937 w, class_1657 player, class_3965 hit) { return b().method_55766(s(), w, hit.method_17777(), player, hit); }
        public void method_26199(class_3218 w, class_2338 p, class_5819 r) { b().method_9514(s(), w, p, r); }
        /** AbstractBlockState.scheduledTick. */
        public void scheduledTick(class_3218 w, class_2338 p, class_5819 r) { b().method_9588(s(), w, p, r); }
        public void method_26178(class_1937 w, class_2338 p, class_1297 entity) { b().method_9548(s(), w, p, entity); }
    }
}
