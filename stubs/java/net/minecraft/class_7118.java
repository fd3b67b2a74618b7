// Stand-in for Minecraft 1.21.1 (net.minecraft.block.LichenGrower, intermediary class_7118).
package net.minecraft;

/** The spreader a multiface block hands out (method_41432); nothing in the stand-in game spreads it. */
public class class_7118 {
    public class_7118(class_5778 lichen) {}
}
