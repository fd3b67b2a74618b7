// Stand-in for Minecraft 1.21.1 (net.minecraft.client.gui.screen.Screen, intermediary class_437).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_4069, class_4068 {
    protected final class_2561 field_22785;
    private final List<class_364> field_22786 = new ArrayList<>();   // children
    private final List<class_4068> field_33816 = new ArrayList<>();  // drawables
    private class_364 focused;
    private boolean initialized;
    protected class_310 field_22787;
    public int field_22789, field_22790;
    protected class_327 field_22793;

    protected class_437(class_2561 title) { field_22785 = title; }

    /** First call runs init(); later calls (resize, re-init) clear the widgets and run init() again. */
    public final void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        if (!initialized) method_25426(); else method_41843();
        initialized = true;
    }
    protected void method_25426() {}
    protected void method_41843() { method_37067(); method_25395(null); method_25426(); }
    protected void method_37067() { field_33816.clear(); field_22786.clear(); }

    protected <T extends class_364 & class_4068> T method_37063(T child) { field_33816.add(child); field_22786.add(child); return child; }
    protected <T extends class_364> T method_25429(T child) { field_22786.add(child); return child; }

    @Override public List<? extends class_364> method_25396() { return field_22786; }
    @Override public class_364 method_25399() { return focused; }
    @Override public void method_25395(class_364 focused) { this.focused = focused; }

    @Override public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        for (class_4068 d : List.copyOf(field_33816)) d.method_25394(context, mouseX, mouseY, delta);
    }
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // Outside a world this stub draws nothing, where the game draws the panorama; in a world
        // it draws one gradient fill in place of the game's blur and darkening.
        if (field_22787 != null && field_22787.field_1687 != null) context.method_25296(0, 0, field_22789, field_22790, 0xC0101010, 0xD0101010);
    }

    /** Escape closes the screen. */
    @Override public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Unlike the game, Escape closes here even if shouldCloseOnEsc returns false, and keys
        // have no Tab or arrow focus navigation.
        if (keyCode == 256) { method_25419(); return true; }
        return class_4069.super.method_25404(keyCode, scanCode, modifiers);
    }

    public void method_25393() {}
    public void method_25419() { field_22787.method_1507(null); }
    public void method_25432() {}
    public boolean method_25421() { return true; }
}
