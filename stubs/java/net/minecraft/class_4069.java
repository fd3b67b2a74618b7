// Stand-in for Minecraft 1.21.1 (net.minecraft.client.gui.ParentElement / ContainerEventHandler, intermediary class_4069).
package net.minecraft;

import java.util.List;

public interface class_4069 extends class_364 {
    List<? extends class_364> method_25396();
    class_364 method_25399();
    void method_25395(class_364 focused);

    /** The first child that takes the click gets the focus. */
    @Override default boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_364 child : List.copyOf(method_25396())) {
            // Unlike the game, which also sets dragging when the left button (0) is the click that
            // lands, this stub only moves the focus.
            if (child.method_25402(mouseX, mouseY, button)) { method_25395(child); return true; }
        }
        return false;
    }
    @Override default boolean method_25404(int keyCode, int scanCode, int modifiers) {
        return method_25399() != null && method_25399().method_25404(keyCode, scanCode, modifiers);
    }
    @Override default boolean method_25400(char chr, int modifiers) {
        return method_25399() != null && method_25399().method_25400(chr, modifiers);
    }
}
