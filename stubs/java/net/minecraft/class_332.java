// Stand-in for Minecraft 1.21.1 (net.minecraft.client.gui.DrawContext / GuiGraphics, intermediary class_332): records draw calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    /** Every call, as "kind args..." lines. */
    public final List<String> calls = new ArrayList<>();

    private void text(class_327 font, String s, int x, int y, int color) {
        calls.add("text " + x + " " + y + " " + Integer.toHexString(color) + " " + s);
    }
    public void method_25300(class_327 font, String s, int centerX, int y, int color) { text(font, s, centerX - font.method_1727(s) / 2, y, color); }
    public void method_27534(class_327 font, class_2561 t, int centerX, int y, int color) { method_25300(font, t.getString(), centerX, y, color); }
    /**
     * The shadow flag is ignored and the text is only recorded, not drawn.
     */
    public int method_51439(class_327 font, class_2561 t, int x, int y, int color, boolean shadow) {
        text(font, t.getString(), x, y, color);
        return x + font.method_27525(t);
    }
    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        calls.add("texture " + texture + " " + x + " " + y + " " + u + " " + v + " " + width + " " + height);
    }
    public void method_52706(class_2960 sprite, int x, int y, int width, int height) {
        calls.add("sprite " + sprite + " " + x + " " + y + " " + width + " " + height);
    }
    /**
     * Both colours are left out of the record, so only the rectangle can be checked.
     */
    public void method_25296(int x1, int y1, int x2, int y2, int colorStart, int colorEnd) {
        calls.add("gradient " + x1 + " " + y1 + " " + x2 + " " + y2);
    }
}
