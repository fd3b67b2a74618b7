// Stand-in for Minecraft 1.21.1 (net.minecraft.client.gui.widget.ClickableWidget / AbstractWidget, intermediary class_339).
package net.minecraft;

public abstract class class_339 implements class_4068, class_364, class_8021 {
    private int field_22760, field_22761;  // x, y
    protected int field_22758, field_22759; // width, height
    protected class_2561 field_22754;       // message
    public boolean field_22763 = true;      // active

    public class_339(int x, int y, int width, int height, class_2561 message) {
        field_22760 = x; field_22761 = y; field_22758 = width; field_22759 = height; field_22754 = message;
    }

    @Override public final void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_48579(context, mouseX, mouseY, delta);
    }
    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

    @Override public boolean method_25402(double mouseX, double mouseY, int button) {
        // There is no visible flag here: only active and the bounds decide a hit.
        if (button != 0 || !method_25361(mouseX, mouseY)) return false;
        // No click sound is played here, unlike vanilla, which plays the button-down sound before
        // onClick.
        method_25348(mouseX, mouseY);
        return true;
    }
    protected boolean method_25361(double mx, double my) {
        return field_22763 && mx >= field_22760 && my >= field_22761 && mx < field_22760 + field_22758 && my < field_22761 + field_22759;
    }
    public void method_25348(double mouseX, double mouseY) {}

    public class_2561 method_25369() { return field_22754; }
    public int method_46426() { return field_22760; }
    public int method_46427() { return field_22761; }
    @Override public void method_46421(int x) { field_22760 = x; }
    @Override public void method_46419(int y) { field_22761 = y; }
}
