// Stand-in for Minecraft 1.21.1 (net.minecraft.client.font.TextRenderer / Font, intermediary class_327): fixed 6-pixel glyphs.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {
    public final int field_2000 = 9; // line height

    /**
     * Every character counts as 6 pixels here, unlike the vanilla font, which adds up each glyph's
     * own advance; "abc" gives 18.
     */
    public int method_1727(String text) { return text.length() * 6; }
    public int method_27525(class_2561 text) { return method_1727(text.getString()); }

    /** Word wrap to the width (words longer than a line are cut). */
    public List<String> standinWrap(String text, int width) {
        List<String> lines = new ArrayList<>();
        for (String para : text.split("\n", -1)) {
            StringBuilder line = new StringBuilder();
            for (String word : para.split(" ")) {
                while (method_1727(word) > width && word.length() > 1) {
                    if (line.length() > 0) { lines.add(line.toString()); line.setLength(0); }
                    int n = Math.max(1, width / 6);
                    lines.add(word.substring(0, n));
                    word = word.substring(n);
                }
                if (line.length() > 0 && method_1727(line + " " + word) > width) { lines.add(line.toString()); line.setLength(0); }
                if (line.length() > 0) line.append(' ');
                line.append(word);
            }
            lines.add(line.toString());
        }
        return lines;
    }
}
