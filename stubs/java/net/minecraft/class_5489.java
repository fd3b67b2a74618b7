// Stand-in for Minecraft 1.21.1 (net.minecraft.client.font.MultilineText / MultiLineLabel, intermediary class_5489).
package net.minecraft;

import java.util.List;

public class class_5489 {
    public static final class_5489 field_26528 = new class_5489(null, List.of());
    private final class_327 font;
    private final List<String> lines;

    private class_5489(class_327 font, List<String> lines) { this.font = font; this.lines = lines; }

    public static class_5489 method_30890(class_327 font, class_2561 text, int width) { return new class_5489(font, font.standinWrap(text.getString(), width)); }
    public int method_30887() { return lines.size(); }
    public void method_30888(class_332 context, int centerX, int y) {
        for (String line : lines) { context.method_25300(font, line, centerX, y, 0xFFFFFF); y += font.field_2000; }
    }
}
