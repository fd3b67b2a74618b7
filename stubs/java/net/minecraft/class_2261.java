// Stand-in for Minecraft 1.21.1 (net.minecraft.block.PlantBlock, intermediary class_2261): needs suitable soil below.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public abstract class class_2261 extends class_2248 {
    protected class_2261(class_2251 settings) { super(settings); }

    @Override protected abstract MapCodec<? extends class_2261> method_53969();

    protected boolean method_9695(class_2680 floor, class_1922 w, class_2338 p) {
        return floor.method_26164(class_3481.field_29822) || floor.method_27852(class_2246.field_10362);
    }

    @Override protected boolean method_9558(class_2680 s, class_4538 w, class_2338 p) {
        class_2338 below = p.method_10074();
        return method_9695(w.method_8320(below), w, below);
    }

    @Override protected class_2680 method_9559(class_2680 s, class_2350 d, class_2680 ns, class_1936 w, class_2338 p, class_2338 np) {
        return !s.method_26184(w, p) ? class_2246.field_10124.method_9564() : super.method_9559(s, d, ns, w, p, np);
    }

    @Override protected boolean method_9579(class_2680 s, class_1922 w, class_2338 p) { return s.method_26227().method_15769(); }
}
