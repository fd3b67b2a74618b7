// Stand-in for Minecraft 1.21.1 (net.minecraft.entity.SpawnGroup / MobCategory, intermediary class_1311).
package net.minecraft;

public enum class_1311 {
    field_6294, // CREATURE
    field_17715 // MISC
}
