// Stand-in for Minecraft 1.21.1 (net.minecraft.block.enums.WallShape, intermediary class_4778).
package net.minecraft;

public enum class_4778 implements class_3542 {
    field_22178("none"), field_22179("low"), field_22180("tall");

    private final String name;
    class_4778(String name) { this.name = name; }
    @Override public String method_15434() { return name; }
}
