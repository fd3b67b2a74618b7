// Stand-in for Minecraft 1.21.1 (net.minecraft.client.gui.widget.ButtonWidget / Button, intermediary class_4185).
package net.minecraft;

public class class_4185 extends class_339 {
    protected final class_4241 field_22767;

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
        super(x, y, width, height, message);
        field_22767 = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return new class_7840(message, onPress); }

    /** Pressing runs the press action (a click on an active, visible button presses it). */
    public void method_25306() { field_22767.onPress(this); }
    @Override public void method_25348(double mouseX, double mouseY) { method_25306(); }

    /**
     * Draws only the centered label, white when active and gray otherwise, where the game also
     * draws the button sprite and scrolls a label too long to fit.
     */
    @Override protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_27534(class_310.method_1551().field_1772, field_22754, method_46426() + field_22758 / 2, method_46427() + (field_22759 - 8) / 2, field_22763 ? 0xFFFFFF : 0xA0A0A0);
    }

    @FunctionalInterface
    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static final class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x, y, width = 150, height = 20;

        class_7840(class_2561 message, class_4241 onPress) { this.message = message; this.onPress = onPress; }
        public class_7840 method_46434(int x, int y, int width, int height) { this.x = x; this.y = y; this.width = width; this.height = height; return this; }
        public class_4185 method_46431() { return new class_4185(x, y, width, height, message, onPress); }
    }
}
