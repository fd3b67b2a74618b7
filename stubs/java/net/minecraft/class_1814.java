// Stand-in for Minecraft 1.21.1 (net.minecraft.util.Rarity, intermediary class_1814).
package net.minecraft;

public enum class_1814 {
    field_8906, // COMMON
    field_8903  // RARE
}
