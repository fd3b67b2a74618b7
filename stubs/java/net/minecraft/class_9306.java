// Stand-in for Minecraft 1.21.1 (net.minecraft.village.TradedItem / ItemCost, intermediary class_9306).
package net.minecraft;

public record class_9306(class_1792 item, int count) {
    public class_1799 itemStack() { return new class_1799(item, count); }
}
