// Stand-in for Minecraft 1.21.1 (net.minecraft.text.Text / Component, intermediary class_2561).
package net.minecraft;

public interface class_2561 {
    /** Plain text: literal text, or a translation key with its arguments (no lang files are loaded). */
    String getString();

    static class_5250 method_43470(String text) { return new class_5250(text, null); }
    static class_5250 method_43471(String key) { return new class_5250(null, key); }
    static class_5250 method_43469(String key, Object... args) { return new class_5250(null, key, args); }
}
