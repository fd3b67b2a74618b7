// Stand-in for Minecraft 1.21.1 (net.minecraft.client.gui.screen.ingame.HandledScreen / AbstractContainerScreen, intermediary class_465).
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T field_2797;          // handler (menu)
    protected int field_2792 = 176;         // background width
    protected int field_2779 = 166;         // background height
    protected int field_2776, field_2800;   // x, y (leftPos, topPos)
    protected int field_25267 = 8, field_25268 = 6; // title x, y

    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        field_2797 = handler;
    }

    @Override protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    @Override public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        method_2388(context, mouseX, mouseY);
    }
    @Override public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25420(context, mouseX, mouseY, delta);
        method_2389(context, delta, mouseX, mouseY);
    }
    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        // Draws only the screen title, where the game also draws the player inventory title.
        context.method_51439(field_22793, field_22785, field_2776 + field_25267, field_2800 + field_25268, 0x404040, false);
    }
    /** Records the hovered slot's stack as a tooltip call. */
    protected void method_2380(class_332 context, int x, int y) {
        class_1735 slot = method_2386(x, y);
        if (slot != null && slot.method_7681()) context.calls.add("tooltip " + slot.method_7677());
    }

    protected class_1735 method_2386(double x, double y) {
        for (class_1735 slot : field_2797.field_7761) if (method_2378(slot.field_7873, slot.field_7872, 16, 16, x, y)) return slot;
        return null;
    }
    protected boolean method_2378(int x, int y, int width, int height, double pointX, double pointY) {
        pointX -= field_2776;
        pointY -= field_2800;
        return pointX >= x - 1 && pointX < x + width + 1 && pointY >= y - 1 && pointY < y + height + 1;
    }
    protected boolean method_2381(double mouseX, double mouseY, int left, int top, int button) {
        return mouseX < left || mouseY < top || mouseX >= left + field_2792 || mouseY >= top + field_2779;
    }

    /** Widgets first; else a click on a slot (or outside the panel: -999) goes to the menu. */
    @Override public boolean method_25402(double mouseX, double mouseY, int button) {
        if (super.method_25402(mouseX, mouseY, button)) return true;
        class_1735 slot = method_2386(mouseX, mouseY);
        // The game also picks quick move for shift-clicks, clone for the middle button and drag
        // splitting; here every click that reaches a slot, or lands outside the panel, is sent as
        // a plain pickup.
        int id = method_2381(mouseX, mouseY, field_2776, field_2800, button) ? -999 : slot != null ? slot.field_7874 : -1;
        if (id != -1) method_2383(slot, id, button, class_1713.field_7790);
        return true;
    }
    protected void method_2383(class_1735 slot, int slotId, int button, class_1713 type) {
        if (slot != null) slotId = slot.field_7874;
        field_22787.field_1724.standinClickSlot(field_2797.field_7763, slotId, button, type);
    }

    @Override public final void method_25393() { super.method_25393(); method_37432(); }
    protected void method_37432() {}

    @Override public void method_25419() {
        field_22787.field_1724.method_7346();
        super.method_25419();
    }
}
