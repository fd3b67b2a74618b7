// Stand-in for Minecraft 1.21.1 (net.minecraft.util.Formatting / ChatFormatting, intermediary class_124).
package net.minecraft;

public enum class_124 {
    field_1080('7'); // GRAY

    private final char code;

    class_124(char code) { this.code = code; }

    @Override public String toString() { return "\u00a7" + code; }
}
