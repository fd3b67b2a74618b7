// Stand-in for Minecraft 1.21.1 (net.minecraft.item.tooltip.TooltipType / TooltipFlag, intermediary class_1836).
package net.minecraft;

public interface class_1836 {
    class_1836 field_41070 = () -> false; // BASIC (NORMAL)
    class_1836 field_41071 = () -> true;  // ADVANCED

    boolean method_8035();
}
