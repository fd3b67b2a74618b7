// Stand-in for Minecraft 1.21.1 (net.minecraft.entity.damage.DamageSources, intermediary class_8109).
package net.minecraft;

public final class class_8109 {
    private final class_1282 hotFloor = new class_1282("hotFloor");

    public class_1282 method_48820() { return hotFloor; }
}
