// Stand-in for Minecraft 1.21.1 (net.minecraft.world.WorldView, intermediary class_4538).
package net.minecraft;

public interface class_4538 extends class_1920, class_5539 {
    class_5455 method_30349();
}
