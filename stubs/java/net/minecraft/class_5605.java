// Stand-in for Minecraft 1.21.1 (net.minecraft.client.model.Dilation / CubeDeformation, intermediary class_5605).
package net.minecraft;

public record class_5605(float radiusX, float radiusY, float radiusZ) {
    public static final class_5605 field_27715 = new class_5605(0);
    public class_5605(float radius) { this(radius, radius, radius); }
}
