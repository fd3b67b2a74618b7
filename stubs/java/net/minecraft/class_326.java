// Stand-in for Minecraft 1.21.1 (net.minecraft.client.color.item.ItemColorProvider, intermediary class_326).
package net.minecraft;

@FunctionalInterface
public interface class_326 {
    int getColor(class_1799 stack, int tintIndex);
}
