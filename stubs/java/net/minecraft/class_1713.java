// Stand-in for Minecraft 1.21.1 (net.minecraft.screen.slot.SlotActionType / ClickType, intermediary class_1713).
package net.minecraft;

public enum class_1713 {
    field_7790, // PICKUP
    field_7794, // QUICK_MOVE
    field_7791, // SWAP
    field_7795, // THROW
    field_7793  // PICKUP_ALL
}
